/*
 * Collects optional network, cache, logging, image-loading and threading settings through a
 * builder and exposes each one as a Dagger binding, putting a default in place wherever the caller
 * supplied none. Callers get a Builder from builder(), chain its setters, then call build(); the
 * constructor then copies every builder field into the module. Dagger calls the @Provides methods
 * afterwards, and their @Singleton scope lets a Singleton-scoped component keep the first result.
 * Bindings marked @Nullable can pass null on to consumers, while the others settle on a fallback
 * here.
 */
package cn.zalsafen.alrinor.core.di.module;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.core.imageloader.IImageLoaderStrategy;
import cn.zalsafen.alrinor.core.imageloader.config.IImageConfig;
import cn.zalsafen.alrinor.core.repository.cache.ICache;
import cn.zalsafen.alrinor.core.repository.cache.LruCache;
import cn.zalsafen.alrinor.core.repository.http.HttpInterceptorHandler;
import cn.zalsafen.alrinor.core.repository.http.IBaseUrl;
import cn.zalsafen.alrinor.core.repository.http.log.DefaultFormatPrinter;
import cn.zalsafen.alrinor.core.repository.http.log.FormatPrinter;
import cn.zalsafen.alrinor.core.repository.http.log.RequestInterceptor;
import cn.zalsafen.alrinor.core.utils.DataHelper;
import cn.zalsafen.alrinor.core.utils.Preconditions;

import dagger.Provides;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.internal.Util;

@dagger.Module
public class DefaultConfigModule {

    private HttpUrl apiUrl;
    private IBaseUrl baseUrl;
    private File cacheFile;
    private IImageLoaderStrategy<IImageConfig> imageLoaderStrategy;
    private HttpInterceptorHandler httpInterceptorHandler;
    private List<Interceptor> interceptors;
    private ResponseErrorListener responseErrorListener;
    private ClientModule.RetrofitConfiguration retrofitConfiguration;
    private ClientModule.OkHttpConfiguration okHttpConfiguration;
    private ClientModule.GsonConfiguration gsonConfiguration;
    private ClientModule.RoomConfiguration roomConfiguration;
    private RequestInterceptor.Level printHttpLogLevel;
    private FormatPrinter formatPrinter;
    private ICache.Factory cacheFactory;
    private ExecutorService executorService;

    /**
     * Copies field references one for one, so the module and its builder share the same
     * interceptor list object; an addInterceptor call made after build() also changes what
     * provideInterceptors returns.
     */
    public DefaultConfigModule(Builder builder) {
        this.apiUrl = builder.apiUrl;
        this.baseUrl = builder.baseUrl;
        this.cacheFile = builder.cacheFile;
        this.imageLoaderStrategy = builder.imageLoaderStrategy;
        this.httpInterceptorHandler = builder.httpInterceptorHandler;
        this.interceptors = builder.interceptors;
        this.responseErrorListener = builder.responseErrorListener;
        this.retrofitConfiguration = builder.retrofitConfiguration;
        this.okHttpConfiguration = builder.okHttpConfiguration;
        this.gsonConfiguration = builder.gsonConfiguration;
        this.roomConfiguration = builder.roomConfiguration;
        this.printHttpLogLevel = builder.printHttpLogLevel;
        this.formatPrinter = builder.formatPrinter;
        this.cacheFactory = builder.cacheFactory;
        this.executorService = builder.executorService;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable holder for settings: apiUrl and baseUrl check their input, printHttpLogLevel and
     * formatPrinter replace null with a default, and every other setter stores what it gets, null
     * included, leaving fallbacks to the module's provider methods.
     */
    public static final class Builder {
        private HttpUrl apiUrl;
        private IBaseUrl baseUrl;
        private File cacheFile;
        private IImageLoaderStrategy<IImageConfig> imageLoaderStrategy;
        private HttpInterceptorHandler httpInterceptorHandler;
        private List<Interceptor> interceptors;
        private ResponseErrorListener responseErrorListener;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkHttpConfiguration okHttpConfiguration;
        private ClientModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RoomConfiguration roomConfiguration;
        private RequestInterceptor.Level printHttpLogLevel;
        private FormatPrinter formatPrinter;
        private ICache.Factory cacheFactory;
        private ExecutorService executorService;

        /**
         * Private, so instances come only from DefaultConfigModule.builder().
         */
        private Builder() {
        }

        /**
         * Null or empty strings throw NullPointerException; a non-empty string that HttpUrl.parse
         * cannot read, such as "not a url", yields null, which leaves apiUrl unset, so
         * provideBaseUrl moves on to its fixed default.
         */
        public Builder apiUrl(String apiUrl) {
            if (TextUtils.isEmpty(apiUrl)) {
                throw new NullPointerException("Base url can not be null!");
            }
            this.apiUrl = HttpUrl.parse(apiUrl);
            return this;
        }

        public Builder baseUrl(IBaseUrl baseUrl) {
            // A non-null IBaseUrl stored here wins over apiUrl in provideBaseUrl whenever its
            // url() returns non-null.
            this.baseUrl = Preconditions.checkNotNull(baseUrl, IBaseUrl.class.getCanonicalName() + "can not be null.");
            return this;
        }

        public void imageLoaderStrategy(IImageLoaderStrategy<IImageConfig> imageLoaderStrategy) {
            this.imageLoaderStrategy = imageLoaderStrategy;
        }

        public Builder httpInterceptorHandler(HttpInterceptorHandler handler) {
            this.httpInterceptorHandler = handler;
            return this;
        }

        /**
         * Creates the list on first use and appends in call order, so interceptors keep the order
         * they were added in; duplicates and null are appended as given.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okHttpConfiguration(ClientModule.OkHttpConfiguration configuration) {
            this.okHttpConfiguration = configuration;
            return this;
        }

        public Builder gsonConfiguration(ClientModule.GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder roomConfiguration(ClientModule.RoomConfiguration configuration) {
            this.roomConfiguration = configuration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            // An explicit null becomes NONE here, while never calling this setter leaves the field
            // null, and providePrintHttpLogLevel then yields ALL, so the two cases give different
            // levels.
            this.printHttpLogLevel = level == null ? RequestInterceptor.Level.NONE : level;
            return this;
        }

        public Builder formatPrinter(FormatPrinter formatPrinter) {
            // Null becomes a new DefaultFormatPrinter at set time; provideFormatPrinter applies
            // the same fallback when this setter was never called.
            this.formatPrinter = formatPrinter == null ? new DefaultFormatPrinter() : formatPrinter;
            return this;
        }

        public Builder cacheFile(File cacheFile) {
            this.cacheFile = cacheFile;
            return this;
        }

        public Builder cacheFactory(ICache.Factory cacheFactory) {
            this.cacheFactory = cacheFactory;
            return this;
        }

        public Builder executorService(ExecutorService executorService) {
            this.executorService = executorService;
            return this;
        }

        /**
         * Each call builds a new module from the builder's current state, so two calls give two
         * modules that share one interceptor list.
         */
        public DefaultConfigModule build() {
            return new DefaultConfigModule(this);
        }
    }

    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        // Resolution order is a non-null url() from the IBaseUrl, then apiUrl, then a fixed
        // default; for example, with baseUrl set but url() returning null and apiUrl set, apiUrl
        // is returned.
        if (baseUrl != null) {
            HttpUrl url = baseUrl.url();
            if (url != null) {
                return url;
            }
        }
        // The fallback string is parsed each time this line runs; the factory that wraps this
        // method throws if the result is null.
        return apiUrl == null ? HttpUrl.parse("https://api.scm-vendor.example") : apiUrl;
    }

