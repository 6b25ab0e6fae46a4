/*
 * Retrofit interface with two POST endpoints that ask for JSON and wrap their results in
 * BaseResponse, delivered as RxJava Observables.
 */
package com.alrinor.bravanix.api;

import com.alrinor.bravanix.api.resopnse.entity.CheckVersionResultBean;
import com.alrinor.bravanix.api.resopnse.entity.ServerUrlResultBean;
import com.alrinor.bravanix.api.resopnse.entity.base.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 应用商店接口：企业服务器地址和新版本检查，请求体为 {"company": 企业号}
 */
public interface AppVersionApiService {

    /**
     * Looks up the company's server address from the body sent.
     */
    @Headers({"Accept: application/json"})
    @POST("app/getServerUrl")
    Observable<BaseResponse<ServerUrlResultBean>> getServerUrl(@Body RequestBody body);

    /**
     * Returns the latest version record, including its download url.
     */
    @Headers({"Accept: application/json"})
    @POST("app/getAppVersion")
    Observable<BaseResponse<CheckVersionResultBean>> checkAppVersion(@Body RequestBody body);
}
