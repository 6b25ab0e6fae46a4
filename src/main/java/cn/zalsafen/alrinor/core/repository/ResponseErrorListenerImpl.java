/*
 * Logs a failed request and shows a short message chosen by errorMessage, where the exception type
 * picks a fixed text, or the status code does for an HTTP error. The message is worked out on the
 * calling thread, then the toast is posted to the main thread.
 */
package cn.zalsafen.alrinor.core.repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.zalsafen.alrinor.core.utils.T;

import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Turns a failed request into a short message for the user.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.w(t, "request failed");
        String msg = errorMessage(t);
        // Errors may arrive on a worker thread; toasts need the main thread.
        new Handler(Looper.getMainLooper()).post(() -> T.show(context, msg));
    }

    static String errorMessage(Throwable t) {
        if (t instanceof UnknownHostException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof HttpException) {
            return httpMessage((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof JSONException) {
            // Gson's and org.json's parse errors give the same message; any other type falls
            // through to the generic one.
            return "数据解析错误";
        }
        return "未知错误";
    }

    private static String httpMessage(HttpException e) {
        switch (e.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 307:
                return "请求被重定向到其他页面";
            default:
                // Other codes use the response's own status message; for example, a 502 shows
                // whatever reason text the server sent.
                return e.message();
        }
    }
}
