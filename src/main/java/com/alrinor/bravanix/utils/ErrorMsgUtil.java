/*
 * Maps a request exception to an ErrorMsg with user-facing text. Connection, timeout, HTTP and
 * JSON-parse errors get fixed texts, and HTTP errors also keep their status code. Anything else
 * uses the exception's own message.
 */
package com.alrinor.bravanix.utils;

import com.google.gson.JsonParseException;

import common.bean.ErrorMsg;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 把网络请求的异常转换为给用户看的错误信息
 */
public class ErrorMsgUtil {

    private ErrorMsgUtil() {
    }

    public static ErrorMsg getErrorMsg(Throwable e) {
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ErrorMsg("网络连接失败");
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            return new ErrorMsg("网络连接超时");
        } else if (e instanceof HttpException) {
            // The status code goes into both the ErrorMsg code and the text, so 502 gives a
            // message ending in "(502)".
            int code = ((HttpException) e).code();
            return new ErrorMsg(code, "服务器异常(" + code + ")");
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ErrorMsg("数据解析错误");
        }
        // A null exception or a null message falls back to the unknown-error text.
        return new ErrorMsg(e == null || e.getMessage() == null ? "未知错误" : e.getMessage());
    }
}
