package com.ixreno.mylibrary.task;

import com.ixreno.mylibrary.manager.VisBle;

/**
 * The type Keep alive task.
 */
public class KeepAliveTask implements Runnable {
    String address = "";

    /**
     * Instantiates a new Keep alive task.
     *
     * @param address the address
     */
    public KeepAliveTask(String address) {
        this.address = address;
    }

    @Override
    public void run() {
        // Loops until the thread ends; an interrupt is only printed and the loop keeps going.
        while (true) {
            try {
                Thread.sleep(3000);
                // Sends the keep-alive only while the address is connected, every 3000 ms, with no
                // write callback.
                if (VisBle.getInstance().isConnected(address)) {
                    VisBle.getInstance().write("J\r\n".getBytes(), null);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
