/*
 * Holds a success flag, a message and a flag code. The code is a String, so it must be matched
 * with equals against text such as "2" or "3", not compared as a number.
 */
package com.alrinor.bravanix.module.main.me.model;

/**
 * 修改密码返回：flag为"2"时原密码错误，为"3"时两次新密码不一致
 */
public class ResetPasswordBean {
    private boolean success;
    private String msg;
    private String flag;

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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
