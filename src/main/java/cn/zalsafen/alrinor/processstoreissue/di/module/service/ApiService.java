/*
 * Declares the Retrofit HTTP endpoints for processing store-issue orders, and Retrofit builds the
 * implementation at runtime from the annotations. Each method returns an RxJava Observable that
 * emits the server reply wrapped in BaseResponse. Methods marked @FormUrlEncoded POST their map
 * entries as form fields, and GET methods append the map entries as query parameters after the
 * fixed "do" parameter already in the path. The "do" value in each path selects the server action,
 * so two methods with the same path reach the same action even if they parse the reply
 * differently.
 */
package cn.zalsafen.alrinor.processstoreissue.di.module.service;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.CreateOrderStoreIssueResponseEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.DepotEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.GoodEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.GoodsAndWorkGroupDataEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.MinProductionTimeEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.OrderDetailListEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.OrderInfoProcessStoreIssueEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.SelectGoodsListEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.SelectGroupNetEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.TabEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.UserEntity;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupNetBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * Form fields in mapData go in the POST body; the reply's data is parsed as a list of
     * SelectGroupNetEntity.
     */
    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=getLpgidTree")
    Observable<BaseResponse<List<SelectGroupNetEntity>>> fetchGroupData(@FieldMap Map<String, String> mapData);


    /**
     * Posts to the same do=getGoodAndCatList action as getGoodAndCatList below. This one parses
     * the list as SelectGoodsListEntity and sends no Accept header, while the other parses it as
     * GoodEntity.
     */
    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=getGoodAndCatList")
    Observable<BaseResponse<List<SelectGoodsListEntity>>> fetchSelectGoodsByTypeId(@FieldMap Map<String, String> mapData);

    /**
     * Declares ArrayList rather than List as the payload type, so the parsed tab list is handed
     * over as an ArrayList.
     */
    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=getGoodAndCat")
    Observable<BaseResponse<ArrayList<TabEntity>>> fetchSelectTabList(@FieldMap Map<String, String> mapData);


    /**
     * Uses a raw BaseResponse with no type argument, so no payload is mapped to a typed entity.
     * The collect and uncollect calls below do the same.
     */
    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=savelikeSort")
    Observable<BaseResponse> saveCollectSort(@FieldMap Map<String, String> mapData);

    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=unlike")
    Observable<BaseResponse> cancelCollectGoods(@FieldMap Map<String, String> mapData);


    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=like")
    Observable<BaseResponse> collectGoods(@FieldMap Map<String, String> mapData);


    /**
     * A GET call: the entries in options become query parameters, joined to the path's own
     * do=listdepot parameter.
     */
    @GET("logistics/inc/php/param.php?do=listdepot")
    @Headers("Accept: application/json")
    Observable<BaseResponse<List<DepotEntity>>> getDepotList(@QueryMap Map<String, String> options);


    @GET("logistics/apps/php/global.php?do=getUser")
    @Headers("Accept: application/json")
    Observable<BaseResponse<List<UserEntity>>> getUser(@QueryMap Map<String, String> options);



    /**
     * Order list query; any paging or filter values must be put in options by the caller.
     */
    @GET("logistics/processing_module/php/app_deliveryorder.php?do=list")
    @Headers("Accept: application/json")
    Observable<BaseResponse<List<OrderListItemEntity>>> orderList(@QueryMap Map<String, String> options);



    /**
     * Goes to app_completion.php, not app_deliveryorder.php, and its payload is a single object
     * rather than a list.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_completion.php?do=goodPgnameList")
    Observable<BaseResponse<GoodsAndWorkGroupDataEntity>> goodPgnameList(@FieldMap Map<String, String> mapData);


    /**
     * Creates an order from form fields; the reply carries a CreateOrderStoreIssueResponseEntity.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=submit")
    Observable<BaseResponse<CreateOrderStoreIssueResponseEntity>> submit(@FieldMap Map<String, String> mapData);

    /**
     * Emits GroupNetBean from the widget package directly, not a module entity;
     * getProcessingGroupForScan does the same.
     */
    @GET("logistics/processing_module/php/app_deliveryorder.php?do=getLpgidList")
    @Headers("Accept: application/json")
    Observable<BaseResponse<List<GroupNetBean>>> searchWorkGroup(@QueryMap Map<String, String> options);


    /**
     * Also on app_completion.php; the payload is one MinProductionTimeEntity.
     */
    @GET("logistics/processing_module/php/app_completion.php?do=getMinDepotInTime")
    @Headers("Accept: application/json")
    Observable<BaseResponse<MinProductionTimeEntity>> getMinProductionTime(@QueryMap Map<String, String> options);


    /**
     * Fetches only the order header. Its goods lines come from getOrderGoodsList, so showing a
     * full order takes both calls.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=detail")
    Observable<BaseResponse<OrderInfoProcessStoreIssueEntity>> getOrderDetailNoGoodsList(@FieldMap Map<String, String> mapData);

    /**
     * Returns the order's goods lines as a list, separately from the header call above.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=itemlist")
    Observable<BaseResponse<List<OrderDetailListEntity>>> getOrderGoodsList(@FieldMap Map<String, String> mapData);


    /**
     * Deletes one goods line; the reply has no typed payload.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=delitem")
    Observable<BaseResponse> deleteGoods(@FieldMap Map<String, String> mapData);

    /**
     * Shares the do=getGoodAndCatList action with fetchSelectGoodsByTypeId but parses the data as
     * GoodEntity.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=getGoodAndCatList")
    Observable<BaseResponse<List<GoodEntity>>> getGoodAndCatList(@FieldMap Map<String, String> mapData);

    /**
     * The parameter is declared as HashMap, not Map, so callers must pass a HashMap instance.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=editOneItem")
    Observable<BaseResponse> editGoods(@FieldMap HashMap<String, String> mapData);

    /**
     * Anti-audit, audit and discard below each post form fields to their own action and get an
     * untyped BaseResponse back.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=antiaudit")
    Observable<BaseResponse> antiauditOrder(@FieldMap Map<String, String> mapData);

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=audit")
    Observable<BaseResponse> auditOrder(@FieldMap Map<String, String> mapData);

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=cancel")
    Observable<BaseResponse> discardOrder(@FieldMap Map<String, String> mapData);

    /**
     * Posts edited header fields; the reply is parsed as the same GoodsAndWorkGroupDataEntity type
     * that goodPgnameList returns.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=edit")
    Observable<BaseResponse<GoodsAndWorkGroupDataEntity>> submitOrderInfo(@FieldMap Map<String, String> mapData);


    /**
     * Unlike most POST calls here, it sends no Accept header.
     */
    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=getProcessingGroupForScan")
    Observable<BaseResponse<List<GroupNetBean>>> getProcessingGroupForScan(@FieldMap Map<String, String> mapData);

    /**
     * Adds goods to an existing order through do=addItem; the reply has no typed payload.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=addItem")
    Observable<BaseResponse> addStoreIssue(@FieldMap Map<String, String> mapData);


}
