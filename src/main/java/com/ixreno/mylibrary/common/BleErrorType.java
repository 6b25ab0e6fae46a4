package com.ixreno.mylibrary.common;

/**
 * 异常类型
 *
 */
public enum BleErrorType {
    /**
     * Order and names form a public type; renaming breaks callers.
     */
    TIMEOUT,//超时
    CONNECT_ERR,//连接模块错误
    UUID_ERR,//uuid不匹配
    GATT_ERR,//gatt出错
    INITIATED_ERR,//sdk初始化有问题
    ORTHER_ERR //连接过程中的其它错误

}
