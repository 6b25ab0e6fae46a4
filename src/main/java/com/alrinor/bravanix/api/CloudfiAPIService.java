/*
 * Retrofit POST endpoints whose results come wrapped in BaseResponse and are delivered as RxJava
 * Observables.
 */
package com.alrinor.bravanix.api;

import com.alrinor.bravanix.api.resopnse.entity.base.BaseResponse;
import com.alrinor.bravanix.api.resopnse.entity.cloudfi.CostTypeResponse;
import com.alrinor.bravanix.api.resopnse.entity.cloudfi.PayDepartmentResponse;
import com.alrinor.greendao.bean.PayeeInfo;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 费控（报销）接口
 */
public interface CloudfiAPIService {

    /**
     * Sends no body and returns the full list of cost types.
     */
    @POST("cloudfi/expense/costTypes")
    Observable<BaseResponse<List<CostTypeResponse>>> getCostType();

    @POST("cloudfi/payee/list")
    Observable<BaseResponse<List<PayeeInfo>>> getPayeeList(@Body RequestBody body);

    /**
     * Returns the child departments for the department named in the body.
     */
    @POST("cloudfi/department/children")
    Observable<BaseResponse<PayDepartmentResponse>> getPayDepartment(@Body RequestBody body);
}
