package cn.zalsafen.alrinor.core.repository.cache;

import android.app.ActivityManager;
import android.content.Context;

/**
 * What a cache holds and how many entries it may keep.
 */
public interface ICacheType {

    /**
     * Ids tell the four built-in types apart; each constant below returns its own.
     */
    int SIMPLE_CACHE_TYPE_ID = 0;
    int RETROFIT_SERVICE_CACHE_TYPE_ID = 1;
    int CACHE_SERVICE_CACHE_TYPE_ID = 2;
    int ROOM_DATABASE_CACHE_TYPE_ID = 3;

    /**
     * Extras shared across the app: capacity grows with the memory class, between 50 and 300.
     */
    ICacheType SIMPLE_CACHE_TYPE = new ICacheType() {
        @Override
        public int getCacheTypeId() {
            return SIMPLE_CACHE_TYPE_ID;
        }

        @Override
        public int calculateCacheSize(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Without an ActivityManager the memory class counts as 0, which the clamp below lifts
            // to the minimum of 50.
            int memoryClass = activityManager == null ? 0 : activityManager.getMemoryClass();
            // The memory class in megabytes is used as the entry count, e.g. 192 gives 192, 32
            // gives 50 and 512 gives 300.
            return Math.max(50, Math.min(300, memoryClass));
        }
    };

    /** Retrofit service proxies, one per service interface. */
    ICacheType RETROFIT_SERVICE_CACHE_TYPE = fixed(RETROFIT_SERVICE_CACHE_TYPE_ID, 150);

    /** Services whose responses go through the HTTP disk cache. */
    ICacheType CACHE_SERVICE_CACHE_TYPE = fixed(CACHE_SERVICE_CACHE_TYPE_ID, 150);

    /** Opened Room databases, one per database name. */
    ICacheType ROOM_DATABASE_CACHE_TYPE = fixed(ROOM_DATABASE_CACHE_TYPE_ID, 40);

    /**
     * The context is never read here, so any context, null included, gives the same size.
     */
    static ICacheType fixed(int id, int size) {
        return new ICacheType() {
            @Override
            public int getCacheTypeId() {
                return id;
            }

            @Override
            public int calculateCacheSize(Context context) {
                return size;
            }
        };
    }

    int getCacheTypeId();

    /**
     * Maximum number of entries.
     */
    int calculateCacheSize(Context context);
}
