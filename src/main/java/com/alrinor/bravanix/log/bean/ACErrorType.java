package com.alrinor.bravanix.log.bean;

/**
 * 错误类型：
 * 错误类型 1:app错误 2:server错误 3:用户行为
 */
public interface ACErrorType {

    /**
     * Values are 1 to 3; ACLogBean.Builder falls back to APP_ERROR when no positive value is set.
     */
    int APP_ERROR = 1;
    int SERVER_ERROR = 2;
    int USER_BEHAVIOR = 3;


}
