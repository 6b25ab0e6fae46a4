/*
 * Runs sample tasks on the standard java.util.concurrent executors and logs which worker thread
 * runs each, to show how the pool types differ. Each method builds its own pool and submits its
 * tasks there; no state is shared between methods except the THREAD count read by init(). Only
 * init() shuts its pool down; the other pools stay alive after their tasks, and the scheduled ones
 * keep repeating.
 */
package com.alrinor.bravanix.statistics.service;

import android.util.Log;

import common.utils.BLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CusExecutor {

    //线程池中的线程数量
    private int THREAD = 3;

    /**
     * The MyThread objects are used only as Runnables: the pool calls their run() on its own
     * workers and never starts them, so the logged name is the pool worker's name, not the
     * MyThread's.
     */
    public void init() {
        //创建一个线程池
        ExecutorService pool = Executors.newFixedThreadPool(THREAD);

        Thread t1 = new MyThread();
        Thread t2 = new MyThread();
        Thread t3 = new MyThread();
        Thread t4 = new MyThread();
        //将线程放入池中进行执行
        pool.execute(t1);
        pool.execute(t2);
        pool.execute(t3);
        pool.execute(t4);
        //关闭线程池
        pool.shutdown();
    }



    /** * newFixedThreadPool创建一个指定工作线程数量的线程池。每当提交一个任务就创建一个工作线程，如果工作线程数量达到线程池初始的最大数，则将提交的任务存入到池队列中。 */
    public void testNewFixedThreadPool() {
        // Three workers for ten tasks of about 2 seconds each: tasks run three at a time, in four
        // rounds, taking about 8 seconds in all.
        final int TASK_NUM = 3;

        // 创建一个可重用固定线程数的线程池
        ExecutorService pool = Executors.newFixedThreadPool(TASK_NUM);

        for (int i = 1; i <= 10; i++) {
            final int index = i;
            pool.execute(new Runnable() {

                @Override
                public void run() {
                    Log.v("zxy", "线程：" + Thread.currentThread().getName() + ",正在执行第" + index + "个任务");

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /** * newSingleThreadExecutor将corePoolSize和maximumPoolSize都设置为1，使用的LinkedBlockingQueue; * Thread.sleep(1000);若任务量一直大于corePoolSize，任务将一直存放在LinkedBlockingQueue中; */
    public void testNewSingleThreadExecutor() {
        // 创建一个单线程化的线程池
        ExecutorService pool = Executors.newSingleThreadExecutor();
        // A single worker runs the ten tasks strictly in order, one per second, so every log line
        // shows the same thread name.
        for (int i = 1; i <= 10; i++) {
            final int index = i;
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    Log.v("zxy", "线程：" + Thread.currentThread().getName() + ",正在执行第" + index + "个任务");
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /** * newCachedThreadPool将corePoolSize设置为0，将maximumPoolSize设置为Integer.MAX_VALUE， * 使用的SynchronousQueue，也就是说来了任务就创建线程运行，当线程空闲超过60秒，就销毁线程。 */
    public void testNewCachedThreadPool() {
        // The caller sleeps 1 second before each submit, blocking it for about 10 seconds; task i
        // then sleeps i*500 ms. Task 1 ends at about 1.5 s, before task 2 arrives at 2 s, so its
        // thread is reused. Task 4 arrives at about 4 s while task 3 runs until 4.5 s, so a new
        // thread is created, and overlap grows from then on.
        ExecutorService pool = Executors.newCachedThreadPool();
        for (int i = 1; i <= 10; i++) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            final int index = i;
            pool.execute(new Runnable() {

                @Override
                public void run() {
                    Log.v("zxy", "线程：" + Thread.currentThread().getName() + ",正在执行第" + index + "个任务");
                    try {
                        Thread.sleep(index * 500);//控制index值的大小来观察效果
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /** * newScheduledThreadPool用来调度即将执行的任务的线程池。 */
    public void testNewScheduledThreadPool() {
        // Runs once, 2 seconds after scheduling.
        ScheduledExecutorService pool = Executors.newScheduledThreadPool(3);//设置池子中核心线程的个数
        pool.schedule(new Runnable() {
            @Override
            public void run() {
                Log.v("zxy", "线程：" + Thread.currentThread().getName() + ",正在执行");
            }
        }, 2, TimeUnit.SECONDS);

        // First run after 1 second, then every 2 seconds for as long as the pool lives.
        pool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                Log.v("zxy", "线程：" + Thread.currentThread().getName() + ",正在执行");
            }
        }, 1, 2, TimeUnit.SECONDS);
    }

    /** * newSingleThreadScheduledExecutor创建一个单线程化的线程池，它只会用唯 * 一的工作线程来执行任务。 */
    public void testNewSingleThreadScheduledExecutor() {
        // Every run of the repeating task logs the same worker name, since the pool has one
        // thread.
        ScheduledExecutorService pool = Executors.newSingleThreadScheduledExecutor();

        pool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                Log.v("zxy", "线程：" + Thread.currentThread().getName() + ",正在执行");
            }
        }, 1, 2, TimeUnit.SECONDS);
    }


    //自定义一个线程类
    private class MyThread extends Thread {
        //重写线程中的run方法
        @Override
        public void run() {
            //输出当前线程的名字
            BLog.d(Thread.currentThread().getName() + "正在执行。。。");
        }
    }


}
