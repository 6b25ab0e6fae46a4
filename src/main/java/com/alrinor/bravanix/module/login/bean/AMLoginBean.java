/*
 * Holds a login token, user id and company code as plain strings with no checks; any of them is
 * null until set.
 */
package com.alrinor.bravanix.module.login.bean;

/**
 * 进入管理端所需的登录信息
 */
public class AMLoginBean {
    private String loginToken;
    private String userId;
    private String companyCode;

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}
