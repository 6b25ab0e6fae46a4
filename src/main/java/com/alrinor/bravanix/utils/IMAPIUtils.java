/*
 * Builds one Retrofit client for the IM service and runs its Rx requests. The singleton's
 * constructor wires OkHttp with a connect timeout and IMHttpInterceptor, plus Gson conversion and
 * the RxJava call adapter. request subscribes on the io scheduler, delivers on the main thread and
 * splits replies into success or failure by their code. The static helpers turn JSON text or
 * objects into request bodies.
 */
package com.alrinor.bravanix.utils;

import com.alrinor.bravanix.api.IMAPIService;
import com.alrinor.bravanix.api.resopnse.entity.base.BaseResponse;
import com.alrinor.bravanix.config.NetConfig;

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
 * IM服务的网络访问；地址取 NetConfig.IM_Config.BASE_URL，切换地址后可用 setIMAPIService 换掉接口
 */
public class IMAPIUtils {
    /**
     * In seconds. Only the connect timeout uses it; read and write keep the client defaults.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    private static volatile IMAPIUtils ourInstance;
    /**
     * Not final: setIMAPIService can swap it, and getIMAPIService returns whichever service was
     * set last.
     */
    private IMAPIService imAPIService;

    public static IMAPIUtils getInstance() {
        if (ourInstance == null) {
            synchronized (IMAPIUtils.class) {
                if (ourInstance == null) {
                    ourInstance = new IMAPIUtils();
                }
            }
        }
        return ourInstance;
    }

    private IMAPIUtils() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.addInterceptor(new IMHttpInterceptor(true));
        // The base URL is read once here, so a later change to it reaches requests only through a
        // new service passed to setIMAPIService.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetConfig.IM_Config.BASE_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        imAPIService = retrofit.create(IMAPIService.class);
    }

    public IMAPIService getIMAPIService() {
        return imAPIService;
    }

    public void setIMAPIService(IMAPIService imAPIService) {
        this.imAPIService = imAPIService;
    }

    /**
     * code为0时回调成功，否则带上服务端的code和msg回调失败
     */
    public <W> void request(Observable<BaseResponse<W>> observable, final NetCallback<W> netCallback) {
        // Nothing runs until subscribe. The request then executes on an io thread, and all
        // callbacks arrive on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<W>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport, HTTP and parsing errors reach onError and are mapped to user
                        // text by ErrorMsgUtil.
                        netCallback.onFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(BaseResponse<W> response) {
                        // A reply that arrives is judged by its body code. A code of 0 passes the
                        // data on, and any other code passes the server's code and message.
                        if (response.getCode() == 0) {
                            netCallback.onSuccessed(response.getData());
                        } else {
                            netCallback.onFailed(new ErrorMsg(response.getCode(), response.getMsg()));
                        }
                    }
                });
    }

    public static RequestBody buildRequestBodyByJson(String json) {
        // Sends the JSON as UTF-8 with the content type application/json.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public static RequestBody buildRequestBodyByObj(Object object) {
        return buildRequestBodyByJson(JsonUtils.parseBean2json(object));
    }

    public interface NetCallback<W> {
        void onSuccessed(W data);

        void onFailed(ErrorMsg errorMsg);
    }
}
