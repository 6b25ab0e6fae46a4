/*
 * Retrofit POST endpoints whose results arrive as RxJava Observables of the response types
 * themselves, not wrapped in BaseResponse.
 */
package com.alrinor.bravanix.api;

import com.alrinor.bravanix.api.resopnse.entity.bi.MainMethodListResultBean;
import com.alrinor.bravanix.api.resopnse.entity.cloudfi.PayDepartmentResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 经营数据（BI）接口
 */
public interface BIAPIService {

    /**
     * Sends no body.
     */
    @POST("bi/mainmethod/list")
    Observable<MainMethodListResultBean> mainmethodlist();

    @POST("bi/mainmethod/org")
    Observable<PayDepartmentResponse> mainmethodorg(@Body RequestBody body);
}
