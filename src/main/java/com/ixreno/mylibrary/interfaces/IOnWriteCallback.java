package com.ixreno.mylibrary.interfaces;

/**
 * 发送数据回调
 *
 */
public interface IOnWriteCallback {

    /**
     * Failed bluetooth disable int.
     */
    public static final int FAILED_BLUETOOTH_DISABLE = 0x1;
    /**
     * Failed invalid service int.
     */
    public static final int FAILED_INVALID_SERVICE = 0x2;
    /**
     * Failed invalid character int.
     */
    public static final int FAILED_INVALID_CHARACTER = 0x3;
    /**
     * Failed operation int.
     */
    public static final int FAILED_OPERATION = 0x5;
    /**
     * Failed bluetooth disconnect int.
     */
    public static final int FAILED_BLUETOOTH_DISCONNECT = 0x6;

    /**
     * On success.
     */
    void onSuccess();

    /**
     * On failed.
     *
     * @param code the code
     */
    void onFailed(int code);
}
