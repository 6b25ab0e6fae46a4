/*
 * Builds one Retrofit service for the BI endpoints and runs its RxJava observables off the main
 * thread, handing results back on it. Callers get the service through
 * getInstance().getApiService(), make an Observable, and pass it to request along with a
 * NetCallback. Errors are turned into an ErrorMsg before they reach the callback.
 */
package com.alrinor.bravanix.utils.bi;

import com.alrinor.bravanix.api.BIAPIService;
import com.alrinor.bravanix.config.NetConfig;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.OAHttpInterceptor;

import common.bean.ErrorMsg;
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

/**
 * 经营数据（BI）服务的网络访问，地址取登录帐号的 bi 地址
 */
public class BIAPIUtils {
    private static final int DEFAULT_TIMEOUT = 20;
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile BIAPIUtils ourInstance;
    private BIAPIService apiService;

    public static BIAPIUtils getInstance() {
        // The second null check inside the lock stops two threads that both saw null from building
        // two instances.
        if (ourInstance == null) {
            synchronized (BIAPIUtils.class) {
                if (ourInstance == null) {
                    ourInstance = new BIAPIUtils();
                }
            }
        }
        return ourInstance;
    }

    private BIAPIUtils() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.addInterceptor(new OAHttpInterceptor(true));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetConfig.BI_BASE_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiService = retrofit.create(BIAPIService.class);
    }

    public BIAPIService getApiService() {
        return apiService;
    }

    public <W> void request(Observable<W> observable, final NetCallback<W> netCallback) {
        // Work is subscribed on the io scheduler and results are delivered on the main thread;
        // onSuccessed fires once per emitted item.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<W>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        netCallback.onFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(W w) {
                        netCallback.onSuccessed(w);
                    }
                });
    }

    public static RequestBody buildRequestBodyByObj(Object obj) {
        // Serialises any bean into a UTF-8 JSON request body for endpoints that take a body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.parseBean2json(obj));
    }

    public interface NetCallback<W> {
        void onSuccessed(W data);

        void onFailed(ErrorMsg errorMsg);
    }
}
