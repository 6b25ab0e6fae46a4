package com.ixreno.mylibrary.exception;

import com.ixreno.mylibrary.common.BleErrorType;

/**
 * 蓝牙异常基类: the error type plus a description, which is also the message.
 */
public class BleException extends Exception {
    /**
     * Kept apart from the message so callers can branch on the kind of failure without reading the
     * text.
     */
    private final BleErrorType errorType;

    /**
     * Instantiates a new Ble exception.
     *
     * @param errorType   the error type
     * @param description the description
     */
    public BleException(BleErrorType errorType, String description) {
        // The description becomes getMessage(), so logging the exception shows the same text.
        super(description);
        this.errorType = errorType;
    }

    /**
     * Gets error type.
     *
     * @return the error type
     */
    public BleErrorType getErrorType() {
        return errorType;
    }
}
