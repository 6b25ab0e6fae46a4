/*
 * Generic supply-chain reply envelope holding a success flag, a message, a typed payload and a
 * total, plus two session flags; it is a plain holder and performs no checks.
 */
package com.alrinor.bravanix.api.resopnse.entity.base;

/**
 * 供应链接口的通用返回
 */
public class SCMBaseResponse<T> {
    /**
     * A Java boolean field starts false, so a reply that leaves this unset reads as failure.
     */
    private boolean success;
    private String msg;
    private T data;
    /**
     * Kept apart from data; nothing here ties it to the payload's size.
     */
    private int total;
    private String invalid; //为"1"时token失效
    private boolean prompt; //需要提示绑定手机号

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getInvalid() {
        return invalid;
    }

    public void setInvalid(String invalid) {
        this.invalid = invalid;
    }

    public boolean isPrompt() {
        return prompt;
    }

    public void setPrompt(boolean prompt) {
        this.prompt = prompt;
    }
}
