/*
 * Wires the application graph in the form Dagger generates: one Provider per binding, all built
 * once in initialize from the two modules the Builder holds. A binding that depends on others
 * receives their providers, so a get() call walks the chain on demand, for example from
 * DataManager to AdWiseService, Retrofit and OkHttpClient, and on to the cache, the interceptors
 * and the context. Providers wrapped in DoubleCheck create their object on the first get() and
 * return that same object afterwards, while the others call their module method on every get().
 * The public accessors just call get() on the matching provider.
 */
package org.priremex.lite.android.injection.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.priremex.lite.android.App;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.local.PreferencesHelper_Factory;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.data.manager.DataManager_Factory;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.data.manager.ErrorManager_Factory;
import org.priremex.lite.android.data.remote.AdWiseService;
import org.priremex.lite.android.injection.module.ApplicationModule;
import org.priremex.lite.android.injection.module.ApplicationModule_ProvideApplicationFactory;
import org.priremex.lite.android.injection.module.ApplicationModule_ProvideContextFactory;
import org.priremex.lite.android.injection.module.NetworkModule;
import org.priremex.lite.android.injection.module.NetworkModule_ProvideAdWiseServiceFactory;
import org.priremex.lite.android.injection.module.NetworkModule_ProvideBaseRetrofitFactory;
import org.priremex.lite.android.injection.module.NetworkModule_ProvideCacheFactory;
import org.priremex.lite.android.injection.module.NetworkModule_ProvideCachingInterceptorFactory;
import org.priremex.lite.android.injection.module.NetworkModule_ProvideGsonFactory;
import org.priremex.lite.android.injection.module.NetworkModule_ProvideOkHttpClientFactory;
import org.priremex.lite.android.injection.module.NetworkModule_ProvideTimeoutConstantFactory;
import org.priremex.lite.android.injection.module.NetworkModule_ProvideTokenInterceptorFactory;
import org.priremex.lite.android.injection.module.NetworkModule_ProvideUnauthorisedInterceptorFactory;
import org.priremex.lite.android.util.RxEventBus;
import org.priremex.lite.android.util.RxEventBus_Factory;

import retrofit2.Retrofit;

/**
 * Application-wide graph: the modules' bindings, with every @Singleton one created once per
 * instance of this component through DoubleCheck.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<Integer> provideTimeoutConstantProvider;

  private Provider<Interceptor> provideCachingInterceptorProvider;

  private Provider<Interceptor> provideUnauthorisedInterceptorProvider;

  private Provider<Interceptor> provideTokenInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<RxEventBus> rxEventBusProvider;

  private Provider<ErrorManager> errorManagerProvider;

  private Provider<Retrofit> provideBaseRetrofitProvider;

  private Provider<AdWiseService> provideAdWiseServiceProvider;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Only reached through Builder.build(), which has already made sure both modules are present.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the first create() call that takes it.
   */
  private void initialize(final Builder builder) {
    // Not wrapped in DoubleCheck, so each get() asks ApplicationModule again, and it returns the
    // Application it was built with.
    this.provideApplicationProvider =
        ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);

    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    // PreferencesHelper is shared: the unauthorised interceptor, ErrorManager and DataManager all
    // receive this one provider, so they see a single instance.
    this.preferencesHelperProvider =
        DoubleCheck.provider(PreferencesHelper_Factory.create(provideContextProvider));

    this.provideCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCacheFactory.create(builder.networkModule, provideContextProvider));

    // The timeout and the three interceptors are unscoped, but their only consumer here is the
    // DoubleCheck OkHttpClient provider, so each is asked for once per component.
    this.provideTimeoutConstantProvider =
        NetworkModule_ProvideTimeoutConstantFactory.create(builder.networkModule);

    this.provideCachingInterceptorProvider =
        NetworkModule_ProvideCachingInterceptorFactory.create(builder.networkModule);

    this.provideUnauthorisedInterceptorProvider =
        NetworkModule_ProvideUnauthorisedInterceptorFactory.create(
            builder.networkModule, preferencesHelperProvider);

    this.provideTokenInterceptorProvider =
        NetworkModule_ProvideTokenInterceptorFactory.create(builder.networkModule);

    // One client for the whole component, so every request made through Retrofit shares its disk
    // cache and connection pool.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideCacheProvider,
                provideTimeoutConstantProvider,
                provideCachingInterceptorProvider,
                provideUnauthorisedInterceptorProvider,
                provideTokenInterceptorProvider));

    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    // A singleton here, so ErrorManager and eventBus() hand out the same bus.
    this.rxEventBusProvider = DoubleCheck.provider(RxEventBus_Factory.create());

    this.errorManagerProvider =
        DoubleCheck.provider(
            ErrorManager_Factory.create(rxEventBusProvider, preferencesHelperProvider));

    // The first get() also builds the OkHttpClient, Gson and ErrorManager it takes, and through
    // them the event bus and the preferences.
    this.provideBaseRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBaseRetrofitFactory.create(
                builder.networkModule,
                provideContextProvider,
                provideGsonProvider,
                provideOkHttpClientProvider,
                errorManagerProvider));

    this.provideAdWiseServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAdWiseServiceFactory.create(
                builder.networkModule, provideBaseRetrofitProvider));

    // DataManager sits at the end of the chain: its first get() pulls in AdWiseService and
    // Retrofit, and through them the HTTP client and ErrorManager.
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManager_Factory.create(provideAdWiseServiceProvider, preferencesHelperProvider));
  }

  @Override
  public Context context() {
    // context() and application() return the same object, because ApplicationModule provides its
    // one Application for both.
    return provideContextProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public DataManager dataManager() {
    // Gives one DataManager per component on any thread, because DoubleCheck synchronizes the
    // first creation.
    return dataManagerProvider.get();
  }

  @Override
  public PreferencesHelper preferencesHelper() {
    return preferencesHelperProvider.get();
  }

  @Override
  public ErrorManager errorCodesHandler() {
    return errorManagerProvider.get();
  }

  @Override
  public RxEventBus eventBus() {
    return rxEventBusProvider.get();
  }

  /**
   * App has no @Inject members, so nothing is set.
   */
  @Override
  public void inject(App app) {
    MembersInjectors.<App>noOp().injectMembers(app);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private Builder() {}

    public ApplicationComponent build() {
      // ApplicationModule has no default because it needs the Application, so build() fails here
      // at once rather than later inside a factory.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // NetworkModule has a no-argument constructor, so it is created on demand; a module passed
      // in through networkModule() is used instead.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException on null, so a module that has been set is never
      // null.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
