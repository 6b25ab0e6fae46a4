/*
 * Wraps the supply-chain HTTP API: a lazily built singleton holds a Retrofit client whose base URL
 * comes from the saved company_url preference, and it exposes the generated SCMAPIService. Each
 * request method subscribes to an Observable on the io scheduler and delivers results on the
 * Android main thread. It maps the response's success flag, or a thrown error, onto one of the
 * callback interfaces declared at the end of the class. request alone also checks the invalid flag
 * and broadcasts invalid_token on RxBus instead of calling back. Call reset after the company URL
 * changes, so that the next getInstance builds a client for the new address.
 */
package com.alrinor.bravanix.utils.SCM;

import android.text.TextUtils;

import com.alrinor.bravanix.api.SCMAPIService;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMAccountResponse;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMAddBillItemResponse;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMCommonPageDataResponse;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginByMobileResponse;
import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.login.bean.AMLoginBean;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import common.bean.ErrorMsg;
import common.utils.JsonUtils;
import common.utils.RxBus;
import common.utils.SpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 供应链crm网络访问工具类
 */

public class SCMAPIUtil {
    /**
     * Set by getInstance and cleared by reset; an instance whose construction found no base URL is
     * cached as well.
     */
    private static SCMAPIUtil ourInstance;
    private Retrofit retrofit;
    private SCMAPIService apiService;
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * Double-checked locking builds the instance once. If the constructor finds no base URL, the
     * instance is still kept, with null retrofit and apiService, until reset is called.
     */
    public static SCMAPIUtil getInstance() {
        if(ourInstance == null) {
            synchronized(SCMAPIUtil.class) {
                if(ourInstance == null) {
                    ourInstance = new SCMAPIUtil();
                }
            }
        }
        return ourInstance;
    }

    /**
     * The next getInstance call reads company_url again and builds a new client; code still
     * holding the old instance keeps using it.
     */
    public static void reset() {
        ourInstance = null;
    }

    public static String getBaseUrl() {
        // Returns null when company_url is unset or empty. A URL without a trailing slash gets one
        // and is saved back, because Retrofit rejects base URLs that do not end in '/'; for
        // example, …/api becomes …/api/.
        String companyUrl = SpUtils.getInstance().get("company_url", "");
        if (!TextUtil.isEmpty(companyUrl)) {
            if (!companyUrl.endsWith("/")) {
                companyUrl += "/";
                SpUtils.getInstance().put("company_url", companyUrl);
            }
            return companyUrl;
        } else {
            return null;
        }
    }

