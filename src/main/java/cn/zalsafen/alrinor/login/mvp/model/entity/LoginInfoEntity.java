/*
 * Holds the login response as deserialized, before any mapping. Apart from success, which defaults
 * to false, every field stays null if never set. Readers must check success first and still allow
 * for nulls.
 */
package cn.zalsafen.alrinor.login.mvp.model.entity;

import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginParamEntity;

import java.util.List;
import java.util.Map;

/**
 * 登录接口的返回；只有 success 为 true 时才带用户和门店信息
 */
public class LoginInfoEntity {

    private boolean success;
    private String msg;
    private String suid;
    /**
     * token is a plain String; no expiry or validity information is kept with it.
     */
    private String token;
    private String rname;
    /**
     * lsid, lsname, slsid and stype carry the same four store values that Shop holds and that
     * WorkFragment copies from BasicInfo into a Shop.
     */
    private String lsid;
    private String lsname;
    private String slsid;
    private String stype;
    /**
     * data has the same shape as fcodes in UserFcodeEntity: each key maps to a list of codes.
     */
    private Map<String, List<String>> data;
    /**
     * params is a raw String and param is a typed LoginParamEntity; they are independent fields,
     * and nothing here keeps them consistent.
     */
    private String params;
    private LoginParamEntity param;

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

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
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

    public Map<String, List<String>> getData() {
        return data;
    }

    public void setData(Map<String, List<String>> data) {
        this.data = data;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public LoginParamEntity getParam() {
        return param;
    }

    public void setParam(LoginParamEntity param) {
        this.param = param;
    }
}
