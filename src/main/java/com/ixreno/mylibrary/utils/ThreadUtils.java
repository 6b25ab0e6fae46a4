package com.ixreno.mylibrary.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程工具: the main-thread handler and a worker pool for callbacks.
 */
public class ThreadUtils {
    /**
     * Posts from here run on the main thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Threads are made on demand and idle ones reused. Daemon threads do not keep the process
     * alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ble-callback");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    /**
     * Gets the main-thread handler.
     *
     * @return the handler
     */
    public static Handler getHandler() {
        return HANDLER;
    }

    /**
     * Runs the task on a worker thread.
     *
     * @param runnable the task
     */
    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
