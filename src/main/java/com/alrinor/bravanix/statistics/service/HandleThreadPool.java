/*
 * Wraps a bounded ThreadPoolExecutor that background work such as statistics uploads is handed to
 * through execute(). The pool keeps four core threads, a one-slot queue and up to two extra
 * threads, which are created only when the queue is full.
 */
package com.alrinor.bravanix.statistics.service;

import android.os.Process;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 统计上传的线程池处理
 */
public class HandleThreadPool {

    /**
     * Passed with background priority to PriorityThreadFactory, which creates the workers.
     */
    private static final String THREAD_NAME = "pool-nan-thread";


    /*
     * 核心线程数量
     */
    private static final int POOL_SIZE = 4;

    /*
     * 最大线程数：任务队列满后可增加至此数目的线程
     */
    private static final int MAX_POOL_SIZE = POOL_SIZE + 2;

    /*
     * 闲置线程生存期（单位：秒）
     */
    private static final int KEEP_ALIVE_TIME = 4;

    /*
     * 任务队列容量
     */
    private static final int ARRAY_BLOCK_QUEUE = 1;

    private final Executor mExecutor;

    public HandleThreadPool() {
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory(THREAD_NAME,
                Process.THREAD_PRIORITY_BACKGROUND);
        // Its capacity bounds the backlog; once it is full, new tasks cause extra threads to be
        // created instead of waiting.
        ArrayBlockingQueue<Runnable> arrayBlockingQueue = new ArrayBlockingQueue<Runnable>(ARRAY_BLOCK_QUEUE);
        mExecutor = new ThreadPoolExecutor(POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS, arrayBlockingQueue,
                priorityThreadFactory);
    }


    /**
     * 将准备好的任务扔进线程池去执行
     *
     * @param runnable
     */
    public void execute(Runnable runnable) {
        // The executor uses the default abort policy, so a task submitted when all six threads are
        // busy and the queue is full throws RejectedExecutionException to the caller.
        mExecutor.execute(runnable);
    }


    public Executor getExecutor() {
        return mExecutor;
    }
}
