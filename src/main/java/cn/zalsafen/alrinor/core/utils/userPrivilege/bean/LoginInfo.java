/*
 * Holds a login reply: a success flag with its message, the user and shop fields also found in
 * BasicInfo, the permission map, and the login parameters both as text and as a LoginParam. Each
 * field has a plain getter and setter, and nothing is computed or checked. data, params and param
 * stay null until they are set.
 */
package cn.zalsafen.alrinor.core.utils.userPrivilege.bean;

import java.util.List;
import java.util.Map;

/**
 * Result of a login: the user and shop, the permission codes (SubModeCode to fcodes) and the login parameters.
 */
public class LoginInfo {

    /**
     * A boolean field defaults to false, so a reply counts as failed until setSuccess(true) is
     * called.
     */
    private boolean success;
    private String msg;
    // 门店id
    private String lsid;
    // 门店名称
    private String lsname;
    // 用户id
    private String suid;
    private String token;
    // 所属总店id
    private String slsid;
    // 门店类型
    private String stype;
    // 用户姓名
    private String rname;
    // 权限码: SubModeCode -> fcodes
    private Map<String, List<String>> data;
    /**
     * params keeps the parameters as text and param keeps them as an object. This class does not
     * keep the two in step, so each must be set on its own.
     */
    private String params;
    private LoginParam param;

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

    /**
     * Returns the stored map itself, so changes a caller makes to it are seen through this object.
     */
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

    public LoginParam getParam() {
        return param;
    }

    public void setParam(LoginParam param) {
        this.param = param;
    }
}
