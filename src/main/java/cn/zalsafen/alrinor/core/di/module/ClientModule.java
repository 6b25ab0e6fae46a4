/*
 * Singleton providers for the network stack. provideOkHttpClient and provideRetrofit fill in two
 * shared builders, and the finished OkHttpClient is handed to Retrofit; Gson and the RxJava error
 * handler are built alongside. Each provider applies its optional configuration hook, when one is
 * bound, with the application as context.
 */
package cn.zalsafen.alrinor.core.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

import cn.zalsafen.alrinor.core.repository.http.HttpInterceptorHandler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the network stack (OkHttp, Retrofit, Gson) and the RxJava error handler from the options
 * that DefaultConfigModule carries.
 */
@Module
public abstract class ClientModule {

    /**
     * In seconds, used for both the connect and the read timeout.
     */
    private static final int TIME_OUT = 10;

    @Singleton
    @Provides
    static Retrofit provideRetrofit(Application application, Retrofit.Builder builder, OkHttpClient client,
                                    HttpUrl httpUrl, @Nullable RetrofitConfiguration configuration) {
        builder.baseUrl(httpUrl)
                .client(client);
        // Runs after the default base URL is set, so a configuration may replace it.
        if (configuration != null) {
            configuration.configRetrofit(application, builder);
        }
        // These are added after the configuration runs, so any call adapter or converter factories
        // it adds come earlier in Retrofit's lookup order and win over these.
        // GsonConverterFactory.create() builds its own default Gson, not the instance from
        // provideGson.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }

    @Singleton
    @Provides
    static OkHttpClient provideOkHttpClient(Application application, OkHttpClient.Builder builder, Interceptor intercept,
                                            @Nullable List<Interceptor> interceptors, @Nullable HttpInterceptorHandler handler,
                                            ExecutorService executorService, @Nullable OkHttpConfiguration configuration) {
        // The single Interceptor goes in as a network interceptor, which OkHttp runs after all
        // application interceptors, next to the actual connection.
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(intercept);
        // The handler sees every request before it is sent and may replace it (e.g. add headers).
        if (handler != null) {
            // Added before the list, so among application interceptors the handler runs first and
            // the listed ones see the request it returns.
            builder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
        }
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        // Calls run on the injected executor instead of OkHttp's default pool.
        builder.dispatcher(new Dispatcher(executorService));
        // Runs last, so the configuration sees every default set above and may change any of them,
        // such as the 10-second timeouts.
        if (configuration != null) {
            configuration.configOkhttp(application, builder);
        }
        return builder.build();
    }

    /**
     * One shared builder; provideRetrofit mutates and builds it, so any other holder of it shares
     * those settings.
     */
    @Singleton
    @Provides
    static Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    static OkHttpClient.Builder provideOkHttpClientBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    static Gson provideGson(Application application, @Nullable GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        // Without a configuration the result is a default Gson.
        if (configuration != null) {
            configuration.configGson(application, builder);
        }
        return builder.create();
    }

    @Singleton
    @Provides
    static RxErrorHandler provideRxErrorHandler(Application application, ResponseErrorListener listener) {
        // The listener receives the errors this handler is given, together with the application
        // context.
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }

    /**
     * Hook that can change the Retrofit builder, for example its base URL, after the defaults are
     * set.
     */
    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkHttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    public interface RoomConfiguration<DB extends RoomDatabase> {
        /**
         * Default when none is configured: the Room builder keeps its own settings.
         */
        RoomConfiguration ROOM_EMPTY_CONFIG = (context, builder) -> {
        };

        void configRoom(@NonNull Context context, @NonNull RoomDatabase.Builder<DB> builder);
    }
}
