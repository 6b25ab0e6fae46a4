package com.ixreno.mylibrary.store;

import com.ixreno.mylibrary.interfaces.IOnReceviCallback;

import java.util.HashMap;

/**
 * The type Callback registry.
 */
public class CallbackRegistry implements CallbackStore {
    /**
     * Keyed by device address string; one callback per address, a second register replaces the
     * first.
     */
    HashMap<String, IOnReceviCallback> callbacks = new HashMap<>();

    private static CallbackRegistry instance;

    /**
     * Raw CallbackStore, so get returns Object; callers must cast to IOnReceviCallback.
     */
    @Override
    public Object get(String s) {
        return getCallback(s);
    }

    /**
     * Throws ClassCastException if o is not an IOnReceviCallback; null passes the cast.
     */
    @Override
    public void put(String s, Object o) {
        register(s, (IOnReceviCallback) o);
    }

    private CallbackRegistry() {
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static CallbackRegistry getInstance() {
        // Check and create are not one atomic step, so two threads may each build an instance.
        if (instance == null) {
            synchronized (CallbackRegistry.class) {
                instance = new CallbackRegistry();
            }
        }
        return instance;
    }

    /**
     * Register.
     *
     * @param addr     the addr
     * @param callback the callback
     */
    public void register(String addr, IOnReceviCallback callback) {
        callbacks.put(addr, callback);
    }

    /**
     * Gets callback.
     *
     * @param addr the addr
     * @return the callback
     */
    public IOnReceviCallback getCallback(String addr) {
        // Returns null when no callback is registered for addr.
        return callbacks.get(addr);
    }

    /**
     * Gets callbacks.
     *
     * @return the callbacks
     */
    public HashMap<String, IOnReceviCallback> getCallbacks() {
        // Returns the live map, so changes by the caller alter the registry.
        return callbacks;
    }

    /**
     * Unregister.
     *
     * @param addr the addr
     */
    public void unregister(String addr) {
        // Removing an unknown address does nothing.
        IOnReceviCallback cb = callbacks.remove(addr);
    }
}
