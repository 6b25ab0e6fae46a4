/*
 * Holds the permission response as deserialized: a success flag with msg, a total, the fcodes map,
 * fee information as FeeInfoEntity and login parameters as LoginParamEntity. UserFcode has the
 * same fields but uses FeeInfo and LoginParam, so a mapping between them must convert those two
 * nested objects.
 */
package cn.zalsafen.alrinor.login.mvp.model.entity;

import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginParamEntity;

import java.util.List;
import java.util.Map;

/**
 * 用户权限接口的返回
 */
public class UserFcodeEntity {

    private boolean success;
    private String msg;
    /**
     * total reads 0 when unset, and nothing here checks it against the size of fcodes.
     */
    private int total;
    private Map<String, List<String>> fcodes;
    private FeeInfoEntity feeinfo;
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

    public FeeInfoEntity getFeeinfo() {
        return feeinfo;
    }

    public void setFeeinfo(FeeInfoEntity feeinfo) {
        this.feeinfo = feeinfo;
    }

    public LoginParamEntity getParam() {
        return param;
    }

    public void setParam(LoginParamEntity param) {
        this.param = param;
    }
}
