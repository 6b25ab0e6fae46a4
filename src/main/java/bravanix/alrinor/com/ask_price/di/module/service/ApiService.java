/*
 * Declares the Retrofit HTTP endpoints that the ask-price screens and the store-issue screens call
 * on the server. Every method returns an RxJava Observable of a BaseResponse, either untyped or
 * typed with the bean or list the endpoint sends back. GET methods take their parameters as a
 * @QueryMap, which Retrofit appends to any static "?do=..." query already in the path. POST
 * methods are @FormUrlEncoded and take a @FieldMap, since Retrofit accepts @FieldMap only on
 * form-encoded requests. Callers build the string map, subscribe, and then unwrap the BaseResponse
 * themselves.
 */
package bravanix.alrinor.com.ask_price.di.module.service;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupNetBean;

import bravanix.alrinor.com.ask_price.mvp.model.bean.FilterData;
import bravanix.alrinor.com.ask_price.mvp.model.bean.InquirerBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.ModelBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.CartAllList;
import bravanix.alrinor.com.ask_price.mvp.model.entity.CreateOrderStoreIssueResponseEntity;
import bravanix.alrinor.com.ask_price.mvp.model.entity.DepotEntity;
import bravanix.alrinor.com.ask_price.mvp.model.entity.GoodEntity;
import bravanix.alrinor.com.ask_price.mvp.model.entity.GoodsAndWorkGroupDataEntity;
import bravanix.alrinor.com.ask_price.mvp.model.entity.MinProductionTimeEntity;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailInfo;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailListBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderInfoProcessStoreIssueEntity;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderListBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.SelectGoodsTab;
import bravanix.alrinor.com.ask_price.mvp.model.entity.SelectGroupNetEntity;
import bravanix.alrinor.com.ask_price.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths that start with "/" resolve against the host root, while paths without it resolve against
 * the base URL's path, so changing one form into the other changes the target address. Most
 * methods send an "Accept: application/json" header, but some POSTs have none, such as
 * saveCollectSort, getProcessingGroupForScan, fetchGroupData and the two favourite calls.
 * editGoods is declared with HashMap rather than Map, so its callers must pass a HashMap. No
 * method sets a body type other than form fields.
 */
public interface ApiService {
    /**
     * 业务员询价列表
     *
     * @param requestMap
     * @return
     */
    @GET("/rechain/app/compare/enquiry/list")
    @Headers({"Accept: application/json"})
    Observable<BaseResponse<List<OrderListBean>>> orderList(@QueryMap Map<String, String> requestMap);

    /**
     * 业务员仓库关联
     *
     * @param requestMap
     * @return
     */
    @GET("logistics/inc/php/param.php?do=listdepot")
    @Headers({"Accept: application/json"})
    Observable<BaseResponse<List<DepotEntity>>> getDepotList(@QueryMap Map<String, String> requestMap);

    /**
     * 业务员询价编辑/详情/新增
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @POST("/rechain/app/compare/enquiry/set")
    Observable<BaseResponse> createAndUpdateOrder(@FieldMap Map<String, String> requestMap);

    /**
     * 业务员询价选择商品
     *
     * @param requestMap
     * @return
     */
    @GET("logistics/apps/php/global.php?do=getEqGoodAndCatList")
    @Headers({"Accept: application/json"})
    Observable<BaseResponse<List<CartAllList>>> fetchSelectGoodsByTypeId(@QueryMap Map<String, String> requestMap);

    /**
     * 业务员询价选择模板二级列表
     *
     * @param requestMap
     * @return
     */
    @GET("rechain/app/compare/enquiry/templategood")
    @Headers({"Accept: application/json"})
    Observable<BaseResponse<List<CartAllList.GoodlistBean>>> fetchModelTypeById(@QueryMap Map<String, String> requestMap);

    /**
     * 业务员询价选择订单tab标签
     *
     * @param requestMap
     * @return
     */
    @GET("logistics/apps/php/global.php?do=getEqTopGoodType")
    @Headers({"Accept: application/json"})
    Observable<BaseResponse<List<SelectGoodsTab>>> fetchSelectTabList(@QueryMap Map<String, String> requestMap);

    /**
     * 业务员询价订单模板
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("rechain/app/compare/enquiry/template")
    Observable<BaseResponse<List<ModelBean>>> fetchModel(@FieldMap Map<String, String> requestMap);

    /**
     * 业务员询价订单删除商品
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("rechain/app/compare/enquiry/delitem")
    Observable<BaseResponse> deleteGoods(@FieldMap Map<String, String> requestMap);

    /**
     * 业务员询价订单详情
     *
     * @param requestMap
     * @return
     */
    @GET("/rechain/app/compare/enquiry/info")
    @Headers({"Accept: application/json"})
    Observable<BaseResponse<OrderDetailInfo>> getOrderDetailInfo(@QueryMap Map<String, String> requestMap);

    /**
     * 业务员询价订单商品列表
     *
     * @param requestMap
     * @return
     */
    @GET("rechain/app/compare/enquiry/item")
    @Headers({"Accept: application/json"})
    Observable<BaseResponse<List<OrderDetailListBean>>> getOrderGoodsList(@QueryMap Map<String, String> requestMap);

