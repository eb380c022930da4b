/*
 * Supplies the networking pieces: a disk cache, one OkHttpClient with its interceptors and
 * timeouts, a Retrofit instance using Gson and a wrapped RxJava2 call adapter, and the
 * AdWiseService built from that Retrofit. A request passes the token interceptor and then the
 * unauthorised interceptor, goes through OkHttp's cache, and meets the caching interceptor only
 * when it goes to the network. HTTP errors from Observable calls reach subscribers as
 * RetrofitException.
 */
package org.priremex.lite.android.injection.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import java.util.concurrent.TimeUnit;

import org.priremex.lite.android.data.exception.RetrofitException;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.data.remote.AdWiseService;
import org.priremex.lite.android.injection.qualifier.ApplicationContext;

import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HTTP client, Retrofit and AdWiseService. DataManager.API_URL_SETTING, when set,
 * replaces the block explorer's base URL.
 */
@Module
public class NetworkModule {
    private static final String BASE_URL = "https://blockchain.info/";
    /**
     * Ten MiB, 10,485,760 bytes, the most the on-disk cache may hold before OkHttp evicts entries.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    private static final int CACHE_MAX_AGE_SECONDS = 60;

    private static String baseUrl() {
        // Read when Retrofit is first built, and the component keeps that Retrofit, so setting the
        // property later has no effect on it; Retrofit requires the URL to end in a slash.
        return System.getProperty(DataManager.API_URL_SETTING, BASE_URL);
    }

    @Provides
    @Singleton
    Cache provideCache(@ApplicationContext Context context) {
        // Cached responses are kept in an "http" directory under the app's cache directory.
        return new Cache(new File(context.getCacheDir(), "http"), CACHE_SIZE);
    }

    @Provides
    int provideTimeoutConstant() {
        // Seconds, used for both the connect timeout and the read timeout.
        return 30;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    /**
     * Lets answers be reused from the cache for a minute.
     */
    @Provides
    @Named("cachingInterceptor")
    Interceptor provideCachingInterceptor() {
        // As a network interceptor it sees only responses fetched from the network, and it
        // replaces the server's Cache-Control before OkHttp's cache decides whether to store them,
        // so a repeat request within 60 seconds can be served from disk.
        return chain -> chain.proceed(chain.request()).newBuilder()
                .header("Cache-Control", "public, max-age=" + CACHE_MAX_AGE_SECONDS)
                .build();
    }

    /**
     * A 401 answer marks the user as logged out.
     */
    @Provides
    @Named("unauthorisedInterceptor")
    Interceptor provideUnauthorisedInterceptor(PreferencesHelper preferencesHelper) {
        return chain -> {
            // As an application interceptor it sees the final response, whether it came from the
            // network or from the cache.
            Response response = chain.proceed(chain.request());
            if (response.code() == 401) {
                // The response is still returned, so the 401 also reaches the caller, as a
                // RetrofitException for Observable calls.
                preferencesHelper.setIsLogin(false);
            }
            return response;
        };
    }

    /**
     * The API token travels in the request's own query (see AdWiseService), so nothing is added.
     */
    @Provides
    @Named("tokenInterceptor")
    Interceptor provideTokenInterceptor() {
        return chain -> chain.proceed(chain.request());
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache, int timeout,
                                     @Named("cachingInterceptor") Interceptor cachingInterceptor,
                                     @Named("unauthorisedInterceptor") Interceptor unauthorisedInterceptor,
                                     @Named("tokenInterceptor") Interceptor tokenInterceptor) {
        // Application interceptors run in the order they are added, token then unauthorised; the
        // caching interceptor runs later, only for requests that reach the network.
        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(unauthorisedInterceptor)
                .addNetworkInterceptor(cachingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideBaseRetrofit(@ApplicationContext Context context, Gson gson, OkHttpClient httpClient,
                                 ErrorManager errorManager) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new RetrofitExceptionCallAdapterFactory())
                .build();
    }

    @Provides
    @Singleton
    AdWiseService provideAdWiseService(Retrofit retrofit) {
        return retrofit.create(AdWiseService.class);
    }

    /**
     * RxJava2 calls whose HTTP errors arrive as RetrofitException, carrying the server's response.
     */
    private static class RetrofitExceptionCallAdapterFactory extends CallAdapter.Factory {
        private final RxJava2CallAdapterFactory original = RxJava2CallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // The cast lets adapt() take a Call<Object>; null means the return type is not an
            // RxJava2 type, and Retrofit then tries its other adapters.
            CallAdapter<Object, ?> wrapped = (CallAdapter<Object, ?>) original.get(returnType, annotations, retrofit);
            if (wrapped == null) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return wrapped.responseType();
                }

                @Override
                public Object adapt(retrofit2.Call<Object> call) {
                    Object adapted = wrapped.adapt(call);
                    // Flowable, Single, Maybe and Completable results are returned untouched, so
                    // only Observable calls get the error mapping.
                    if (!(adapted instanceof Observable)) {
                        return adapted;
                    }
                    // Only HttpException, a non-2xx response, is wrapped, keeping the response and
                    // the original exception as cause; network and parsing errors pass through
                    // unchanged.
                    return ((Observable<?>) adapted).onErrorResumeNext((Throwable throwable) ->
                            Observable.error(throwable instanceof HttpException
                                    ? new RetrofitException(((HttpException) throwable).response(), throwable)
                                    : throwable));
                }
            };
        }
    }
}
