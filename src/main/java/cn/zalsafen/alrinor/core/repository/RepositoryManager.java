/*
 * Gives out one instance per Retrofit service interface and per Room database name, each made on
 * first request and kept in a cache from the injected factory. Plain services come from the shared
 * Retrofit, read lazily so it is built only when first needed. Cache services come from a copy of
 * it whose OkHttp client adds an HTTP disk cache. The obtain methods and clearAllCache are
 * synchronized on the manager, so one instance is built per key even under concurrent calls.
 */
package cn.zalsafen.alrinor.core.repository;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cn.zalsafen.alrinor.core.repository.cache.ICache;
import cn.zalsafen.alrinor.core.repository.cache.ICacheType;
import cn.zalsafen.alrinor.core.utils.DataHelper;

import dagger.Lazy;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Hands out Retrofit services and Room databases, creating each once and keeping it in a cache.
 * Cache services share the Retrofit setup but store responses in an HTTP disk cache.
 */
@Singleton
public class RepositoryManager implements IRepositoryManager {

    /**
     * 10 MiB (10 × 1024 × 1024 = 10,485,760 bytes) for the HTTP disk cache.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    @Inject
    Lazy<Retrofit> retrofit;
    @Inject
    Application application;
    @Inject
    ICache.Factory cacheFactory;

    private ICache<String, Object> retrofitServiceCache;
    private ICache<String, Object> cacheServiceCache;
    private ICache<String, Object> roomDatabaseCache;
    private Retrofit cacheRetrofit;
    private Cache httpCache;

    @Inject
    public RepositoryManager() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        // Made on first use rather than in the constructor, because injected fields are set only
        // after construction.
        if (retrofitServiceCache == null) {
            retrofitServiceCache = cacheFactory.build(ICacheType.RETROFIT_SERVICE_CACHE_TYPE);
        }
        // Keyed by the interface's canonical name, so every call for the same interface returns
        // the same proxy.
        T retrofitService = (T) retrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = retrofit.get().create(service);
            retrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return retrofitService;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public synchronized <T> T obtainCacheService(@NonNull Class<T> service) {
        if (cacheServiceCache == null) {
            cacheServiceCache = cacheFactory.build(ICacheType.CACHE_SERVICE_CACHE_TYPE);
        }
        T cacheService = (T) cacheServiceCache.get(service.getCanonicalName());
        if (cacheService == null) {
            cacheService = getCacheRetrofit().create(service);
            cacheServiceCache.put(service.getCanonicalName(), cacheService);
        }
        return cacheService;
    }

    /**
     * The main Retrofit with a client that adds an HTTP cache under the app's cache directory.
     */
    private Retrofit getCacheRetrofit() {
        if (cacheRetrofit == null) {
            Retrofit base = retrofit.get();
            httpCache = new Cache(new File(DataHelper.getCacheFile(application), "http"), HTTP_CACHE_SIZE);
            // newBuilder keeps the main client's interceptors, timeouts and dispatcher and only
            // adds the cache. The cast expects Retrofit's call factory to be an OkHttpClient, as
            // provideRetrofit sets it.
            OkHttpClient client = ((OkHttpClient) base.callFactory()).newBuilder()
                    .cache(httpCache)
                    .build();
            // Retrofit.newBuilder carries over the base URL and factories, so cache services
            // differ from plain ones only in the client.
            cacheRetrofit = base.newBuilder().client(client).build();
        }
        return cacheRetrofit;
    }

    @Override
    public synchronized void clearAllCache() {
        if (retrofitServiceCache != null) {
            retrofitServiceCache.clear();
        }
        if (cacheServiceCache != null) {
            cacheServiceCache.clear();
        }
        // Only entries are removed; the cache object, cacheRetrofit and the Room databases stay,
        // so later cache services reuse the same client and directory. An IOException is logged
        // and the method returns normally.
        if (httpCache != null) {
            try {
                httpCache.evictAll();
            } catch (IOException e) {
                Timber.w(e, "clear http cache failed");
            }
        }
    }

    @Override
    public Context getContext() {
        return application;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public synchronized <T extends RoomDatabase> T obtainRoomService(@NonNull Class<T> service, @NonNull String name) {
        if (roomDatabaseCache == null) {
            roomDatabaseCache = cacheFactory.build(ICacheType.ROOM_DATABASE_CACHE_TYPE);
        }
        // Keyed by the database name alone: a second call with the same name returns the stored
        // database, whatever class is passed.
        T roomService = (T) roomDatabaseCache.get(name);
        if (roomService == null) {
            roomService = Room.databaseBuilder(application, service, name).build();
            roomDatabaseCache.put(name, roomService);
        }
        return roomService;
    }
}
