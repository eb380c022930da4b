/*
 * Builds the base Retrofit. On each get it asks its four providers for a Context, a Gson, an
 * OkHttpClient and an ErrorManager, passes them to NetworkModule.provideBaseRetrofit in that
 * order, and rejects a null result with a NullPointerException. The static create method wraps the
 * providers in a new factory, and the proxy method calls the module with values that are already
 * built.
 */
package org.priremex.lite.android.injection.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.priremex.lite.android.data.manager.ErrorManager;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBaseRetrofitFactory
    implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public NetworkModule_ProvideBaseRetrofitFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<ErrorManager> errorManagerProvider) {
    // Java assertions run only when enabled, so with them off a null module or provider is stored
    // anyway and fails only later, when get dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert errorManagerProvider != null;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved in argument order on every call, so the context, Gson, client and
    // error manager are each fetched again each time get runs.
    return Preconditions.checkNotNull(
        module.provideBaseRetrofit(
            contextProvider.get(),
            gsonProvider.get(),
            httpClientProvider.get(),
            errorManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new NetworkModule_ProvideBaseRetrofitFactory(
        module, contextProvider, gsonProvider, httpClientProvider, errorManagerProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideBaseRetrofit(Context, Gson, OkHttpClient, ErrorManager)}.
   */
  public static Retrofit proxyProvideBaseRetrofit(
      NetworkModule instance,
      Context context,
      Gson gson,
      OkHttpClient httpClient,
      ErrorManager errorManager) {
    return instance.provideBaseRetrofit(context, gson, httpClient, errorManager);
  }
}
