/*
 * Builds one shared Retrofit client for the statistics endpoint and runs its calls so that results
 * reach callers on the Android main thread. The eager singleton sets up OkHttp with a connect
 * timeout and the statistics interceptor, then creates the StatsAPIService proxy. request()
 * subscribes on the IO scheduler and turns both transport errors and non-zero response codes into
 * ErrorMsg failures. The static body builder turns any bean into a UTF-8 JSON request body.
 */
package com.alrinor.bravanix.statistics.http;

import com.alrinor.bravanix.api.resopnse.entity.base.BaseResponse;
import com.alrinor.bravanix.config.NetConfig;

import common.bean.ErrorMsg;
import common.utils.JsonUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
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

public class StatsAPIUtils {
    /**
     * Seconds; it is applied only to connecting, so the read and write timeouts keep OkHttp's
     * defaults.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    /**
     * Created when the class loads, so every caller shares the same client and service proxy.
     */
    private static StatsAPIUtils ourInstance = new StatsAPIUtils();
    private StatsAPIService statsAPIService;

    /**
     * @return 返回StatsAPIUtils实例
     */
    public static StatsAPIUtils getInstance() {
        return ourInstance;
    }


    /**
     * Private so that the only instance is ourInstance; the service proxy is built once here and
     * reused.
     */
    private StatsAPIUtils() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //设置超时
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        //定制OkHttp
        builder.addInterceptor(new StatsHttpInterceptor(true));

        Retrofit build = new Retrofit.Builder()
                .baseUrl(NetConfig.IM_Config.BASE_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Retrofit generates the StatsAPIService implementation here, using Gson for bodies and
        // the RxJava adapter for Observable return types.
        statsAPIService = build.create(StatsAPIService.class);
    }


    /**
     * @return 返回retrofit创建的实例
     */
    StatsAPIService getStatsAPIService() {
        return statsAPIService;
    }


    //简单封装onNext、onError方法
    public <W> void request(Observable<BaseResponse<W>> o, final NetCallback<W> netcallback) {
        // The network call runs on an IO thread and both callbacks are delivered on the main
        // thread; onCompleted does nothing, so each response reaches the callback only through
        // onNext or onError.
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponse<W>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Defaults to the exception's own message, which is then replaced with a readable
                // text for connect failures and timeouts; any other error keeps the raw message.
                ErrorMsg netErrorMsg = new ErrorMsg(e.getMessage());
                if (e instanceof ConnectException) {
                    netErrorMsg.setMsg("网络连接失败");
                } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                    netErrorMsg.setMsg("网络连接超时");
                }

                netcallback.onFailed(netErrorMsg);
            }

            @Override
            public void onNext(BaseResponse<W> response) {
                //错误码为0时按业务正常结果处理
                if (response.getCode() == 0) {
                    W data = response.getData();
                    netcallback.onSuccess(data);
                } else {
                    // A reply such as code 401 with message "denied" still comes through onNext,
                    // so it is reported to onFailed carrying the server's code and message.
                    ErrorMsg netErrorMsg = new ErrorMsg(response.getCode(), response.getMsg());
                    //统一的错误处理
                    netcallback.onFailed(netErrorMsg);
                }
            }
        });
    }


    public interface NetCallback<W> {

        void onSuccess(W bean);

        void onFailed(ErrorMsg errorMsg);
    }

    //Json参数用RequestBody
    public static RequestBody buildRequestBodyByObj(Object obj) {
        // Any object JsonUtils can serialize becomes a JSON body labeled with a UTF-8 charset.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.parseBean2json(obj));
    }


}
