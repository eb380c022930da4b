/*
 * Dagger factory for the interceptor from NetworkModule.provideUnauthorisedInterceptor, which
 * needs a PreferencesHelper. get() pulls the helper from its provider and passes it to the module.
 * The asserts in the constructor only take effect when assertions are enabled.
 */
package org.priremex.lite.android.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import org.priremex.lite.android.data.local.PreferencesHelper;

public final class NetworkModule_ProvideUnauthorisedInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public NetworkModule_ProvideUnauthorisedInterceptorFactory(NetworkModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    assert module != null;
    this.module = module;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public Interceptor get() {
    // The helper provider is read on every get(), so each interceptor receives whatever instance
    // that binding yields at that moment.
    return Preconditions.checkNotNull(
        module.provideUnauthorisedInterceptor(preferencesHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetworkModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new NetworkModule_ProvideUnauthorisedInterceptorFactory(module, preferencesHelperProvider);
  }
}
