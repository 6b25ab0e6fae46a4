package cn.zalsafen.alrinor.core.repository.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bounded key-value cache; the implementation decides what is dropped when it is full.
 */
public interface ICache<K, V> {

    /**
     * The returned cache is raw-typed, so the caller picks key and value types where it uses it.
     */
    interface Factory {
        /**
         * Builds a cache whose capacity comes from the given type.
         */
        @NonNull
        ICache build(ICacheType type);
    }

    @Nullable
    V get(K key);

    /**
     * Returns the value the key held before, or null.
     */
    @Nullable
    V put(K key, V value);

    void clear();
}
