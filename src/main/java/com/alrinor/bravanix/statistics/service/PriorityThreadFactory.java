/*
 * Thread factory that names each thread from a shared base name plus a rising counter, and applies
 * an Android process priority when the thread starts running.
 */
package com.alrinor.bravanix.statistics.service;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 以给定名称和优先级创建线程，名称后加序号，如 pool-nan-thread-1
 */
public class PriorityThreadFactory implements ThreadFactory {

    private final String name;
    private final int priority;
    /**
     * The counter starts at 1 and is atomic, so concurrent calls to newThread still get distinct
     * numbers.
     */
    private final AtomicInteger number = new AtomicInteger(1);

    public PriorityThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                // Process.setThreadPriority changes the calling thread, so it must run inside the
                // new thread, before the task, rather than in newThread.
                Process.setThreadPriority(priority);
                runnable.run();
            }
        }, name + "-" + number.getAndIncrement());
    }
}
