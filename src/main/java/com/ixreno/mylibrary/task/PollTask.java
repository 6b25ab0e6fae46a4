/*
 * Calls VisBle.poll about once per second in an endless loop; an interrupt during sleep is only
 * printed, so interruption never ends the loop.
 */
package com.ixreno.mylibrary.task;

import com.ixreno.mylibrary.manager.VisBle;

/**
 * 每秒定时轮询
 *
 */
public class PollTask implements Runnable {
    /**
     * Instantiates a new Poll task.
     */
    public PollTask() {
    }

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(1000);
                VisBle.getInstance().poll();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }
}
