/*
 * Flat holder for the login reply, with getters and setters only. The success flag and msg travel
 * in the body itself, so callers must check isSuccess before using the rest.
 */
package com.alrinor.bravanix.api.resopnse.entity.SCM;

import java.util.List;
import java.util.Map;

/**
 * 供应链登录返回：帐号、门店、权限码和系统参数
 */
public class SCMAccountResponse {
    /**
     * success and msg carry the outcome and its text; total is an int count.
     */
    private boolean success;
    private String msg;
    /**
     * Held as a String, and nothing here interprets its value.
     */
    private String invalid;
    private int total;
    private String lsid;
    private String lsname;
    private String suid;
    /**
     * Token returned at login, stored here as given.
     */
    private String token;
    private String slsid;
    private String stype;
    private String rname;
    private String username; //帐号
    /**
     * Maps each key to a list of permission codes; the map is whatever the reply contained.
     */
    private Map<String, List<String>> data; //权限码
    /**
     * Nested parameter object returned with the login.
     */
    private SCMLoginParam param;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getInvalid() {
        return invalid;
    }

    public void setInvalid(String invalid) {
        this.invalid = invalid;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getLsid() {
        return lsid;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public String getLsname() {
        return lsname;
    }

    public void setLsname(String lsname) {
        this.lsname = lsname;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSlsid() {
        return slsid;
    }

    public void setSlsid(String slsid) {
        this.slsid = slsid;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Map<String, List<String>> getData() {
        return data;
    }

    public void setData(Map<String, List<String>> data) {
        this.data = data;
    }

    public SCMLoginParam getParam() {
        return param;
    }

    public void setParam(SCMLoginParam param) {
        this.param = param;
    }
}
