package cn.zalsafen.alrinor.core.repository.cache;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most maxSize entries; when full, the entry used least recently is dropped.
 */
public class LruCache<K, V> implements ICache<K, V> {

    private final int maxSize;
    private final LinkedHashMap<K, V> cache;

    /**
     * Rejects 0 and below, with which every entry would be evicted right after it is put.
     */
    public LruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        // Access order: get() moves an entry to the end, so the eldest is the least recently used.
        this.cache = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                // Checked after each put: the map holds maxSize + 1 for a moment, then drops the
                // eldest, so it never stays above maxSize.
                return size() > LruCache.this.maxSize;
            }
        };
    }

    /**
     * Synchronized even for get, because in access order a get reorders the linked entries.
     */
    @Nullable
    @Override
    public synchronized V get(K key) {
        return cache.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(K key, V value) {
        return cache.put(key, value);
    }

    @Override
    public synchronized void clear() {
        cache.clear();
    }
}
