/*
 * OkHttp interceptor that adds fixed app, version and platform query parameters and the current
 * account token to each request, sends it, and reports the exchange to ACLogUtils. After the
 * response returns, the request body is read for logging and the response body is buffered and
 * decoded without being consumed. JSON fields from responses whose URL contains getCommonPageData,
 * getUserFcodes or changeShop are saved to SpUtils under "fcodes", "params" and "shop_auth". A 2xx
 * status selects the success log values; any other status selects the failure values.
 */
package com.alrinor.bravanix.utils.SCM;

import android.os.Build;

import androidx.annotation.NonNull;

import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.log.bean.ACLogParams;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.greendao.bean.SCMAccount;

import common.utils.BLog;
import common.utils.SpUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SCMHttpInterceptor implements Interceptor {
    private boolean enableDebug;
    private String TAG = "http";

    public SCMHttpInterceptor(boolean enableDebug) {
        this.enableDebug = enableDebug;
    }

    public void addHeader(Request.Builder builder) {
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
    }

    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The rewritten request is both the one sent and the one whose URL is logged, so the added
        // query parameters appear in the log.
        request = addParam(request);
        addHeader(request.newBuilder());
        HttpUrl httpUrl = request.url();
        RequestBody requestBody = request.body();
        Response response = chain.proceed(request);
        int responseCode = response.code();
        // Built after the call returns; for a body that is not a FormBody this is null, so the
        // logger receives a null parameter list.
        List<ACLogParams> acLogParamsList = getRequestParams(UTF8, requestBody);
        ResponseBody responseBody = response.body();
        // The body is read from a buffered clone, so the Response returned below still has an
        // unread body for the caller.
        String responseString = getAndParseCommonValues(response, UTF8, responseBody);
        // The three codes come from the status: 2xx gives 4, 2, 1 and anything else gives 1, 1, 2.
        // After four nulls come the status message, the condensed body, the URL, the response
        // headers and the form parameters.
        ACLogUtils.getInstants().w(
                getLogLevel(responseCode),
                getLogType(responseCode),
                getErrorType(responseCode),
                null,
                null,
                null,
                null,
                response.message(),
                getResponseLog(responseString),
                getRequestUrl(httpUrl),
                getResponseHeaderForUserAgent(response),
                acLogParamsList
        );
        return response;
    }

    // 获取请求URL
    private String getRequestUrl(HttpUrl httpUrl) {
        return httpUrl == null ? "empty url" : httpUrl.toString();
    }

    // 获取日志级别
    private int getLogLevel(int responseCode) {
        return isSuccessRespose(responseCode) ? 4 : 1;
    }

    private int getLogType(int responseCode) {
        return isSuccessRespose(responseCode) ? 2 : 1;
    }

    private int getErrorType(int responseCode) {
        return isSuccessRespose(responseCode) ? 1 : 2;
    }

    @NonNull
    private String getResponseHeaderForUserAgent(Response response) {
        if (response != null) {
            return "server:" + response.headers().toString();
        }
        return "server:";
    }

    private String getResponseLog(String responseString) {
        // A successful body is shortened to a fixed marker, so the full text is logged only when
        // isSuccess is false; for example, a plain-text body "OK" fails JSON parsing and is logged
        // in full.
        return isSuccess(responseString) ? "{\"success\": true}" : responseString;
    }

    /**
     * Returns one ACLogParams per form field, keeping the name and value still percent-encoded, or
     * null when the body is null or not a FormBody. Every non-null body is also written into a
     * scratch Buffer and logged as text.
     */
    private List<ACLogParams> getRequestParams(Charset utf8, RequestBody requestBody) throws IOException {
        List<ACLogParams> acLogParamsList = null;
        if (requestBody != null) {
            MediaType contentType = requestBody.contentType();
            BLog.i(TAG, "Content-Type: \n" + contentType);
            if (requestBody instanceof FormBody) {
                FormBody formBody = (FormBody) requestBody;
                int size = formBody.size();
                acLogParamsList = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    ACLogParams acLogParams = new ACLogParams();
                    acLogParams.setParamKey(formBody.encodedName(i));
                    acLogParams.setParamValue(formBody.encodedValue(i));
                    acLogParamsList.add(acLogParams);
                    BLog.i(TAG, "FormBody: " + formBody.encodedName(i) + "=" + formBody.encodedValue(i) + "\n");
                }
            }
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = contentType != null ? contentType.charset(UTF8) : utf8;
            String bodyString = buffer.readString(charset);
            BLog.i(TAG, bodyString);
        }
        return acLogParamsList;
    }

    private String getAndParseCommonValues(Response response, Charset utf8, ResponseBody responseBody) throws IOException {
        // contentLength is -1 when the length is unknown, so only a declared length of zero skips
        // the endpoint parsing below; the body is read and logged either way.
        long contentLength = responseBody.contentLength();
        BLog.i(TAG, "responseCode: \n" + response.code() + " " + response.message());
        String responseString = getResponseString(utf8, responseBody);
        if (contentLength != 0) {
            // The URL checks are substring matches tried in order, so a URL containing more than
            // one keyword is handled only by the first matching branch.
            String urlString = response.request().url().toString();
            if (urlString != null && urlString.contains("getCommonPageData")) {
                getFcodesWithCommonPageData(responseString);
            } else if (urlString != null && urlString.contains("getUserFcodes")) {
                getServerParamsWithUserFcodes(responseString);
            } else if (urlString != null && urlString.contains("changeShop")) {
                getShopAuthWithData(responseString);
            }
        }
        return responseString;
    }

    /**
     * A JSON object without a "success" key counts as success and a body that is not a JSON object
     * counts as failure. Otherwise the key's boolean is returned, and a value that cannot be read
     * as a boolean also ends in the catch as failure.
     */
    private boolean isSuccess(String responseString) {
        boolean success;
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            if (jsonObject.has("success")) {
                success = jsonObject.getBoolean("success");
                BLog.i(TAG, "success:\n" + success);
            } else {
                success = true;
            }
        } catch (JSONException e) {
            success = false;
        }
        return success;
    }

    /**
     * Saves the "data" object as JSON text under "shop_auth". A missing key leaves the stored
     * value unchanged, and a non-object body or data value is only printed.
     */
    private void getShopAuthWithData(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            if (jsonObject.has("data")) {
                JSONObject data = jsonObject.getJSONObject("data");

                String shopAuth = data.toString();
                SpUtils.getInstance().put("shop_auth", shopAuth);
                BLog.i(TAG, "data:\n" + shopAuth);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for the "param" object under "params", and in the next method for the "fcodes"
     * array under "fcodes".
     */
    private void getServerParamsWithUserFcodes(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            if (jsonObject.has("param")) {
                JSONObject param = jsonObject.getJSONObject("param");

                String paramStr = param.toString();
                SpUtils.getInstance().put("params", paramStr);
                BLog.i(TAG, "param:\n" + paramStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getFcodesWithCommonPageData(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            if (jsonObject.has("fcodes")) {
                JSONArray fcodesJSONArray = jsonObject.getJSONArray("fcodes");

                String fcodesStr = fcodesJSONArray.toString();
                SpUtils.getInstance().put("fcodes", fcodesStr);
                BLog.i(TAG, "fcodesStr:\n" + fcodesStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private String getResponseString(Charset utf8, ResponseBody responseBody) throws IOException {
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        // Decoding a clone leaves the source buffer intact, so downstream code can still read the
        // body. The text is always decoded as UTF-8, whatever charset the response declares.
        String bodyString = buffer.clone().readString(utf8);
        BLog.i(TAG, bodyString);
        return bodyString;
    }

    private boolean isSuccessRespose(int responseCode) {
        return responseCode >= 200 && responseCode < 300;
    }

    private Request addParam(Request request) {
        // setEncodedQueryParameter replaces any existing values of the same name, so parameters
        // the caller already put on the URL under these names are overwritten, not duplicated.
        HttpUrl.Builder encodedQueryParameterUrl = request.url().newBuilder().setEncodedQueryParameter("bapp", "1");
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        // With no signed-in account, no token parameter is added at all.
        if (account != null) {
            String token = account.getToken();
            encodedQueryParameterUrl.setEncodedQueryParameter("token", token);
        }

        encodedQueryParameterUrl.setEncodedQueryParameter("api_version", "3.19.9.1");
        // Gives, for example, "Android30" on API level 30.
        encodedQueryParameterUrl.setEncodedQueryParameter("platform", "Android" + Build.VERSION.SDK_INT);
        encodedQueryParameterUrl.setEncodedQueryParameter("version", "2.28.20");

        return request.newBuilder().method(request.method(), request.body()).url(encodedQueryParameterUrl.build()).build();
    }


}
