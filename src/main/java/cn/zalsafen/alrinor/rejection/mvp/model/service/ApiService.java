/*
 * Declares the Retrofit endpoints for the rejection flow. Each method maps to one relative path
 * and returns an RxJava Observable that makes the HTTP call when subscribed and emits the decoded
 * BaseResponse. Thirteen methods post their map as a form-encoded body with an Accept header for
 * JSON. depotList and listGroup instead send the map as query parameters on a GET. Callers supply
 * every request parameter as a string map, so the field names and formats are set by the caller,
 * not by this interface.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.service;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderGoods;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.RejectionOrderCode;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.SelectGoodsListEntity;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.TabEntity;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.GroupItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from the annotations. The Java method name is
 * never sent; only the path, the HTTP method, the header and the parameter annotations shape the
 * request.
 */
public interface ApiService {

    /**
     * 退货列表
     * 返回值: {@link cn.zalsafen.alrinor.core.mvp.BaseResponse<>}
     * @param params
     * @return
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("rechain/app/processing/rejectin/list")
    Observable<BaseResponse<List<OrderListItemEntity>>> rechainList(@FieldMap Map<String, String> params);

    /**
     * app获取退货单据分类
     * return {@link BaseResponse<ArrayList<TabEntity>>}
     * @param params
     * @return
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("rechain/app/processing/rejectin/catlist")
    Observable<BaseResponse<ArrayList<TabEntity>>> catList(@FieldMap Map<String, String> params);

    /**
     * 取消退货
     * return {@link BaseResponse}
     * @param params
     * @return
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("rechain/app/processing/rejectin/cancel")
    Observable<BaseResponse> cancel(@FieldMap Map<String, String> params);

    /**
     * 获取退货仓库列表
     * @param params
     * @return
     */
    @GET("rechain/app/processing/common/listdepot")
    Observable<BaseResponse<List<DepotBean>>> depotList(@QueryMap Map<String, String> params);

    /**
     * 根据单据码取退货单详情
     * @param params
     * @return
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("rechain/app/processing/rejectin/listcode")
    Observable<BaseResponse<List<RejectionOrderCode>>> listCode(@FieldMap Map<String, String> params);

    /**
     * Emits a typed list of SelectGoodsListEntity. Each entry of the params map becomes one form
     * field, and Retrofit throws if the map holds a null key or value.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("rechain/app/processing/rejectin/goodlist")
    Observable<BaseResponse<List<SelectGoodsListEntity>>> goodList(@FieldMap Map<String, String> params);

    /**
     * Emits a raw BaseResponse with no typed payload, so callers can act only on its success flag
     * and message, as ModifyOrderInfoPresenter.edit does.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("rechain/app/processing/rejectin/edit")
    Observable<BaseResponse> edit(@FieldMap Map<String, String> params);

    /**
     * The map is posted unchanged, and the result is again a raw BaseResponse that carries only
     * success and message.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("rechain/app/processing/rejectin/submit")
    Observable<BaseResponse> submit(@FieldMap Map<String, String> params);

    /**
     * Which item is removed depends entirely on the fields the caller puts in the map.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("rechain/app/processing/rejectin/delitem")
    Observable<BaseResponse> delItem(@FieldMap Map<String, String> params);

    /**
     * The request is posted to addedititem, and its only result is a raw BaseResponse.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("rechain/app/processing/rejectin/addedititem")
    Observable<BaseResponse> addItem(@FieldMap Map<String, String> params);

    /**
     * This also yields a raw BaseResponse, with no payload type to decode.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("rechain/app/processing/rejectin/audit")
    Observable<BaseResponse> audit(@FieldMap Map<String, String> params);

    /**
     * Although this sits under the common path, it still posts a form body, and its response is
     * decoded without a typed payload.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("rechain/app/processing/common/listuser")
    Observable<BaseResponse> listUser(@FieldMap Map<String, String> params);

    /**
     * Emits the decoded OrderGoods list for the fields sent.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("rechain/app/processing/rejectin/listitem")
    Observable<BaseResponse<List<OrderGoods>>> listItem(@FieldMap Map<String, String> params);

    /**
     * The request is posted form-encoded like the other item calls, and only success and message
     * come back.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("rechain/app/processing/rejectin/edititem")
    Observable<BaseResponse> editItem(@FieldMap Map<String, String> params);

    /**
     * 获取退货责任方列表
     * @return
     */
    @GET("rechain/app/processing/common/listgroup")
    Observable<BaseResponse<List<GroupItem>>> listGroup(@QueryMap Map<String,String> map);
}
