/*
 * Downloads a URL into a local file through one shared OkHttp client and reports to a
 * DownloadFileListener. downloadFile checks its arguments, enqueues the request and streams the
 * body into the file on an OkHttp background thread. Progress, failure and success are posted to
 * the main thread through one shared Handler.
 */
package com.alrinor.bravanix.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：下载到给定路径，回调在主线程
 */
public class DownloadUtils {

    /**
     * One client for all downloads, so every call shares its connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper. Every callback except onDownloadStarted and the empty-argument
     * failure is delivered through it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadUtils() {
    }

    /**
     * @param filePath 保存路径；为空时不下载，直接失败
     */
    public static void downloadFile(String url, final String filePath, final DownloadFileListener listener) {
        // An empty URL or path fails at once on the caller's thread, before onDownloadStarted, and
        // no request is made.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(filePath)) {
            listener.onDownloadFailed("下载地址或保存路径为空");
            return;
        }
        listener.onDownloadStarted();
        // enqueue runs the call asynchronously, so the callbacks below run on an OkHttp worker
        // thread, not the main thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Network errors such as a missing connection or a timeout are turned into user
                // text by ErrorMsgUtil.
                fail(listener, ErrorMsgUtil.getErrorMsg(e).getMsg());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body fails with the HTTP code in the message, and
                // nothing is written.
                if (!response.isSuccessful() || body == null) {
                    fail(listener, "下载失败(" + response.code() + ")");
                    return;
                }
                File file = new File(filePath);
                // contentLength is -1 when the server sends no length. In that case no progress is
                // reported, only the final result.
                long total = body.contentLength();
                long read = 0;
                // Opening the FileOutputStream creates or truncates the file. Both streams close
                // on every exit from the block.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        read += n;
                        // Progress is posted once per chunk read, as a percentage. For example, a
                        // total of 16384 and a first chunk of 8192 give 50.0.
                        if (total > 0) {
                            // The value is computed here and captured as final, so each posted
                            // Runnable carries the figure for its own chunk.
                            final double progress = read * 100.0 / total;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloadProgress(progress);
                                }
                            });
                        }
                    }
                } catch (IOException e) {
                    // A read or write error deletes the partial file before the failure is
                    // reported.
                    file.delete();
                    fail(listener, ErrorMsgUtil.getErrorMsg(e).getMsg());
                    return;
                }
                // This is posted after all progress posts, so on the main queue success follows
                // the last progress update.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccessed(filePath);
                    }
                });
            }
        });
    }

    /**
     * Posts the failure to the main thread so listeners can update views.
     */
    private static void fail(final DownloadFileListener listener, final String error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed(error);
            }
        });
    }

    public interface DownloadFileListener {
        void onDownloadStarted();

        void onDownloadProgress(double progress);

        void onDownloadFailed(String error);

        void onDownloadSuccessed(String filePath);
    }
}
