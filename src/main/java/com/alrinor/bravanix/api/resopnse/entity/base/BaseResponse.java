/*
 * Generic reply envelope for several services, holding a numeric status code, a message and a
 * typed payload; the class checks nothing, so callers test the code before reading data.
 */
package com.alrinor.bravanix.api.resopnse.entity.base;

/**
 * IM、统计、版本等服务的通用返回：code为0表示成功
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
}
