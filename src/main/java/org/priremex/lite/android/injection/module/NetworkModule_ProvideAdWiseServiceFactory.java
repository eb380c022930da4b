/*
 * Supplies AdWiseService instances by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideAdWiseService on every get call, so a null result fails fast instead of
 * reaching consumers.
 */
package org.priremex.lite.android.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.priremex.lite.android.data.remote.AdWiseService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAdWiseServiceFactory
    implements Factory<AdWiseService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAdWiseServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdWiseService get() {
    // Nothing is cached in this factory, so whether repeated calls share one service depends on
    // the Retrofit provider and the module method.
    return Preconditions.checkNotNull(
        module.provideAdWiseService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdWiseService> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAdWiseServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideAdWiseService(Retrofit)}. */
  public static AdWiseService proxyProvideAdWiseService(
      NetworkModule instance, Retrofit retrofit) {
    // Calls the module directly with a caller-supplied Retrofit and skips the null check that get
    // applies.
    return instance.provideAdWiseService(retrofit);
  }
}