    private SCMAPIUtil() {
        String baseUrl = getBaseUrl();

        // With no URL the constructor sends invalid_baseurl on RxBus and returns. This leaves
        // retrofit and apiService null, so getApiService then returns null.
        if (TextUtils.isEmpty(baseUrl)) {
            RxBus.getInstance().send("invalid_baseurl");
            return;
        }

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Connect and read each time out after DEFAULT_TIMEOUT, which is 20 seconds.
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.addInterceptor(new SCMHttpInterceptor(true));
        // Lenient Gson accepts slightly malformed JSON, such as unquoted names, instead of failing
        // the call.
        Gson gson = (new GsonBuilder()).setLenient().create();
        retrofit = (new Retrofit.Builder()).baseUrl(baseUrl).client(httpClientBuilder.build()).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
        apiService = retrofit.create(SCMAPIService.class);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Replaces the Retrofit-built service for every later caller of this instance.
     */
    public void setApiService(SCMAPIService apiService) {
        this.apiService = apiService;
    }

    public SCMAPIService getApiService() {
        return apiService;
    }

    public <W> void request(Observable<SCMBaseResponse<W>> observable, final SCMAPIUtil.NetCallback<W> netCallback) {
        // Network work runs on the io scheduler, and the callbacks run on the main thread, so they
        // can update views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SCMBaseResponse<W>>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                netCallback.onFailed(ErrorMsgUtil.getErrorMsg(e));
            }

            public void onNext(SCMBaseResponse<W> response) {
                // The token check comes first. A response whose invalid field is "1" sends
                // invalid_token on RxBus, and neither callback runs, so a caller waiting on this
                // request gets no answer.
                if(!checkToken(response)) {
                    return;
                }

                if(response.isSuccess()) {
                    netCallback.onSuccessed(response.getData(), response.getTotal());
                } else {
                    netCallback.onFailed(new ErrorMsg(response.getMsg()));
                }

            }
        });
    }

    public void checkSkipRequest(Observable<SCMBaseResponse<AMLoginBean>> observable, final SCMAPIUtil.CheckSkipNetCallback<AMLoginBean> netCallback) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SCMBaseResponse<AMLoginBean>>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                netCallback.onFailed(ErrorMsgUtil.getErrorMsg(e));
            }

            public void onNext(SCMBaseResponse<AMLoginBean> response) {
                // isPrompt is tested before isSuccess, so a prompting response always goes to
                // onShowBindMobile. No token check is done here.
                if(response.isPrompt()) {
                    netCallback.onShowBindMobile();
                } else if(response.isSuccess()) {
                    netCallback.onSuccess(response.getData());
                } else {
                    netCallback.onFailed(new ErrorMsg(response.getMsg()));
                }
            }
        });
    }

    public static RequestBody buildRequestBodyByJson(String json) {
        // Sends the string as given, with a JSON UTF-8 media type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public static RequestBody buildRequestBodyByObj(Object objData) {
        // The object is serialized by JsonUtils.parseBean2json before being sent.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.parseBean2json(objData));
    }


    public void loginRequest(Observable<SCMAccountResponse> observable, final loginNetCallback netCallback) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SCMAccountResponse>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                netCallback.onFailed(ErrorMsgUtil.getErrorMsg(e));
            }

            public void onNext(SCMAccountResponse response) {
                if(response.isSuccess()) {
                    netCallback.onSuccessed(response);
                } else {
                    netCallback.onFailed(new ErrorMsg(response.getMsg()));
                }

            }
        });
    }

    public void loginRequestByMobile(Observable<SCMLoginByMobileResponse> observable, final loginByMobileNetCallback netCallback) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SCMLoginByMobileResponse>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                netCallback.onFailed(ErrorMsgUtil.getErrorMsg(e));
            }

            public void onNext(SCMLoginByMobileResponse response) {
                // Every response reaches onSuccess whatever its success flag, so the callback must
                // inspect the response itself.
                netCallback.onSuccess(response);
            }
        });
    }

    public void myRequest(Observable<SCMAddBillItemResponse> observable, final MyNetCallback netCallback) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SCMAddBillItemResponse>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                netCallback.onFailed(ErrorMsgUtil.getErrorMsg(e));
            }

            public void onNext(SCMAddBillItemResponse response) {
                if(response.isSuccess()) {
                    netCallback.onSuccessed(response);
                } else {
                    netCallback.onFailed(new ErrorMsg(response.getMsg()));
                }

            }
        });
    }

    public void CommonPageDataRequest(Observable<SCMCommonPageDataResponse> observable, final SCMAPIUtil.CommonPageDataNetCallback netCallback) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SCMCommonPageDataResponse>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                netCallback.onFailed(ErrorMsgUtil.getErrorMsg(e));
            }

            public void onNext(SCMCommonPageDataResponse response) {
                if (response.isSuccess()) {
                    netCallback.onSuccessed(response);
                } else {
                    // A server-side failure calls the no-argument onFailed with no message, while
                    // network errors use the ErrorMsg overload.
                    netCallback.onFailed();
                }

            }
        });
    }

    /**
     * Returns false, after broadcasting invalid_token, only when invalid equals "1"; a null or any
     * other value passes.
     */
    private <W> boolean checkToken(SCMBaseResponse<W> response) {
        String invalid = response.getInvalid();
        if(invalid != null && "1".equals(invalid)) {
            RxBus.getInstance().send("invalid_token");
            return false;
        } else {
            return true;
        }
    }

    public void commonRequest(Observable<SCMBaseResponse> observable, final SCMAPIUtil.CommonNetCallback commonNetCallback) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SCMBaseResponse>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                // The raw exception message is passed on, and it can be null for exceptions built
                // without one; the other request methods go through ErrorMsgUtil instead.
                commonNetCallback.onFailed(e.getMessage());
            }

            public void onNext(SCMBaseResponse response) {
                if(response.isSuccess()) {
                    commonNetCallback.onSuccess(response);
                } else {
                    commonNetCallback.onFailed(response.getMsg());
                }

            }
        });
    }

    public interface UserFCodesNetCallback<W> {
        void onSuccessed(W data, String funcCodes, int pageNum);

        void onFailed(ErrorMsg errorMsg);
    }

    /**
     * onFailed(ErrorMsg) receives network errors, and onFailed() receives failures reported in the
     * response.
     */
    public interface CommonPageDataNetCallback {
        void onSuccessed(SCMCommonPageDataResponse response);

        void onFailed(ErrorMsg errorMsg);

        void onFailed();
    }

    public interface loginByMobileNetCallback {
        void onSuccess(SCMLoginByMobileResponse response);

        void onFailed(ErrorMsg errorMsg);
    }

    public interface loginNetCallback {
        void onSuccessed(SCMAccountResponse response);

        void onFailed(ErrorMsg errorMsg);
    }

    public interface MyNetCallback {
        void onSuccessed(SCMAddBillItemResponse response);

        void onFailed(ErrorMsg errorMsg);
    }

    public interface CommonNetCallback {
        void onSuccess(SCMBaseResponse response);

        void onFailed(String msg);
    }

    public interface CheckSkipNetCallback<AMLoginBean> {
        void onSuccess(AMLoginBean response);

        void onShowBindMobile();

        void onFailed(ErrorMsg errorMsg);
    }

    /**
     * request fills pageNum from response.getTotal().
     */
    public interface NetCallback<W> {
        void onSuccessed(W data, int pageNum );

        void onFailed(ErrorMsg errorMsg);
    }
}
