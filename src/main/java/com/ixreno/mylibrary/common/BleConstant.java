/*
 * Default timing and retry values plus message codes; BleConfig starts its scan (2000 ms) and
 * connect (1000 ms) timeouts from the first two.
 */
package com.ixreno.mylibrary.common;

/**
 * 常量
 *
 */
public class BleConstant {
    public static final int DEFAULT_SCAN_TIME = 2000;
    public static final int DEFAULT_CONNECT_TIME = 1000;


    public static final int DEFAULT_RETRY_COUNT = 3;//重试次数
    public static final int DEFAULT_RETRY_INTERVAL = 1000;//重试间隔

    public static final int MSG_CONNECT_TIMEOUT = 1;
    public static final int MSG_CONNECT_RETRY = 2;
}
