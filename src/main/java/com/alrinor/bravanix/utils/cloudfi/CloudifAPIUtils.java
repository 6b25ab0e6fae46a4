/*
 * Holds one shared Retrofit client for the Cloudfi API and runs its Rx calls, turning each
 * BaseResponse into a success or failure callback. The single instance is built when the class is
 * first used. Its constructor wires an OkHttp client with a CloudfiHttpInterceptor in debug mode,
 * a Gson converter and an RxJava call adapter. Callers take the service from getApiService and
 * pass the Observable it returns to request. request subscribes on the IO scheduler and reports to
 * a NetCallback on the Android main thread. The two static helpers wrap JSON text, or an object
 * serialised by JsonUtils, as a UTF-8 JSON request body.
 */
package com.alrinor.bravanix.utils.cloudfi;

import com.alrinor.bravanix.api.CloudfiAPIService;
import com.alrinor.bravanix.api.resopnse.entity.base.BaseResponse;
import com.alrinor.bravanix.config.NetConfig;

import common.bean.ErrorMsg;
import common.utils.JsonUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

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

public class CloudifAPIUtils {

    /**
     * In seconds. Only the connect timeout uses it, so read and write timeouts keep OkHttp's
     * defaults.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    private CloudfiAPIService apiService;                                  // Retrofit请求接口
    private Retrofit retrofit;             // Retrofit请求


    /**
     * Created eagerly during class initialisation, so the client setup below runs once for the
     * process.
     */
    private static CloudifAPIUtils ourInstance = new CloudifAPIUtils();

    public static CloudifAPIUtils getInstance() {
        return ourInstance;
    }


    private CloudifAPIUtils() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置连接超时时间
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        //设置拦截器
        builder.addInterceptor(new CloudfiHttpInterceptor(true));

        // The Gson converter parses response bodies into BaseResponse types, and the RxJava
        // adapter lets service methods return Observables that request can subscribe to.
        retrofit = new Retrofit.Builder()
                .baseUrl(NetConfig.CLOUDFI_BASE_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
        apiService = retrofit.create(CloudfiAPIService.class);
    }


    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Replaces the Retrofit-generated service, so every later getApiService call returns the given
     * one. The retrofit field is left unchanged.
     */
    public void setApiService(CloudfiAPIService apiService) {
        this.apiService = apiService;
    }

    public CloudfiAPIService getApiService() {
        return apiService;
    }

    /**
     * Subscribing here is what starts the call. onCompleted does nothing, so callbacks come only
     * from onNext or onError.
     */
    public <W> void request(Observable<BaseResponse<W>> observable, final NetCallback<W> netCallback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<W>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorMsg errorMsg = new ErrorMsg(e.getMessage());
                        // Connection and DNS failures get a connection-failed message, and
                        // timeouts get a timeout message. Any other error keeps the exception's
                        // own message, which may be null.
                        if (e instanceof ConnectException || e instanceof UnknownHostException) {
                            errorMsg.setMsg("网络连接失败");
                        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                            errorMsg.setMsg("网络连接超时");
                        }
                        netCallback.onFailed(errorMsg);
                    }

                    @Override
                    public void onNext(BaseResponse<W> value) {
                        // Only code 0 counts as success, and then only the data is passed on. Any
                        // other code goes to onFailed with the server's code and message, e.g.
                        // code 3 with its msg gives ErrorMsg(3, msg).
                        if (value.getCode() == 0)
                            netCallback.onSuccessed(value.getData());
                        else
                            netCallback.onFailed(new ErrorMsg(value.getCode(), value.getMsg()));
                    }
                });
    }



    /**
     * Receiver for request results. Each emitted response triggers exactly one of the two methods,
     * and an error always triggers onFailed.
     */
    public interface NetCallback<W> {
        void onSuccessed(W w);

        void onFailed(ErrorMsg errorMsg);
    }

    /**
     * 创建Json请求体
     */
    public static RequestBody buildRequestBodyByJson(String json) {
        // Marks the body as UTF-8 JSON. The string is sent as given, with no check that it is
        // valid JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
    /**
     * 创建Json请求体
     */
    public static RequestBody buildRequestBodyByObj(Object obj) {
        // Serialises obj with JsonUtils first, then builds the same UTF-8 JSON body as
        // buildRequestBodyByJson.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.parseBean2json(obj));
    }
}
