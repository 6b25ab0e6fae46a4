/*
 * Logan upload task: sendLog posts the given file as a binary body to the host set by setIp,
 * tagged with the file name and, when logged in, the user id, then calls finish and optionally
 * shows a toast on the main thread. The network call is synchronous and runs on whichever thread
 * invokes sendLog.
 */
package com.alrinor.bravanix.log;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.greendao.bean.SCMAccount;
import com.dianping.logan.SendLogRunnable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 把一天的日志文件上传到日志服务器的 logan/upload 接口；isShowSendInfo 为true时提示上传结果
 */
public class RealSendLogRunnable extends SendLogRunnable {

    private static final String TAG = "RealSendLogRunnable";

    public boolean isShowSendInfo;
    private String ip;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .build();

    public void setIp(String ip) {
        this.ip = ip;
    }

    String uploadUrl() {
        // setIp must be called first, or the host part becomes the text "null"; an ip of the form
        // host:port keeps the port in the URL.
        return "http://" + ip + "/logan/upload";
    }

    @Override
    public void sendLog(File logFile) {
        boolean success = upload(logFile);
        // finish runs on success and failure alike, before any toast is posted.
        finish();
        if (isShowSendInfo) {
            showResult(success ? "日志上传成功" : "日志上传失败");
        }
    }

    private boolean upload(File logFile) {
        // A missing file counts as a failed upload, and no request is sent.
        if (logFile == null || !logFile.exists()) {
            return false;
        }
        Request.Builder request = new Request.Builder()
                .url(uploadUrl())
                .post(RequestBody.create(MediaType.parse("binary/octet-stream"), logFile))
                .addHeader("fileName", logFile.getName());
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        // The userId header is added only while an account is logged in.
        if (account != null) {
            request.addHeader("userId", String.valueOf(account.getSuid()));
        }
        // try-with-resources closes the response; any status outside 200 to 299 counts as failure.
        try (Response response = client.newCall(request.build()).execute()) {
            return response.isSuccessful();
        } catch (IOException e) {
            Log.e(TAG, "upload log failed", e);
            return false;
        }
    }

    private void showResult(final String text) {
        // Toasts need the main looper, while sendLog may run on a worker thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getContextObject(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
