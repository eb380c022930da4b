/*
 * Dagger factory for the interceptor that NetworkModule.provideTokenInterceptor() returns,
 * obtained through the module on each get() call.
 */
package org.priremex.lite.android.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class NetworkModule_ProvideTokenInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideTokenInterceptorFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // The null check makes a module that returns null fail at this call rather than later, where
    // the interceptor is used.
    return Preconditions.checkNotNull(
        module.provideTokenInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideTokenInterceptorFactory(module);
  }
}
