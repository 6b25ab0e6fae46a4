/*
 * Declares the HTTP calls of the work-in-progress completion module as a Retrofit interface. Each
 * call returns an RxJava Observable of the shared BaseResponse envelope. Most calls target one
 * server script and pick the action with the fixed do= query already in the path; the user lookup
 * and the depot list go to other scripts. POST calls are form-encoded and take their fields from a
 * FieldMap. GET calls put the map's entries into the query string. Every call asks for JSON
 * through the Accept header. Two actions are declared twice with different payload types:
 * do=submit parses into either CreateOrderWipCompletionResponseBean or
 * GoodsAndWorkGroupDataEntity, and do=produceSummary into either SummaryEntity or
 * SummaryForWorkGroupBean, so the caller picks the payload shape by picking the method. Calls
 * typed as a bare BaseResponse leave the payload untyped.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.service;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.selectgroup.data.bean.GroupNetBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.CreateOrderWipCompletionResponseBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.SummaryForWorkGroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.DepotEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.GoodEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.GoodsAndWorkGroupDataEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.MinProductionTimeEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.OrderDetailItemGoodsEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.OrderHeaderInfoEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.ProcessPlanOderEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.SummaryEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * wipcompletion模块接口
 */
public interface ApiService {

    /**
     * 在制品完工 - 下单
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_completion.php?do=submit")
    Observable<BaseResponse<CreateOrderWipCompletionResponseBean>> submit(@FieldMap Map<String, String> params);

    /**
     * 在制品完工 - 添加订单数据
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_completion.php?do=addItem")
    Observable<BaseResponse> addWipCompletion(@FieldMap Map<String, String> params);

    /**
     * 在制品完工 - 编辑订单数据
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_completion.php?do=editItem")
    Observable<BaseResponse> editGoods(@FieldMap Map<String, String> params);

    /**
     * 在制品完工 - 删除订单中的商品
     */
    @GET("logistics/processing_module/php/app_completion.php?do=delItem")
    @Headers("Accept: application/json")
    Observable<BaseResponse> deleteGoods(@QueryMap Map<String, String> params);

    /**
     * 在制品完工 - 提交下单数据,返回宽泛的数据类型
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_completion.php?do=submit")
    Observable<BaseResponse<GoodsAndWorkGroupDataEntity>> submitOrderInfo(@FieldMap Map<String, String> params);

    /**
     * 在制品完工 - 根据选择的仓库查询商品列表，返回宽泛的数据类型
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_completion.php?do=goodPgnameList")
    Observable<BaseResponse<GoodsAndWorkGroupDataEntity>> goodPgnameList(@FieldMap Map<String, String> params);

    /**
     * Looks up work groups for the order screen. The map's entries are appended to the query
     * string after do=getLpgidList, so a "do" key in the map would be sent as a second do
     * parameter instead of replacing the action. The payload is a list of GroupNetBean, the bean
     * type of the group selection module, not an entity of this module.
     */
    @GET("logistics/processing_module/php/app_completion.php?do=getLpgidList")
    @Headers("Accept: application/json")
    Observable<BaseResponse<List<GroupNetBean>>> searchWorkGroup(@QueryMap Map<String, String> params);

    /**
     * 在制品完工 - 获取订单头部信息
     */
    @GET("logistics/processing_module/php/app_completion.php?do=getBillInfo")
    @Headers("Accept: application/json")
    Observable<BaseResponse<OrderHeaderInfoEntity>> getOrderHeaderInfo(@QueryMap Map<String, String> params);

    /**
     * 在制品完工 - 获取订单中的商品列表
     */
    @GET("logistics/processing_module/php/app_completion.php?do=itemList")
    @Headers("Accept: application/json")
    Observable<BaseResponse<List<OrderDetailItemGoodsEntity>>> getOrderGoodsList(@QueryMap Map<String, String> params);

    /**
     * 在制品完工 - 搜索商品
     */
    @GET("logistics/processing_module/php/app_completion.php?do=getGood")
    @Headers("Accept: application/json")
    Observable<BaseResponse<List<GoodEntity>>> getGood(@QueryMap Map<String, String> params);

    /**
     * 在制品完工 - 入库时间最小值 default
     */
    @GET("logistics/processing_module/php/app_completion.php?do=getMinDepotInTime")
    @Headers("Accept: application/json")
    Observable<BaseResponse<MinProductionTimeEntity>> getMinProductionTime(@QueryMap Map<String, String> params);

    /**
     * 在制品完工 -搜索下单人员
     */
    @GET("logistics/apps/php/global.php?do=getUser")
    @Headers("Accept: application/json")
    Observable<BaseResponse<List<UserEntity>>> getUser(@QueryMap Map<String, String> params);

    /**
     * Fetches the order list with GET. Every filter the caller wants goes in the map as query
     * parameters appended after do=list, and the payload is parsed as a list of
     * OrderListItemEntity.
     */
    @GET("logistics/processing_module/php/app_completion.php?do=list")
    @Headers("Accept: application/json")
    Observable<BaseResponse<List<OrderListItemEntity>>> orderList(@QueryMap Map<String, String> params);

    /**
     * 根据仓库获取仓库
     */
    @GET("logistics/inc/php/param.php?do=listdepot")
    @Headers("Accept: application/json")
    Observable<BaseResponse<List<DepotEntity>>> getDepotList(@QueryMap Map<String, String> params);

    /**
     * Reads the plan code through GET do=getPlanCode. Unlike the list lookups around it, the
     * payload is a single ProcessPlanOderEntity, not a list.
     */
    @GET("logistics/processing_module/php/app_completion.php?do=getPlanCode")
    @Headers("Accept: application/json")
    Observable<BaseResponse<ProcessPlanOderEntity>> getPlanOrder(@QueryMap Map<String, String> params);

    /**
     * 生产汇总
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_completion.php?do=produceSummary")
    Observable<BaseResponse<SummaryEntity>> produceSummary(@FieldMap Map<String, String> params);

    /**
     * W进度
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_completion.php?do=produceSummary")
    Observable<BaseResponse<SummaryForWorkGroupBean>> produceSummaryForGroup(@FieldMap Map<String, String> params);

    /**
     * 审核订单.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_completion.php?do=audit")
    Observable<BaseResponse> auditOrder(@FieldMap Map<String, String> params);

    /**
     * 作废订单
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("logistics/processing_module/php/app_completion.php?do=cancel")
    Observable<BaseResponse> discardOrder(@FieldMap Map<String, String> params);
}