    /**
     * 业务员询价人列表
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("rechain/app/compare/enquiry/user")
    Observable<BaseResponse<List<InquirerBean>>> fetchInquirerBean(@FieldMap Map<String, String> requestMap);

    /**
     * 业务员审核确认(上报)
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("rechain/app/compare/enquiry/commit")
    Observable<BaseResponse> auditOrder(@FieldMap Map<String, String> requestMap);

    /**
     * 业务员保存收藏商品排序
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=savelikeSort")
    Observable<BaseResponse> saveCollectSort(@FieldMap Map<String, String> requestMap);

    /**
     * 获取报价周期
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("rechain/app/compare/enquiry/pricecircle")
    Observable<BaseResponse<List<FilterData>>> fetchFilterCycle(@FieldMap Map<String, String> requestMap);

    /**
     * 获取商品类别
     *
     * @param requestMap
     * @return
     */
    @GET("logistics/apps/php/global.php?do=getEqGoodType")
    @Headers({"Accept: application/json"})
    Observable<BaseResponse<List<FilterData>>> fetchFilterData(@QueryMap Map<String, String> requestMap);

    /**
     * 加入出仓单
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=addItem")
    Observable<BaseResponse> addStoreIssue(@FieldMap Map<String, String> requestMap);

    /**
     * 业务员询价作废
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("rechain/app/compare/enquiry/cancel")
    Observable<BaseResponse> discardOrder(@FieldMap Map<String, String> requestMap);

    /**
     * 业务员反审核
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=antiaudit")
    Observable<BaseResponse> antiauditOrder(@FieldMap Map<String, String> requestMap);

    /**
     * 业务员编辑单个商品
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=editOneItem")
    Observable<BaseResponse> editGoods(@FieldMap HashMap<String, String> requestMap);

    /**
     * 业务员商品列表
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=getGoodAndCatList")
    Observable<BaseResponse<List<GoodEntity>>> getGoodAndCatList(@FieldMap Map<String, String> requestMap);

    /**
     * 业务员出仓单详情
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=detail")
    Observable<BaseResponse<OrderInfoProcessStoreIssueEntity>> getOrderDetailNoGoodsList(@FieldMap Map<String, String> requestMap);

    /**
     * 业务员出仓单提交
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=submit")
    Observable<BaseResponse<CreateOrderStoreIssueResponseEntity>> submit(@FieldMap Map<String, String> requestMap);

    /**
     * 扫码获取加工工作组
     *
     * @return
     */
    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=getProcessingGroupForScan")
    Observable<BaseResponse<List<GroupNetBean>>> getProcessingGroupForScan(@FieldMap Map<String, String> requestMap);

    /**
     * The static "do=getUser" query stays in the URL, and each entry of requestMap is added after
     * it as a further query pair. The response is decoded as a list of UserEntity inside
     * BaseResponse. With an empty map, only the static action parameter is sent.
     */
    @GET("logistics/apps/php/global.php?do=getUser")
    @Headers({"Accept: application/json"})
        //业务员人员列表
    Observable<BaseResponse<List<UserEntity>>> getUser(@QueryMap Map<String, String> requestMap);

    /**
     * Unlike most GET endpoints here, this one returns a single MinProductionTimeEntity, not a
     * list. OrderCreateContract.Model declares getMinProductionTime as an Observable of
     * MinProductionTimeBean, so a model built on this call has to map the entity to that bean.
     */
    @GET("logistics/processing_module/php/app_completion.php?do=getMinDepotInTime")
    @Headers({"Accept: application/json"})
        // 根据入仓单主键获取最迟生产时间
    Observable<BaseResponse<MinProductionTimeEntity>> getMinProductionTime(@QueryMap Map<String, String> requestMap);


    /**
     * 业务员出仓单编辑
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=edit")
    Observable<BaseResponse<GoodsAndWorkGroupDataEntity>> submitOrderInfo(@FieldMap Map<String, String> requestMap);

    /**
     * 工作组树
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_deliveryorder.php?do=getLpgidTree")
    Observable<BaseResponse<List<SelectGroupNetEntity>>> fetchGroupData(@FieldMap Map<String, String> requestMap);

    /**
     * 搜索业务员出仓单工作组
     *
     * @param requestMap
     * @return
     */
    @GET("logistics/processing_module/php/app_deliveryorder.php?do=getLpgidList")
    @Headers({"Accept: application/json"})
    Observable<BaseResponse<List<GroupNetBean>>> searchWorkGroup(@QueryMap Map<String, String> requestMap);

    /**
     * 业务员收藏商品
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @POST("logistics/apps/userfavorites/userfavoritesgood.php?do=like")
    Observable<BaseResponse> collectGoods(@FieldMap Map<String, String> requestMap);

    /**
     * 业务员取消收藏
     *
     * @param requestMap
     * @return
     */
    @FormUrlEncoded
    @POST("logistics/apps/userfavorites/userfavoritesgood.php?do=unlike")
    Observable<BaseResponse> cancelCollectGoods(@FieldMap Map<String, String> requestMap);

    /*根据现有的点餐工作组和商品，返回对应的商品信息和工作组*/
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("logistics/processing_module/php/app_completion.php?do=goodPgnameList")
    Observable<BaseResponse<GoodsAndWorkGroupDataEntity>> goodPgnameList(@FieldMap Map<String, String> requestMap);
}
