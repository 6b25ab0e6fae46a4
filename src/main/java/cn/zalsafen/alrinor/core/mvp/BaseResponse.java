package cn.zalsafen.alrinor.core.mvp;

import cn.zalsafen.alrinor.core.repository.IApi;

import java.io.Serializable;

/**
 * Envelope of every API answer: a status code (IApi.SUCCESS_CODE on success), a message, the
 * payload and, for list requests, the total number of records.
 */
public class BaseResponse<T> implements Serializable {

    private int code;
    private String msg;
    private T data;
    /**
     * Kept as a string, as the server sends it.
     */
    private String total;

    public boolean isSuccess() {
        // A code absent from the JSON stays 0.
        return code == IApi.SUCCESS_CODE;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }

    @Override
    public String toString() {
        // Includes the full payload through data's own toString.
        return "BaseResponse{code=" + code + ", msg='" + msg + "', total=" + total + ", data=" + data + '}';
    }
}
