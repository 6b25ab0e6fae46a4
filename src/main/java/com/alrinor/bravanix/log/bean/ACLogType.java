package com.alrinor.bravanix.log.bean;

/**
 * 记录是一般事件还是，错误事件
 * 日志类型 1:错误事件 2：一般事件
 */
public interface ACLogType {

    /**
     * Used as the default when a Builder gets no positive logType.
     */
    int ERROR_LOG = 1;
    int NORMAL_LOG = 2;


}