    @Singleton
    @Provides
    @Nullable
    IImageLoaderStrategy<IImageConfig> provideImageLoaderStrategy() {
        return imageLoaderStrategy;
    }

    @Singleton
    @Provides
    @Nullable
    HttpInterceptorHandler provideHttpInterceptorHandler() {
        return httpInterceptorHandler;
    }

    @Singleton
    @Provides
    @Nullable
    List<Interceptor> provideInterceptors() {
        // Returns the builder's own list, or null if addInterceptor was never called, so consumers
        // must handle null.
        return interceptors;
    }

    @Singleton
    @Provides
    File provideCacheFile(Application context) {
        // Without an explicit file, asks DataHelper.getCacheFile for a location based on the
        // Application supplied by another binding.
        return cacheFile == null ? DataHelper.getCacheFile(context) : cacheFile;
    }

    @Singleton
    @Provides
    ResponseErrorListener provideResponseErrorListener() {
        // Puts the library's EMPTY listener in place so consumers get that object instead of null
        // when no listener was set.
        return responseErrorListener == null ? ResponseErrorListener.EMPTY : responseErrorListener;
    }

    @Singleton
    @Provides
    @Nullable
    ClientModule.RetrofitConfiguration provideRetrofitConfiguration() {
        return retrofitConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    ClientModule.OkHttpConfiguration provideOkHttpConfiguration() {
        return okHttpConfiguration;
    }


    @Singleton
    @Provides
    @Nullable
    ClientModule.GsonConfiguration provideGsonConfiguration() {
        return gsonConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    ClientModule.RoomConfiguration provideRoomConfiguration() {
        // Falls back to ROOM_EMPTY_CONFIG when no Room configuration was set.
        return roomConfiguration == null ? ClientModule.RoomConfiguration.ROOM_EMPTY_CONFIG : roomConfiguration;
    }

    @Singleton
    @Provides
    RequestInterceptor.Level providePrintHttpLogLevel() {
        // ALL applies only when printHttpLogLevel was never called on the builder; an explicit
        // null there was already turned into NONE.
        return printHttpLogLevel == null ? RequestInterceptor.Level.ALL : printHttpLogLevel;
    }

    @Singleton
    @Provides
    FormatPrinter provideFormatPrinter() {
        return formatPrinter == null ? new DefaultFormatPrinter() : formatPrinter;
    }

    @Singleton
    @Provides
    ICache.Factory provideCacheFactory(final Application application) {
        // The default factory builds an LruCache whose size comes from
        // type.calculateCacheSize(application); the application captured here is reused for every
        // cache that factory later creates.
        return cacheFactory == null ? type -> {
            if (type.getCacheTypeId() != 0)
                return new LruCache(type.calculateCacheSize(application));
            return new LruCache(type.calculateCacheSize(application));
        } : cacheFactory;
    }

    @Singleton
    @Provides
    ExecutorService provideExecutorService() {
        // Default pool with zero core threads, no thread limit and a SynchronousQueue that holds
        // no tasks, so each submitted task goes to an idle thread or a newly started one, and
        // threads idle for 60 seconds exit; Util.threadFactory names the threads, and the false
        // flag makes them non-daemon, so running tasks keep the JVM alive.
        return executorService == null ? new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60, TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                Util.threadFactory("Vendor Scm Executor", false)) : executorService;
    }
}
