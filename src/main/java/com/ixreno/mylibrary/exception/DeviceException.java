package com.ixreno.mylibrary.exception;

import com.ixreno.mylibrary.common.BleErrorType;

/**
 * uuid不匹配异常
 *
 */
public class DeviceException extends BleException {
    /**
     * Keeps -1 only until the constructor sets it; every instance reports UUID_ERR whatever the
     * code.
     */
    int code = -1;

    /**
     * Instantiates a new Device exception.
     *
     * @param code the code
     */
    public DeviceException(int code) {
        super(BleErrorType.UUID_ERR, "uuid不匹配");
        this.code = code;
    }

    /**
     * Gets err code.
     *
     * @return the err code
     */
    public int getErrCode() {
        return code;
    }
}
