/*
 * Declares the Retrofit endpoint for uploading statistics: one JSON POST whose reply is parsed
 * into a response wrapper and emitted as an RxJava Observable.
 */
package com.alrinor.bravanix.statistics.http;

import com.alrinor.bravanix.api.resopnse.entity.base.BaseResponse;
import com.alrinor.bravanix.statistics.model.StatsSuccess;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface StatsAPIService {
    /**
     * 统计上传接口
     *
     * @param body 上传主体
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("statistics")
    Observable<BaseResponse<StatsSuccess>> uploadStatics(@Body RequestBody body);

}
