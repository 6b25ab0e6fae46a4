package com.ixreno.mylibrary.exception;

import com.ixreno.mylibrary.common.BleErrorType;

/**
 * 超时异常
 *
 */
public class TimeoutException extends BleException {
    /**
     * Instantiates a new Timeout exception.
     */
    public TimeoutException() {
        // Always reports TIMEOUT with a fixed message; no cause or device is carried.
        super(BleErrorType.TIMEOUT, "连接超时");
    }
}
