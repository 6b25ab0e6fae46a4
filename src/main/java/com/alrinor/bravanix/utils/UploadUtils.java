/*
 * Uploads one local file as a multipart form POST to the file server's upload path and reports the
 * outcome through a listener. Form fields and headers come from the caller's maps. The request
 * runs on OkHttp's dispatcher threads, and every listener call after onUploadStart is handed to
 * the main looper through post. A missing file is reported at once on the calling thread, before
 * onUploadStart. Success needs both an HTTP 2xx status and a JSON body whose code is 0.
 */
package com.alrinor.bravanix.utils;

import android.os.Handler;
import android.os.Looper;

import com.alrinor.bravanix.config.NetConfig;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件上传：以表单方式把文件和参数传到文件服务器的 upload 接口，返回 {"code":0,"data":"文件地址"}
 */
public class UploadUtils {

    /**
     * One client is shared by all uploads, so its connection pool and dispatcher are reused.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper so that listener calls run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UploadUtils() {
    }

    public static void uploadFile(String filePath, Map<String, Object> dataParams, Map<String, String> headerParams,
                                  final UploadFileListener listener) {
        File file = new File(filePath);
        if (!file.exists()) {
            listener.onUploadFailed("文件不存在");
            return;
        }
        listener.onUploadStart();
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (dataParams != null) {
            for (Map.Entry<String, Object> entry : dataParams.entrySet()) {
                // String.valueOf turns a null value into the text "null" rather than skipping the
                // field.
                body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // The file part goes after the plain fields, under the field name "file" with the file's
        // own name.
        body.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request.Builder request = new Request.Builder().url(NetConfig.FILE_BASE_URL + "upload").post(body.build());
        if (headerParams != null) {
            for (Map.Entry<String, String> entry : headerParams.entrySet()) {
                // addHeader keeps earlier values for the same name instead of replacing them.
                request.addHeader(entry.getKey(), entry.getValue());
            }
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUploadFailed(ErrorMsgUtil.getErrorMsg(e).getMsg());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body; a missing body becomes "", which then fails the
                // JSON parsing below.
                final String body = response.body() == null ? "" : response.body().string();
                String url = null;
                String error = "上传失败";
                try {
                    JSONObject json = new JSONObject(body);
                    // url stays null unless both checks pass, and the main-thread branch below
                    // decides success from that null.
                    if (response.isSuccessful() && json.optInt("code", -1) == 0) {
                        url = json.optString("data", null);
                    } else {
                        // When the body has a "msg" field, the server's message replaces the
                        // default error.
                        error = json.optString("msg", error);
                    }
                } catch (Exception e) {
                    // Any parse failure, including an empty body, reports the status code, so a
                    // 502 gives the default text followed by "(502)".
                    error = "上传失败(" + response.code() + ")";
                }
                final String resultUrl = url;
                final String resultError = error;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (resultUrl != null) {
                            // No real progress is reported; the listener sees 100 just before the
                            // success call.
                            listener.onUploading(100);
                            listener.onUploadSuccessed(resultUrl);
                        } else {
                            listener.onUploadFailed(resultError);
                        }
                    }
                });
            }
        });
    }

    private static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public interface UploadFileListener {
        void onUploadStart();

        void onUploading(double percent);

        void onUploadFailed(String errorMsg);

        void onUploadSuccessed(String url);
    }
}
