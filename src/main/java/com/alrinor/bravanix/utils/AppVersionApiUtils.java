/*
 * Builds one Retrofit client for the app-version service and wraps its calls so that results
 * arrive on the Android main thread through a two-method callback. getInstance lazily creates the
 * single instance. Its constructor configures OkHttp, the Gson converter and the RxJava adapter,
 * then creates the service proxy. request subscribes on the IO scheduler and turns each
 * BaseResponse into success or failure according to its code. The static helpers build JSON
 * request bodies for service methods.
 */
package com.alrinor.bravanix.utils;

import com.alrinor.bravanix.api.AppVersionApiService;
import com.alrinor.bravanix.api.resopnse.entity.base.BaseResponse;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;
import common.utils.BLog;
import common.utils.JsonUtils;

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

public class AppVersionApiUtils {
    private static final int DEFAULT_TIMEOUT = 30;
    private static AppVersionApiUtils ourInstance = null;
    private Retrofit retrofit;
    private AppVersionApiService apiService;

    public static AppVersionApiUtils getInstance() {
        if (ourInstance == null) {
            // Double-checked creation locks on the SCMAPIUtil class object, so it shares that
            // monitor with any code that synchronizes on it.
            synchronized (SCMAPIUtil.class) {
                if (ourInstance == null) {
                    ourInstance = new AppVersionApiUtils();
                }
            }
        }
        return ourInstance;
    }

    private AppVersionApiUtils() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        //设置超时
        okHttpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpClientBuilder.addInterceptor(new IMHttpInterceptor(true));
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl("https://store.vendor.example/appstore/");
        retrofit = retrofitBuilder.client(okHttpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())//gson方式转换
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//RxJava扩展
                .build();
        apiService = retrofit.create(AppVersionApiService.class);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Replacing the service changes what getApiService returns, but request works on whatever
     * Observable it is handed.
     */
    public void setApiService(AppVersionApiService apiService) {
        this.apiService = apiService;
    }

    public AppVersionApiService getApiService() {
        return apiService;
    }

    /**
     * Each call subscribes once, and the returned Subscription is not kept, so the caller cannot
     * cancel the call through this method.
     */
    public <W> void request(Observable<BaseResponse<W>> baseResponseObservable, final NetCallback<W> netCallback) {
        baseResponseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<W>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        netCallback.onFailed(ErrorMsgUtil.getErrorMsg(e));
                        // Logs the cause's message when there is a cause, otherwise the
                        // throwable's own message.
                        BLog.e("request", e.getCause() == null ? e.getMessage() : e.getCause().getMessage());
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(BaseResponse<W> baseResponse) {
                        // Code 0 means success and passes on only the data payload; any other code
                        // becomes an ErrorMsg carrying the server's code and message.
                        if (baseResponse.getCode() == 0) {
                            netCallback.onSuccessed(baseResponse.getData());
                        } else {
                            netCallback.onFailed(new ErrorMsg(baseResponse.getCode(), baseResponse.getMsg()));
                        }
                    }
                });
    }

    public static RequestBody buildRequestBodyByJson(String json) {
        // Both helpers send UTF-8 JSON; buildRequestBodyByObj first serializes the object through
        // JsonUtils.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public static RequestBody buildRequestBodyByObj(Object object) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.parseBean2json(object));
    }

    /**
     * 响应回调
     *
     * @param <W>
     */
    public interface NetCallback<W> {
        /**
         * 成功
         *
         * @param data 对应类型的数据
         */
        void onSuccessed(W data);

        /**
         * 失败
         *
         * @param errorMsg 失败信息
         */
        void onFailed(ErrorMsg errorMsg);
    }
}
