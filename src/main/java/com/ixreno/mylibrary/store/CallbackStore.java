package com.ixreno.mylibrary.store;

/**
 * The interface Callback store.
 *
 * @param <T> the type parameter
 */
public interface CallbackStore<T> {
    /**
     * Put.
     *
     * @param s the s
     * @param t the t
     */
    void put(String s, T t);

    /**
     * Get t.
     *
     * @param s the s
     * @return the t
     */
    T get(String s);
}
