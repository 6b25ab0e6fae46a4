/*
 * Assembles one log record through a builder: callers chain setters on ACLogBean.Builder, each of
 * which returns the same builder, then call build(), which copies the staged values into a new
 * bean. The bean's constructor is private, so build() is the only way to get one. build() also
 * fills values the caller does not choose: ID is fixed at 1, date is stamped from
 * TimeUtils.getCurrentTime(), and level, logType and errorType fall back to
 * ACLevelType.LEVEL_FOUR, ACLogType.NORMAL_LOG and ACErrorType.APP_ERROR when they are not set to
 * a positive number.
 */
package com.alrinor.bravanix.log.bean;

import common.utils.TimeUtils;

import java.util.List;

/**
 * 日志信息bean
 */
public class ACLogBean {

    private int ID;
    private int level;//日志级别
    private int logType;//日志类型 1:错误事件 2：一般事件
    private int errorType;//错误类型 1:app错误 2:server错误 3:用户行为
    private String message;//输出的日志信息
    private String userId;//登录用户id
    private String userName;//登录用户Name
    private String ip;//登录ip
    private String platform;//登录平台
    private String appVersion;//app版本
    private String date;//日志当前的年月日时分秒
    private String baseUrl;//Api Url
    private String requestUrl;//网络请求的接口
    private String timestamp;//时间戳
    private UserAgent userAgent;//设备信息
    private String errorStack;//错误打印信息
    private String fcode;//事件码
    private String scmLoginParam;//登录成功后获取scm的参数
    private String methodName;//发生错误的方法名

    /**
     * Key/value pairs attached to the record, held as the same list object that was passed to the
     * builder.
     */
    private List<ACLogParams> params;
    private String method;//请求方式
    private String page;//当前界面标示

    private ACLogBean() {
    }

    /**
     * Collects values without validation; any field that is never set stays at Java's default (0
     * or null) until build() applies its fallbacks.
     */
    public static class Builder {

        private int level;//日志级别
        private int logType;//日志类型 1:错误事件 2：一般事件
        private int errorType;//错误类型 1:app错误 2:server错误 3:用户行为
        private String message;//输出的日志信息
        private String userId;//登录用户id
        private String userName;//登录用户Name
        private String ip;//登录ip
        private String platform;//登录平台
        private String appVersion;//app版本
        private String date;//日志当前的年月日时分秒
        private String baseUrl;//Api
        private String requestUrl;//网络请求的接口
        private String timestamp;//时间戳

        private List<ACLogParams> params;
        private String method;//请求方式
        private String page;//当前界面标示

        private String methodName;//发生错误的方法名
        private String errorStack;//错误打印信息
        private String fcode;//事件码
        private String scmLoginParam;//登录成功后获取scm的参数

        private UserAgent userAgent;//设备信息

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setLogType(int logType) {
            this.logType = logType;
            return this;
        }

        public Builder setErrorType(int errorType) {
            this.errorType = errorType;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }


        public Builder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }


        public Builder setPage(String page) {
            this.page = page;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setFcode(String fcode) {
            this.fcode = fcode;
            return this;
        }

        /**
         * Stores the caller's list reference, not a copy, so later edits to that list are visible
         * in any bean built from it.
         */
        public Builder setParams(List<ACLogParams> params) {
            this.params = params;
            return this;
        }

        public Builder setRequestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public Builder setMethodName(String methodName) {
            this.methodName = methodName;
            return this;
        }

        public Builder setErrorStack(String errorStack) {
            this.errorStack = errorStack;
            return this;
        }

        public Builder setUserAgent(UserAgent userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setScmLoginParam(String scmLoginParam) {
            this.scmLoginParam = scmLoginParam;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new bean with the same staged values
         * and a date read from the clock at that call.
         */
        public ACLogBean build() {
            ACLogBean aclogBean = new ACLogBean();
            aclogBean.ID = 1;
            // Any value of 0 or below means unset: with no setLevel call, level is 0 and becomes
            // 4; setLevel(-3) also gives 4; setLevel(2) stays 2. Values above 4 are not clamped,
            // so setLevel(9) is kept as 9.
            aclogBean.level = level > 0 ? level : ACLevelType.LEVEL_FOUR;
            // Same rule: a logType of 0 becomes 2 (normal event), so a record counts as normal
            // unless ERROR_LOG (1) is set explicitly.
            aclogBean.logType = logType > 0 ? logType : ACLogType.NORMAL_LOG;
            // errorType defaults to 1 (app error) even for normal events, because this fallback
            // does not look at logType.
            aclogBean.errorType = errorType > 0 ? errorType : ACErrorType.APP_ERROR;
            aclogBean.date = TimeUtils.getCurrentTime();
            aclogBean.baseUrl = baseUrl;
            aclogBean.requestUrl = requestUrl;
            aclogBean.params = params;
            aclogBean.page = page;
            aclogBean.method = method;
            aclogBean.methodName = methodName;

            aclogBean.fcode = fcode;
            aclogBean.message = message;
            aclogBean.errorStack = errorStack;
            aclogBean.userAgent = userAgent;
            aclogBean.userId = userId;
            aclogBean.ip = ip;
            aclogBean.scmLoginParam = scmLoginParam;
            aclogBean.platform = platform;
            aclogBean.appVersion = appVersion;
            aclogBean.userName = userName;
            // timestamp is only what the caller set; unlike date, build() does not generate it.
            aclogBean.timestamp = timestamp;
            return aclogBean;
        }
    }

}
