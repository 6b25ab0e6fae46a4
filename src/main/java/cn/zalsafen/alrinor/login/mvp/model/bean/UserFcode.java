/*
 * Holds a user's permission response for the current store as the view layer sees it. Its fields
 * match UserFcodeEntity one for one, with FeeInfo and LoginParam in place of the entity types.
 * WorkFragment.onGetUserFcodesSuccess reads only success and msg, and passes msg to T.show when
 * success is false.
 */
package cn.zalsafen.alrinor.login.mvp.model.bean;

import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginParam;

import java.util.List;
import java.util.Map;

/**
 * 用户权限：fcodes 以模块为键
 */
public class UserFcode {

    private boolean success;
    private String msg;
    private int total;
    /**
     * Each key maps to a list of codes; the map itself is null if never set.
     */
    private Map<String, List<String>> fcodes;
    private FeeInfo feeinfo;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Map<String, List<String>> getFcodes() {
        return fcodes;
    }

    public void setFcodes(Map<String, List<String>> fcodes) {
        this.fcodes = fcodes;
    }

    public FeeInfo getFeeinfo() {
        return feeinfo;
    }

    public void setFeeinfo(FeeInfo feeinfo) {
        this.feeinfo = feeinfo;
    }

    public LoginParam getParam() {
        return param;
    }

    public void setParam(LoginParam param) {
        this.param = param;
    }
}
