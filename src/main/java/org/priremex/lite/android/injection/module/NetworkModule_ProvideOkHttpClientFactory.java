/*
 * Produces the OkHttpClient. On get it asks its five providers for a cache, a timeout and three
 * interceptors, passes them to NetworkModule.provideOkHttpClient and refuses a null result. The
 * three interceptor providers share the type Provider<Interceptor>, so only their position tells
 * them apart. The constructor and create must receive them in the caching, unauthorised, token
 * order that get forwards.
 */
package org.priremex.lite.android.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  /**
   * The timeout is boxed because providers return objects, and get unboxes it into the int
   * parameter of provideOkHttpClient. A null timeout would therefore throw NullPointerException
   * before the module is called.
   */
  private final Provider<Integer> timeoutProvider;

  private final Provider<Interceptor> cachingInterceptorProvider;

  private final Provider<Interceptor> unauthorisedInterceptorProvider;

  private final Provider<Interceptor> tokenInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<Integer> timeoutProvider,
      Provider<Interceptor> cachingInterceptorProvider,
      Provider<Interceptor> unauthorisedInterceptorProvider,
      Provider<Interceptor> tokenInterceptorProvider) {
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert timeoutProvider != null;
    this.timeoutProvider = timeoutProvider;
    assert cachingInterceptorProvider != null;
    this.cachingInterceptorProvider = cachingInterceptorProvider;
    assert unauthorisedInterceptorProvider != null;
    this.unauthorisedInterceptorProvider = unauthorisedInterceptorProvider;
    assert tokenInterceptorProvider != null;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the cache provider runs first and the token
    // interceptor provider last, and a provider that throws stops the later ones from running.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            cacheProvider.get(),
            timeoutProvider.get(),
            cachingInterceptorProvider.get(),
            unauthorisedInterceptorProvider.get(),
            tokenInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<Integer> timeoutProvider,
      Provider<Interceptor> cachingInterceptorProvider,
      Provider<Interceptor> unauthorisedInterceptorProvider,
      Provider<Interceptor> tokenInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module,
        cacheProvider,
        timeoutProvider,
        cachingInterceptorProvider,
        unauthorisedInterceptorProvider,
        tokenInterceptorProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideOkHttpClient(Cache, int, Interceptor, Interceptor,
   * Interceptor)}.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance,
      Cache cache,
      int timeout,
      Interceptor cachingInterceptor,
      Interceptor unauthorisedInterceptor,
      Interceptor tokenInterceptor) {
    // The timeout arrives as a primitive int, so unlike get this path cannot receive null, and it
    // skips the null check on the returned client.
    return instance.provideOkHttpClient(
        cache, timeout, cachingInterceptor, unauthorisedInterceptor, tokenInterceptor);
  }
}
