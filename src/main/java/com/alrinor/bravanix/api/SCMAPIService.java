/*
 * Declares the supply-chain backend's HTTP endpoints as a Retrofit interface. Each method maps to
 * one server script. The `do` query value already in its path picks the action. Arguments travel
 * as form fields on `@FormUrlEncoded` POSTs, query parameters on GETs, or `MultipartBody.Part`
 * lists on `@Multipart` uploads. Every call returns an RxJava 1 `Observable`, mostly wrapping
 * `SCMBaseResponse`, and Retrofit's RxJava adapter starts the request only on subscription. Paths
 * beginning with `/` resolve against the host root, dropping any path in the base URL, while the
 * others resolve relative to it. The interface holds no state and enforces no call order. Several
 * endpoints are declared more than once with different parameter styles or response beans, so a
 * change to one server response can affect every method that shares it.
 */
package com.alrinor.bravanix.api;

import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMAccountResponse;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMAddBillItemResponse;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMCommonPageDataResponse;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginByMobileResponse;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMUserFcodesResponse;
import com.alrinor.bravanix.api.resopnse.entity.SCM.Shop;
import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinAmountTotalBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinAuditBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinDetailBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinOrderVoucherBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinReasonBean;
import com.alrinor.bravanix.module.login.bean.AMLoginBean;
import com.alrinor.bravanix.module.main.feature.data.bean.FeatureListBean;
import com.alrinor.bravanix.module.main.me.model.ResetPasswordBean;
import com.alrinor.bravanix.module.main.work.bean.SCMModuleBean;
import com.alrinor.bravanix.module.newpurchasein.bean.GeneratealGoodBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NPSignatureBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchGoodsBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinAuditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinCheckBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinCheckIfMoveBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDeleteItemBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDepotByOrderBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDepotInTypeResponseBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDepotListBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinGoodReasonBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinInvalidBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinItemVoucherBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinListUserBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderCodeBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderCodeDetailBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderDetailBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderVoucherBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinPurchaserListBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinSearchFilterBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinVoucherBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinWindowGoodBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinWindowSignBean;
import com.alrinor.bravanix.module.newpurchasein.bean.ReceiveAccordingGoodsBean;
import com.alrinor.bravanix.module.newpurchasein.bean.Tax;
import com.alrinor.bravanix.module.newpurchasein.depot.Supplier;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.ChildGoodsTypeBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsResponseBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsTypeResponseBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveDetailBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveGoodBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveListBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveSignPicBean;
import com.alrinor.bravanix.module.purchaserefund.bean.DepotInOrderBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrderBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundSignatureBean;
import com.alrinor.bravanix.module.purchaserefund.bean.SupplierBean;
import com.alrinor.bravanix.module.sortout.bean.CenterGoodsSortDataBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsDefaultRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.ShopDialogBeanByShop;
import com.alrinor.bravanix.module.sortout.bean.ShopListBean;
import com.alrinor.bravanix.module.sortout.bean.SortBoxBean;
import com.alrinor.bravanix.module.sortout.bean.SortByGoodsBeanCenter;
import com.alrinor.bravanix.module.sortout.bean.SortByGoodsBeanLeft;
import com.alrinor.bravanix.module.sortout.bean.SortByShopBeanLeft;
import com.alrinor.bravanix.module.sortout.bean.SortDataByShopTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortDepotBean;
import com.alrinor.bravanix.module.sortout.bean.SortDetailBean;
import com.alrinor.bravanix.module.sortout.bean.SortGoodsByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutLdtNameBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutListBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutSearchFirstBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopsByShopTypeFromServiceBean;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Group;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Product;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.RawMterialsOrdersResponse;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Record;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.AddItemResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.BarcodeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CPAddResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckBackTrackBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckFlushResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointBeforehandOrderEntity;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointOrderEntity;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckpointUnit;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.ListGoodItemResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.PreCheckPointDetailResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEvent;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.StoreageStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.TemplateStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.UploadOfflineResult;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.FavBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsAndGroupNetBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ManagerWarehouse;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ProcessWarehouse;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupTypeBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageDetailBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageListNetBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.BarcodeBillInfoBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownEntryBillBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownEntryDetailItemBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownGoodsBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownManager;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.ProcessDepotBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.SelectGoodsBean;
import com.alrinor.bravanix.module_supplychain.message_center.bean.MessageCenterNumBean;
import com.alrinor.bravanix.module_supplychain.move.bean.CheckAmount;
import com.alrinor.bravanix.module_supplychain.move.bean.DeliveryShop;
import com.alrinor.bravanix.module_supplychain.move.bean.GoodGroup;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveAddSignBean;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.module_supplychain.move.bean.OrderCodeBean;
import com.alrinor.bravanix.module_supplychain.move.bean.RejectReasonBean;
import com.alrinor.bravanix.module_supplychain.shop.bean.SelectStoreResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.CheckAuditDataResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Invoice;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.ReasonRemarkListResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.ShopArrivetime;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.ShowRowBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Slsid;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Template;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.TemplateDataResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean.CheckTrayLegitimateBean;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean.CodeData;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.OutGoodsDataNetBean;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.SweepWeighingList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * @describe 供应链后台服务
 */

public interface SCMAPIService {


    @POST("logistics/apps/php/global.php?do=changeShop")
    @FormUrlEncoded
    Observable<SCMBaseResponse<Object>> changeShop(@Query("_dc") String time, @Field("lsid") String lsid);


    // region 开机登陆

    /**
     * 物流登录接口
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/php/login.php?do=login")
    Observable<SCMAccountResponse> login(@FieldMap Map<String, Object> params);

    /**
     * 账号手机登录接口
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/php/login.php?do=loginByMobile")
    Observable<SCMLoginByMobileResponse> loginByMobile(@FieldMap Map<String, Object> params);

    /**
     * 获取用户权限
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/php/login.php?do=getUserFcodes")
    Observable<SCMUserFcodesResponse> getUserFcodes(@FieldMap Map<String, String> params);

    /**
     * 获取门店列表
     */
    @GET("logistics/apps/php/login.php?do=getUserLsid")
    Observable<SCMBaseResponse<List<Shop>>> getUserLsid();

    /**
     * 选择门店
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/php/login.php?do=selectStore")
    Observable<SCMBaseResponse<SelectStoreResponse>> selectStore(@FieldMap Map<String, String> params);

    /**
     * 模板列表
     *
     * @param param
     */
    @GET("logistics/apps/php/global.php?do=getTemplate")
    Observable<SCMBaseResponse<List<Template>>> getTemplate(@QueryMap Map<String, String> param);


    /**
     * 常用下单单位列表
     */
    @GET("logistics/apps/php/global.php?do=getCheckpointUnit")
    Observable<SCMBaseResponse<List<CheckpointUnit>>> getCheckpointUnit();

    /**
     * 账号绑定接口
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("/logistics/apps/php/login.php?do=bindAccount")
    Observable<SCMBaseResponse> bindMobileAfterLogin(@FieldMap Map<String, String> params);

    /**
     * 登录前账号绑定接口
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("/logistics/apps/php/login.php?do=bindAccountbeforeLogin")
    Observable<SCMBaseResponse> bindMobileBeforeLogin(@FieldMap Map<String, String> params);


    /**
     * 获取验证码
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("/logistics/apps/php/login.php?do=getCaptchaCode")
    Observable<SCMBaseResponse> getVerifyCode(@FieldMap Map<String, String> params);

    /**
     * 判断是否已绑定手机号
     */
    @POST("/logistics/apps/php/login.php?do=checkSkip")
    Observable<SCMBaseResponse<AMLoginBean>> checkIsBindMobile();

    /**
     * 重置密码
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("chainsales/newmobile/login/resetpassword")
    Observable<ResetPasswordBean> resetPassword(@FieldMap Map<String, String> params);
    //endregion

    @FormUrlEncoded
    @Headers("Page:WorkFragment")
    @POST("logistics/apps/php/login.php?do=getCommonPageData")
    Observable<SCMBaseResponse<List<SCMModuleBean>>> getNewCommonPageData(@Field("lsid") String lsid);

    // region 获取点盘源数据
    @FormUrlEncoded
    @POST("logistics/apps/php/login.php?do=getCommonPageData")
    Observable<SCMCommonPageDataResponse> getCommonPageData(@Field("lsid") String lsid);
    //endregion

    // region 常用功能

    /**
     * 获取全部功能列表
     *
     * @param time
     * @param params
     */
    @FormUrlEncoded
    @POST("chainsales/newmobile/login/getAllFcodesByUid")
    Observable<SCMBaseResponse<List<FeatureListBean>>> fetchFeatureList(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 提交编辑后的常用功能
     *
     * @param time
     * @param params
     */
    @FormUrlEncoded
    @POST("chainsales/newmobile/login/addCommonPage")
    Observable<SCMBaseResponse<Object>> commitFeaturEditorList(@Query("_dc") String time, @FieldMap Map<String, String> params);

    // endregion


    // region 作业平台 -> 点盘

    /**
     * 点盘 -> 添加商品（盘点数量）
     */
    @FormUrlEncoded
    @POST("logistics/apps/checkpoint/checkpoint.php?do=add")
    Observable<CPAddResponse> CPadd(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 点盘 -> 存储点盘明细
     */
    @FormUrlEncoded
    @POST("logistics/apps/checkpoint/checkpoint.php?do=edit")
    Observable<SCMBaseResponse<Object>> CP_edit(@FieldMap Map<String, String> params);


    /**
     * 点盘 -> 获取点盘商品（根据条码搜点盘商品）
     *
     * @param param
     */
    @GET("logistics/apps/checkpoint/checkpoint.php?do=getGood")
    Observable<SCMBaseResponse<GoodItem>> CP_getGood(@QueryMap Map<String, String> param);

    /**
     * 点盘 -> 获取存储仓库
     *
     * @param param
     */
    @GET("logistics/apps/checkpoint/checkpoint.php?do=getStoreage")
    Observable<SCMBaseResponse<List<StoreageStore>>> CP_getStoreageStore(@QueryMap Map<String, String> param);

    /**
     * 获取存储仓库
     *
     * @param params
     */
    @GET("logistics/apps/php/global.php?do=getStoreageStore")
    Observable<SCMBaseResponse<List<StoreageStore>>> getStoreageStore(@QueryMap Map<String, String> params);

    /**
     * 点盘 -> 获取点盘商品
     *
     * @param param cid
     */
    @GET("logistics/apps/checkpoint/checkpoint.php?do=listcheckpointitem")
    Observable<ListGoodItemResponse> listcheckpointitem(@QueryMap Map<String, Object> param);

    /**
     * 点盘 -> 编辑点盘商品
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/checkpoint/checkpoint.php?do=editItem")
    Observable<SCMBaseResponse<Object>> checkPointEditItem(@FieldMap Map<String, Object> params);

    /**
     * 点盘 -> 提交点盘单
     */
    @GET("logistics/apps/checkpoint/checkpoint.php?do=mendCheckPoint")
    Observable<SCMBaseResponse<Object>> autoCheck(@QueryMap Map<String, String> param);

    /**
     * 点盘 -> 一键盘点
     *
     * @param params lsid dates cids status:done abandon
     */
    @FormUrlEncoded
    @POST("/logistics/apps/checkpoint/checkpoint.php?do=onekeyCheckMsg")
    Observable<SCMBaseResponse> inventory(@FieldMap Map<String, Object> params);

    /**
     * 点盘 -> 检验平衡接口
     */
    @GET("logistics/apps/checkpoint/checkpoint.php?do=checkMendCheckPoint")
    Observable<CheckBackTrackBean> Checkbacktracking(@QueryMap Map<String, String> param);

    /**
     * 点盘 -> 检查刷新
     *
     * @param params
     */
    @GET("logistics/apps/checkpoint/checkpoint.php?do=checkFlush")
    Observable<CheckFlushResponse> checkFlush(@QueryMap Map<String, String> params);

    /**
     * 点盘 -> 获取仓库使用时间
     *
     * @param params
     */
    @GET("logistics/apps/checkpoint/checkpoint.php?do=getDepotuseTime")
    Observable<SCMBaseResponse<DepotuseTimeResponse>> getDepotuseTime(@QueryMap Map<String, String> params);


    /**
     * 点盘 -> 点盘列表
     */
    @GET("logistics/apps/checkpoint/checkpoint.php?do=listcheckpoint")
    Observable<SCMBaseResponse<List<CheckPointListBean>>> listcheckpoint(@QueryMap Map<String, Object> param);

    /**
     * 点盘 -> 点盘离线下载
     *
     * @param params
     */
    @GET("logistics/apps/checkpoint/checkpoint.php?do=downCacheData")
    Observable<SCMBaseResponse<HashMap<String, CheckPointOrderEntity>>> downCacheDataForCheckPoint(@QueryMap Map<String, String> params);

    /**
     * 点盘 -> 点盘离线数据上传
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/checkpoint/checkpoint.php?do=uploadCacheData")
    Observable<UploadOfflineResult> uploadCacheData(@FieldMap Map<String, String> params);

    /**
     * 点盘 -> 点盘离线数据作废
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/checkpoint/checkpoint.php?do=abandon")
    Observable<SCMBaseResponse<Object>> abandon(@FieldMap Map<String, String> params);


    // endregion

    // region 作业平台 -> 预先盘点

    /**
     * 预先盘点 -> 获取点盘商品（根据条码搜点盘商品）
     *
     * @param param
     */
    @GET("logistics/apps/checkpoint/precheckpoint.php?do=getGood")
    Observable<SCMBaseResponse<GoodItem>> PreCP_getGood(@QueryMap Map<String, String> param);

    /**
     * 预先盘点 -> 预先盘点列表
     */
    @GET("logistics/apps/checkpoint/precheckpoint.php?do=list")
    Observable<SCMBaseResponse<List<CheckPointListBean>>> precheckpointList(@QueryMap Map<String, Object> param);

    /**
     * 预先盘点 -> 预先盘点 -> 添加商品（盘点数量）
     */
    @FormUrlEncoded
    @POST("logistics/apps/checkpoint/precheckpoint.php?do=addItem")
    Observable<AddItemResponse> CPaddItem(@FieldMap Map<String, String> params);

    /**
     * 预先盘点 -> 预先盘点 -> 删除预先盘点商品
     *
     * @param params
     */

    @GET("logistics/apps/checkpoint/precheckpoint.php?do=delItem")
    Observable<SCMBaseResponse<Object>> CPdelItem(@QueryMap Map<String, String> params);

    /**
     * 预先盘点 -> 预先盘点列表商品
     *
     * @param param cid
     */
    @GET("logistics/apps/checkpoint/precheckpoint.php?do=listItemN")
    Observable<SCMBaseResponse<List<PreCheckPointDetailResponse>>> listItemN(@QueryMap Map<String, Object> param);

    /**
     * 预先盘点 -> 预先盘点点盘商品
     *
     * @param param cid
     */
    @GET("logistics/apps/checkpoint/precheckpoint.php?do=listGoodItem")
    Observable<ListGoodItemResponse> listGoodItem(@QueryMap Map<String, Object> param);

    /**
     * 预先盘点 -> 预先盘点编辑
     */
    @FormUrlEncoded
    @POST("logistics/apps/checkpoint/precheckpoint.php?do=editItem")
    Observable<SCMBaseResponse<Object>> preCheckPointEditItem(@FieldMap Map<String, Object> params);

    /**
     * 预先盘点 -> 预先盘点 -> 提交预先盘点
     */
    @FormUrlEncoded
    @POST("logistics/apps/checkpoint/precheckpoint.php?do=addCheckpoint")
    Observable<SCMBaseResponse<Object>> addCheckpoint(@Query("_dc") String dc, @FieldMap Map<String, String> params);

    /**
     * 预先盘点 -> 预先盘点 -> 预先盘点离线下载
     *
     * @param params
     */
    @GET("logistics/apps/checkpoint/precheckpoint.php?do=downCacheData")
    Observable<SCMBaseResponse<HashMap<String, CheckPointBeforehandOrderEntity>>> downCacheDataForCheckPointBeeforehand(@QueryMap Map<String, String> params);

    /**
     * 预先盘点 -> 预先盘点 -> 预先盘点离线数据上传
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/checkpoint/precheckpoint.php?do=uploadCacheData")
    Observable<UploadOfflineResult> uploadCacheDataForCheckPointBeeforehand(@FieldMap Map<String, String> params);

    /**
     * 预先盘点 -> 预先盘点 -> 生成点盘单
     */
    @FormUrlEncoded
    @POST("logistics/apps/checkpoint/precheckpoint.php?do=add")
    Observable<CPAddResponse> preCPadd(@Query("_dc") String dc, @FieldMap Map<String, String> params);

    /**
     * 预先盘点 -> 预先盘点 -> 删除预先盘点单
     *
     * @param params
     */

    @GET("logistics/apps/checkpoint/precheckpoint.php?do=del")
    Observable<SCMBaseResponse<Object>> del(@QueryMap Map<String, String> params);

    /**
     * 预先盘点 -> 预先盘点 -> 一键盘点完成盘点提交接口
     *
     * @param params dates lsid cache[]
     */
    @FormUrlEncoded
    @POST("logistics/apps/checkpoint/precheckpoint.php?do=onekeyCheckMsg")
    Observable<SCMBaseResponse> expected(@FieldMap Map<String, Object> params);


    // endregion


    // region 工单 -> 下单单


    /**
     * 下单单 -> 编辑商品
     *
     * @param params invoice cache[] unit
     */

    @FormUrlEncoded
    @POST("logistics/apps/shoporder/shoporder.php?do=edititem")
    Observable<SCMBaseResponse<Object>> editItem(@FieldMap Map<String, String> params);

    /**
     * 下单单 -> 删除商品
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/shoporder/shoporder.php?do=delItem")
    Observable<SCMBaseResponse<Object>> delItem(@FieldMap Map<String, String> params);

    /**
     * 下单单 -> 编辑下单单
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/shoporder/shoporder.php?do=edit")
    Observable<SCMBaseResponse<Object>> editShopOrder(@FieldMap Map<String, String> params);

    /**
     * 下单单 -> 合并
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/shoporder/shoporder.php?do=merger")
    Observable<SCMBaseResponse<Object>> merger(@FieldMap Map<String, String> params);

    /**
     * 下单单 -> 生成下单单
     *
     * @param params invoice lsid unit cache[]
     */

    @FormUrlEncoded
    @POST("logistics/apps/shoporder/shoporder.php?do=submit")
    Observable<SCMBaseResponse<Object>> submit(@Query("_dc") String dc, @FieldMap Map<String, String> params);

    /**
     * 下单单 -> 列表
     *
     * @param params
     */
    @GET("logistics/apps/shoporder/shoporder.php?do=listInvoice")
    Observable<SCMBaseResponse<List<Invoice>>> listInvoice(@QueryMap Map<String, Object> params);

    /**
     * 下单单 -> 商品明细
     *
     * @param params
     */
    @GET("logistics/apps/shoporder/shoporder.php?do=listitem")
    Observable<SCMBaseResponse<List<com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods>>> listitem(@QueryMap Map<String, Object> params);

    /**
     * 下单单 -> 审核
     *
     * @param params
     */
    @GET("logistics/apps/shoporder/shoporder.php?do=checkinvoice")
    Observable<SCMBaseResponse<Object>> checkinvoice(@QueryMap Map<String, String> params);

    /**
     * 下单单 -> 作废
     *
     * @param params
     */
    @GET("logistics/apps/shoporder/shoporder.php?do=invalidinvoice")
    Observable<SCMBaseResponse<Object>> invalidinvoice(@QueryMap Map<String, String> params);

    /**
     * 下单单 -> 审核前数据检验
     *
     * @param params
     */
    @GET("logistics/apps/shoporder/shoporder.php?do=checkAuditData")
    Observable<CheckAuditDataResponse> checkAuditData(@QueryMap Map<String, String> params);

    /**
     * 下单单 -> 显示列
     *
     * @param params
     */
    @GET("logistics/apps/shoporder/shoporder.php?do=getShowRow")
    Observable<SCMBaseResponse<ShowRowBean>> getShowRow(@QueryMap Map<String, String> params);

    /**
     * 下单单 -> 备注原因列表
     */
    @GET("logistics/apps/shoporder/shoporder.php?do=getReasonRemarkList")
    Observable<ReasonRemarkListResponse> getReasonRemarkList();

    /**
     * 下单单 -> 查询当前门店制单人
     *
     * @param params
     */
    @GET("logistics/apps/php/global.php?do=getUser")
    Observable<SCMBaseResponse<List<User>>> getUser(@QueryMap Map<String, String> params);

    /**
     * 下单单 -> 查询当前门店默认仓库
     *
     * @param params
     */
    @GET("logistics/apps/php/global.php?do=getDepot")
    Observable<SCMBaseResponse<List<Depot>>> getDepot(@QueryMap Map<String, String> params);

    /**
     * 根据用户查询仓库
     *
     * @param params
     */
    @GET("logistics/apps/php/global.php?do=getDepotByUser")
    Observable<SCMBaseResponse<List<Depot>>> getDepotByUser(@QueryMap Map<String, String> params);

    /**
     * 根据用户查询仓库
     *
     * @param params
     */
    @GET("logistics/apps/php/global.php?do=getDepotByUser")
    Observable<SCMBaseResponse<List<Depot>>> getNewDepotByUser(@QueryMap Map<String, String> params);

    /**
     * 下单单 -> 查询当前门店默认仓库
     *
     * @param params ldiid 到货日期 可不传 模板接口暂缺到货日期时用到
     */
    @GET("logistics/apps/php/global.php?do=getTemplateStore")
    Observable<SCMBaseResponse<List<TemplateStore>>> getTemplateStore(@QueryMap Map<String, String> params);

    /**
     * 下单单 -> 查询锁定信息
     *
     * @param params lsid
     */
    @GET("logistics/inc/php/param.php?do=lock")
    Observable<LockResponse> lock(@QueryMap Map<String, Object> params);

    /**
     * 下单单 -> 查询解锁信息
     *
     * @param params lsid
     */
    @GET("logistics/inc/php/param.php?do=unlock")
    Observable<SCMBaseResponse<Object>> unlock(@QueryMap Map<String, String> params);


    /**
     * 下单单 -> 查询商品
     *
     * @param params lsid goods
     */
    @POST("logistics/apps/php/global.php?do=getGoodStore")
    @FormUrlEncoded
    Observable<SCMBaseResponse<List<com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods>>> SOgetGoodStore(@FieldMap Map<String, Object> params);

    /**
     * 下单单 -> 检验
     *
     * @param params lsid goods
     */
    @GET("logistics/apps/shoporder/shoporder.php?do=check")
    Observable<SCMBaseResponse<Object>> check(@QueryMap Map<String, String> params);

    /**
     * 恢复单据
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/checkpoint/checkpoint.php?do=valid")
    Observable<SCMBaseResponse<Object>> valid(@FieldMap Map<String, String> params);
    // endregion


    //region 商品点赞常用

    /**
     * 取消常用
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/userfavorites/userfavoritesgood.php?do=unlike")
    Observable<SCMBaseResponse<Object>> unlike(@FieldMap Map<String, String> params);

    /**
     * 取消常用
     *
     * @param data lsid^^ggid,lsid^^ggid,lsid^^ggidgoodCode
     */
    @POST("logistics/apps/userfavorites/userfavoritesgood.php?do=unlike")
    @FormUrlEncoded
    Observable<SCMBaseResponse<Object>> unlike(@Field("data") String data);

    /**
     * 设为常用
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/userfavorites/userfavoritesgood.php?do=like")
    Observable<SCMBaseResponse<Object>> like(@FieldMap Map<String, String> params);

    /**
     * 设为常用
     *
     * @param data lsid^^ggid,lsid^^ggid,lsid^^ggidgoodCode
     */
    @POST("logistics/apps/userfavorites/userfavoritesgood.php?do=like")
    @FormUrlEncoded
    Observable<SCMBaseResponse<Object>> like(@Field("data") String data);


    /**
     * 保存排序
     *
     * @param seq
     */
    @POST("logistics/apps/userfavorites/userfavoritesgood.php?do=setSeq")
    @FormUrlEncoded
    Observable<SCMBaseResponse<Object>> setSeq(@Field("data") String seq);

    //endregion


    // region 工单 -> 调货单


    /**
     * 调货单 ->获取单号
     */
    @GET("logistics/apps/move/move.php?do=getOrderCode")
    Observable<SCMBaseResponse<List<OrderCodeBean>>> getOrderCode(@QueryMap Map<String, String> params);

    /**
     * 调货单 ->提交原始单据
     */
    @FormUrlEncoded
    @POST("logistics/apps/move/move.php?do=add")
    Observable<SCMBaseResponse<Object>> move_add(@Query("_dc") String dc, @FieldMap Map<String, String> params);

    /**
     * 调货单 ->获取列表
     */
    @GET("logistics/apps/move/move.php?do=list")
    Observable<SCMBaseResponse<List<MoveOrder>>> move_list(@QueryMap Map<String, Object> params);

    /**
     * 调货单 ->获取单项详情数据
     */
    @GET("logistics/apps/move/move.php?do=listItem")
    Observable<SCMBaseResponse<List<GoodGroup>>> listItem(@QueryMap Map<String, Object> params);

    /**
     * 调货单 ->删除商品
     */
    @GET("logistics/apps/move/move.php?do=delItem")
    Observable<SCMBaseResponse<Object>> moveDelItem(@QueryMap Map<String, Object> params);

    /**
     * 调货单 ->删除单据
     */
    @GET("logistics/apps/move/move.php?do=delBill")
    Observable<SCMBaseResponse<Object>> delBill(@QueryMap Map<String, Object> params);

    /**
     * 调货单 ->审核单据
     */
    @GET("logistics/apps/move/move.php?do=auditBill")
    Observable<SCMBaseResponse<Object>> auditBill(@QueryMap Map<String, String> params);

    /**
     * 调货单 ->退回单据
     */
    @GET("logistics/apps/move/move.php?do=returnBill")
    Observable<SCMBaseResponse<Object>> returnBill(@QueryMap Map<String, Object> params);

    /**
     * 调货单 ->查询商品
     */
    @GET("logistics/apps/php/global.php?do=getGoodStore")
    Observable<SCMBaseResponse<List<Goods>>> MOVE_getGoodStore(@QueryMap Map<String, Object> params);

    /**
     * 调货单 ->加载批次商品
     */
    @GET("logistics/apps/move/move.php?do=loadMovebatchItem")
    Observable<SCMBaseResponse<List<Goods>>> loadMovebatchItem(@QueryMap Map<String, String> params);

    /**
     * 调货单 ->编辑商品
     */
    @FormUrlEncoded
    @POST("logistics/apps/move/move.php?do=edit")
    Observable<SCMBaseResponse<Object>> moveEdit(@Query("lsid") String lsid, @FieldMap Map<String, String> params);

    /**
     * 调货单 ->提交编辑商品
     */
    @FormUrlEncoded
    @POST("logistics/apps/move/move.php?do=editItem")
    Observable<SCMBaseResponse<Object>> moveEditItem(@FieldMap Map<String, Object> param);

    /**
     * 调货单 ->门店单据
     */
    @FormUrlEncoded
    @POST("logistics/apps/move/move.php?do=addShopBill")
    Observable<SCMBaseResponse<Object>> addShopBill(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 调货单 ->门店调入单据
     */
    @FormUrlEncoded
    @POST("logistics/apps/move/move.php?do=shopinBill")
    Observable<SCMBaseResponse<Object>> shopinBill(@Query("_dc") String time, @Query("lsid") String lsid, @FieldMap Map<String, String> params);

    /**
     * 调货单 ->签名
     */
    @FormUrlEncoded
    @POST("logistics/apps/move/move.php?do=addSign")
    Observable<MoveAddSignBean> addSignForMove(@FieldMap Map<String, String> params);

    /**
     * 调货单 ->检验商品
     */
    @GET("/logistics/apps/move/move.php?do=checkItem")
    Observable<SCMBaseResponse<Object>> checkItem(@QueryMap Map<String, Object> params);

    /**
     * 调货单 ->确认
     */
    @GET("/logistics/apps/move/move.php?do=confirm")
    Observable<SCMBaseResponse<Object>> confirmItem(@QueryMap Map<String, Object> params);

    /**
     * 调货单 ->驳回
     */
    @FormUrlEncoded
    @POST("/logistics/apps/move/move.php?do=reject")
    Observable<SCMBaseResponse<Object>> rejectItem(@FieldMap Map<String, Object> params);

    /**
     * 调货单 ->驳回原因
     */
    @GET("/logistics/apps/php/global.php?do=getReasonStore")
    Observable<SCMBaseResponse<List<RejectReasonBean>>> rejectReasonItem(@QueryMap Map<String, Object> params);


    // endregion


    // region 商品入仓单


    /**
     *查询商品入仓单
     *
     * @param param
     */
    @GET("logistics/apps/processingplan/newprocessin.php?do=listProcessin")
    Observable<SCMBaseResponse<List<GodownEntryBillBean>>> getGodownEntryBillList(@QueryMap Map<String, String> param);

    /**
     * 查询商品入仓单单明细
     *
     * @param param
     */
    @GET("logistics/apps/processingplan/newprocessin.php?do=listProcessinItem")
    Observable<SCMBaseResponse<List<GodownEntryDetailItemBean>>> getGodownEntryDetail(@QueryMap Map<String, String> param);
    /**
     * 编辑入仓单明细
     */
    @FormUrlEncoded
    @POST("logistics/apps/processingplan/newprocessin.php?do=editItem")
    Observable<SCMBaseResponse<Object>> editGodownEntryDetailItem(@FieldMap Map<String, String> map);

    /**
     * 查询仓库管理员
     *
     * @param params
     */
    @GET("logistics/apps/php/global.php?do=getUser")
    Observable<SCMBaseResponse<List<GodownManager>>> getGodownManager(@QueryMap Map<String, String> params);

    /**
     * 查询商品
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/php/global.php?do=getGoodStore")
    Observable<SCMBaseResponse<List<SelectGoodsBean>>> getGoodStore(@FieldMap Map<String, Object> params);


    /**
     * 获取条码信息
     */
    @GET("logistics/apps/php/global.php?do=getBarcode")
    Observable<SCMBaseResponse<BarcodeResponse>> getBarcode(@QueryMap Map<String, String> params);

    /**
     * 获取申请计划商品
     */
    @FormUrlEncoded
    @POST("logistics/apps/processingplan/newprocessin.php?do=getApplyplanItem")
    Observable<SCMBaseResponse<List<GodownGoodsBean>>> getApplyplanItem(@Field("lsid") String lsid);


    /**
     * 扫码添加
     */
    @FormUrlEncoded
    @POST("logistics/apps/processingplan/newprocessin.php?do=barcodeAdd")
    Observable<SCMBaseResponse<Object>> barcodeAdd(@Field("indepot") String indepot,
                                                    @Field("outdepot") String outdepot,
                                                   @Field("ouid") String ouid,
                                                   @Field("comment") String comment,
                                                   @Field("data") String data);

    /**
     * 作废
     */
    @FormUrlEncoded
    @POST("logistics/apps/processingplan/newprocessin.php?do=cancel")
    Observable<SCMBaseResponse<Object>> cancel(@Field("lnpiidArr") String lnpiidArr);

    /**
     * 检验条码
     */
    @GET("logistics/apps/processingplan/newprocessin.php?do=checkBarcode")
    Observable<SCMBaseResponse<BarcodeBillInfoBean>> getCheckBarcode(@QueryMap Map<String, String> params);
    /**
     * 新增或编辑仓库
     */
    @FormUrlEncoded
    @POST("logistics/apps/processingplan/newprocessin.php?do=edit")
    Observable<SCMBaseResponse<Object>> edit(@Field("cache") boolean cache,
                                                   @Field("lnpiid") String lnpiid,
                                                   @Field("comment") String comment,
                                                   @Field("inldid") String inldid,
                                                   @Field("ouid") String ouid);

    /**
     * 删除条目
     */
    @FormUrlEncoded
    @POST("logistics/apps/processingplan/newprocessin.php?do=barcodeDel")
    Observable<SCMBaseResponse<Object>> barcodeDel(@Field("lnpiiid") String lnpiiid);

    /**
     * 获取加工组
     */
    @FormUrlEncoded
    @POST("logistics/apps/processingplan/newprocessin.php?do=getProcessGroup")
    Observable<SCMBaseResponse<Map<String,String>>> getProcessGroup(@Field("lsid") String lsid);

    /**
     * 审核
     */
    @FormUrlEncoded
    @POST("logistics/apps/processingplan/newprocessin.php?do=audit")
    Observable<SCMBaseResponse<Object>> audit(@Field("lnpiidArr") String lnpiidArr);




    // endregion



    // region 加工分配处理



    /**
     * 保存新增的委托原料记录
     */
    @FormUrlEncoded
    @POST("logistics/apps/processingplan/rawmaterials.php?do=rawMterialsOrdersAdd")
    Observable<SCMBaseResponse<Object>> rawMterialsOrdersAdd(@FieldMap Map<String, String> map);


    /**
     * 委托原料单列表接口
     */
    @FormUrlEncoded
    @POST("logistics/apps/processingplan/rawmaterials.php?do=rawMterialsOrders")
    Observable<SCMBaseResponse<List<RawMterialsOrdersResponse>>> rawMterialsOrders(@FieldMap Map<String, Object> map);

    /**
     * 查询委托原料记录列表
     */
    @FormUrlEncoded
    @POST("logistics/apps/processingplan/rawmaterials.php?do=getRawMaterialsRecords")
    Observable<SCMBaseResponse<List<Record>>> getRawMaterialsRecords(@FieldMap Map<String, String> map);


    /**
     * 删除委托原料记录列表
     */
    @FormUrlEncoded
    @POST("logistics/apps/processingplan/rawmaterials.php?do=delRawMaterialsRecord")
    Observable<SCMBaseResponse<Object>> delRawMaterialsRecord(@Field("rawcid") String rawcid);

    /**
     * 审核委托原料
     */
    @FormUrlEncoded
    @POST("logistics/apps/processingplan/rawmaterials.php?do=auditMterialsOrders")
    Observable<SCMBaseResponse<Object>> auditMterialsOrders(@FieldMap Map<String, Object> map);


    /**
     * 查询委托原料单详情
     */
    @GET("logistics/apps/processingplan/rawmaterials.php?do=getProductsByplancode")
    Observable<SCMBaseResponse<List<Product>>> getProductsByplancode(@QueryMap Map<String, String> map);

    /**
     * 查询加工组
     */
    @GET("logistics/inc/php/param.php?do=getProcessGroupStore")
    Observable<SCMBaseResponse<List<Group>>> getProcessGroupStore(@QueryMap Map<String, String> map);

    /**
     * 查询供应商
     */
    @GET("logistics/inc/php/param.php?do=listsupplier")
    Observable<SCMBaseResponse<List<SupplierBean>>> getListsupplier(@QueryMap Map<String, String> map);

    /**
     * 查询制单、仓库人员
     */
    @GET("logistics/inc/php/param.php?do=listuser")
    Observable<SCMBaseResponse<List<User>>> getListUser(@QueryMap Map<String, String> map);
    // endregion

    //    region 自动下单


    /**
     * 生成自动下单
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/newpurchasein.php?do=generateorder")
    Observable<SCMBaseResponse<Object>> generateOrderForDispatcht(@Query("_dc") String dc, @FieldMap Map<String, Object> params);


    /**
     * 仓单生成单据
     */
    @FormUrlEncoded
    @POST("logistics/apps/dischasein/dischasein.php?do=generateOrder")
    Observable<SCMBaseResponse<Object>> generateOrderForDispatchttwo(@Query("_dc") String dc, @FieldMap Map<String, Object> params);

    //    endregion

    // region 加工仓
    /**
     * 查询加工仓
     */
    @GET("logistics/apps/php/global.php?do=getProcessDepot")
    Observable<SCMBaseResponse<List<ProcessDepotBean>>> getProcessDepot(@QueryMap Map<String, String> params);

    // endregion

//     region 商品入仓单

    /**
     * 开始新增商品入仓单
     */
    @FormUrlEncoded
    @POST("logistics/apps/processingplan/newprocessin.php?do=realTimeAdd")
    Observable<SCMAddBillItemResponse> realTimeAdd(@FieldMap Map<String, Object> params);

    // endregion


    //region 获取仓库信息
    @GET("/logistics/inc/php/param.php?do=listdepot")
    Observable<SCMBaseResponse<List<ProcessWarehouse>>> getDepotInfo(@QueryMap Map<String, String> params);

    /**
     * This path starts with `/`, so Retrofit resolves it from the host root and ignores any path
     * segment in the configured base URL. The relative `global.php` endpoints elsewhere in this
     * interface do not get that treatment. The single `depotId` argument is sent as the `ldid`
     * query parameter. If it is null, Retrofit leaves the parameter out rather than sending an
     * empty value. The result is parsed as a list of `User` beans inside `SCMBaseResponse`, the
     * same shape used by `getUser` and `getListUser`.
     */
    @GET("/logistics/apps/php/global.php?do=depotMangerUser")
    Observable<SCMBaseResponse<List<User>>> depotMangerUser(@Query("ldid") String depotId);

    /**
     * 保管员列表
     */
    @GET("/logistics/inc/php/param.php?do=listpurchaser&&search=keeper")
    Observable<SCMBaseResponse<List<User>>> listpurchaser(@QueryMap Map<String, Object> params);

    /**
     * 商品入仓单-查询商品
     */
    @GET("logistics/processing_module/php/app_completion.php?do=getGood")
    Observable<com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsResponseBean> getGoodForCompletedStorage(@QueryMap Map<String, Object> params);

    /**
     * 商品入仓单-提交
     */
    @FormUrlEncoded
    @POST("/logistics/processing_module/php/app_completion.php?do=submit")
    Observable<SCMBaseResponse<Object>> updateCompletedStorageDetail(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 商品入仓单-丢弃作废单据
     */
    @FormUrlEncoded
    @POST("/logistics/processing_module/php/app_completion.php?do=cancel")
    Observable<ReturnResultBean> discardCompletedStorageOrder(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 商品入仓单-添加商品明细条目
     */
    @FormUrlEncoded
    @POST("/logistics/processing_module/php/app_completion.php?do=addItem")
    Observable<ReturnResultBean> appendCompletedStorage(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 商品入仓单-编辑商品明细条目
     */
    @FormUrlEncoded
    @POST("/logistics/processing_module/php/app_completion.php?do=editItem")
    Observable<ReturnResultBean> updateCompletedStorage(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 商品入仓单-提交审核
     */
    @FormUrlEncoded
    @POST("/logistics/processing_module/php/app_completion.php?do=audit")
    Observable<ReturnResultBean> reviewCompletedStorageOrder(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 商品入仓单-明细列表
     */
    @FormUrlEncoded
    @POST("/logistics/processing_module/php/app_completion.php?do=itemList")
    Observable<SCMBaseResponse<ArrayList<CompletedStorageDetailBean>>> fetchCompletedStorageDetailForCompleted(@Query("_dc") String time, @FieldMap Map<String, String> params);
    //endregion

    //region 商品入仓单-新增处理

    /**
     * 新增商品入仓单-查询门店
     */
    @GET("logistics/apps/php/global.php?do=getSlsid")
    Observable<SCMBaseResponse<List<Slsid>>> getSlsid(@QueryMap Map<String, String> params);

    /**
     * 新增商品入仓单
     */
    @FormUrlEncoded
    @POST("/logistics/processing_module/php/app_completion.php?do=submit")
    Observable<SCMBaseResponse<Object>> addCompletedStorage(@Query("_dc") String time, @FieldMap Map<String, String> params);



    /**
     * 新增商品入仓单-查询生产组列表
     */
    @FormUrlEncoded
    @POST("/logistics/processing_module/php/app_completion.php?do=getLpgidList")
    Observable<SCMBaseResponse<ArrayList<ProduceGroupBean>>> fetchProduceGroupNameByType(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 新增商品入仓单-按商品选择分类列表
     */
    @FormUrlEncoded
    @POST("/logistics/processing_module/php/app_completion.php?do=goodPgnameList")
    Observable<SCMBaseResponse<GoodsAndGroupNetBean>> fetchGoodsDataSource(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 新增商品入仓单-获取生产组类型
     */
    @FormUrlEncoded
    @POST("/logistics/processing_module/php/app_completion.php?do=getLpgidTree")
    Observable<SCMBaseResponse<ArrayList<ProduceGroupTypeBean>>> fetchProduceGroupType(@Query("_dc") String time, @FieldMap Map<String, String> params);
    //endregion

    //region 商品入仓单-列表

    /**
     * 商品入仓单-列表
     */
    public @FormUrlEncoded
    @POST("/logistics/processing_module/php/app_completion.php?do=list")
    Observable<SCMBaseResponse<ArrayList<CompletedStorageListNetBean>>> fetcCompletedStorageList(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 商品入仓单-撤销商品
     */
    @FormUrlEncoded
    @POST("/logistics/processing_module/php/app_completion.php?do=delItem")
    Observable<ReturnResultBean> removeCompletedStorage(@Query("_dc") String time, @FieldMap Map<String, String> params);


    /**
     * 商品入仓单-编辑-设为常用
     */
    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_completion.php?do=like")
    Observable<SCMBaseResponse<Object>> likeForCompletedStorage(@FieldMap Map<String, String> params);


    /**
     * 商品入仓单-编辑-取消常用
     */
    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_completion.php?do=unlike")
    Observable<SCMBaseResponse<Object>> unlikeForCompletedStorage(@FieldMap Map<String, String> params);


    /**
     * 商品入仓单-编辑-批量取消常用
     */
    @GET("logistics/processing_module/php/app_completion.php?do=unlikeAll")
    Observable<SCMBaseResponse<Object>> unlikeAllForCompletedStorage(@QueryMap Map<String, Object> params);

    /**
     * 获取常用左侧结构数据
     */
    @GET("logistics/processing_module/php/app_completion.php?do=getFavoriteGoodPlgtid")
    Observable<FavBean> getFavoriteGoodPlgtidForCompletedStorage(@QueryMap Map<String, String> params);

    /**
     * 获取商品-商品入仓单-获取商品结构树
     */
    @GET("logistics/processing_module/php/app_completion.php?do=getPlgtidNew")
    Observable<com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsTypeResponseBean> getPlgtidNewForCompletedStorage(@QueryMap Map<String, String> params);

    @GET("logistics/apps/php/global.php?do=getPlgtidNew")
    Observable<PlgtidNewResponse> getPlgtidNew(@QueryMap Map<String, String> params);

    /**
     * Returns the same `PlgtidNewResponse` type as `getPlgtidNew`, so callers can parse a category
     * tree looked up by goods with the same code they use for the full tree. Unlike
     * `getPlgtidNew`, the map here takes `Object` values. Each value is turned into query text
     * through Retrofit's string conversion, which falls back to `toString()`. For example, an
     * `Integer` 5 is sent as `5` and a list is sent as its `toString()` form. Null keys or values
     * still throw when the request is built.
     */
    @GET("logistics/apps/php/global.php?do=getPlgtidByGood")
    Observable<PlgtidNewResponse> getPlgtidByGood(@QueryMap Map<String, Object> params);
    //endregion

    //region 日历下单

    /**
     * 获取到货日期
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=getArriveddate")
    Observable<SCMBaseResponse<List<String>>> getArriveddate();

    //endregion

    //region 扫码分拣

    /**
     * 打印分拣商品
     *
     * @param params
     */
    @GET("logistics/apps/scansort/scansort.php?do=sortPrintGood")
    Observable<SCMBaseResponse<Object>> printer(@QueryMap Map<String, String> params);
    /**
     * 责任人  -- 成品分拣-增加
     *
     * @param params
     */
    @GET("logistics/apps/scansort/scansort.php?do=sortGood")
    Observable<SCMBaseResponse<Object>> editGoodsNumber(@QueryMap Map<String, String> params);

    /**
     * 出仓数量
     *
     * @param params
     */
    @GET("logistics/apps/scansort/scansort.php?do=outDepot")
    Observable<SCMBaseResponse<Object>> editOutGoodsNumber(@QueryMap Map<String, String> params);

    /**
     *    配送员  --完成分拣
     *
     * @param params
     */
    @GET("logistics/apps/scansort/scansort.php?do=endSort")
    Observable<SCMBaseResponse<Object>> finishSorting(@QueryMap Map<String, Object> params);

    /**
     *    配送员  --完成出仓
     *
     * @param params
     */
    @GET("logistics/apps/scansort/scansort.php?do=endOut")
    Observable<SCMBaseResponse<Object>> finishOut(@QueryMap Map<String, Object> params);


    /**
     *   配送员  --获取进仓码相关信息
     *
     * @param params
     */
    @GET("logistics/apps/scansort/scansort.php?do=getScanCodeData")
    Observable<SCMBaseResponse<CodeData>> fetchAllCodeData(@QueryMap Map<String, String> params);

    /**
     * 获取最早到货日期
     *
     * @param params
     */
    @GET("logistics/apps/scansort/scansort.php?do=getMinArrivetime")
    Observable<SCMBaseResponse<Object>> fetchArrivalDate(@QueryMap Map<String, String> params);

    /**
     * 获取打印码
     *
     * @param params
     */
    @GET("logistics/apps/scansort/scansort.php?do=getPrintCode")
    Observable<SCMBaseResponse<SweepWeighingList>> fetchPrintCode(@QueryMap Map<String, String> params);

    /**
     *    配送员  --获取线路-托盘码相关信息
     *
     * @param params
     */
    @GET("logistics/apps/scansort/scansort.php?do=getTrayGoodData")
    Observable<SCMBaseResponse<List<OutGoodsDataNetBean>>> fetchTrayList(@QueryMap Map<String, String> params);

    /**
     *    配送员  --获取线路-托盘相关信息
     *
     * @param params
     */
    @GET("logistics/apps/scansort/scansort.php?do=getTrayGoodByShop")
    Observable<SCMBaseResponse<List<OutGoodsDataNetBean>>> fetchTrayGoodsByShop(@QueryMap Map<String, String> params);



    /**
     *   获取出仓商品数据
     *
     * @param params
     */
    @GET("logistics/apps/scansort/scansort.php?do=getOutGoodData")
    Observable<SCMBaseResponse<List<OutGoodsDataNetBean>>> fetchOutGoodData(@QueryMap Map<String, String> params);

    /**
     * 识别托盘码
     *
     * @param params
     */
    @GET("logistics/apps/scansort/scansort.php?do=bindTray")
    Observable<SCMBaseResponse<Object>> bindTray(@QueryMap Map<String, Object> params);


    /**
     * 判断托盘码是否处于合法
     *
     * @param params
     */
    @GET("logistics/apps/scansort/scansort.php?do=checkTrayStatus")
    Observable<SCMBaseResponse<CheckTrayLegitimateBean>> checkTrayLegitimate(@QueryMap Map<String, String> params);


    /**
     * 查询仓单列表
     *
     * @param params
     */
    @GET("logistics/apps/dischasein/dischasein.php?do=list")
    Observable<DischaseinBean> listForDischasein(@QueryMap Map<String, String> params);

    /**
     * 查询仓单详情
     *
     * @param params
     */
    @GET("logistics/apps/dischasein/dischasein.php?do=listItem")
    Observable<DischaseinDetailBean> listItemForDischasein(@QueryMap Map<String, String> params);

    /**
     * 仓管人员扫码验证收货
     *
     * @param number 仓单编码
     */
    @GET("logistics/apps/dischasein/dischasein.php?do=checkall")
    Observable<SCMBaseResponse<Object>> checkAllForDischasein(@Query("ldiid") String number);

    /**
     * 确认收货
     *
     * @param number 仓单编码
     */
    @GET("logistics/apps/dischasein/dischasein.php?do=confirmIn")
    Observable<SCMBaseResponse<Object>> confirmInForDischasein(@Query("ldiid") String number);

    /**
     * 一键审核
     *
     * @param time
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/dischasein/dischasein.php?do=audit")
    Observable<DischaseinAuditBean> auditForDischasein(@Query("_dc") String time, @FieldMap Map<String, Object> params);

    /**
     * 退货商品
     *
     * @param params
     */
    @GET("logistics/apps/dischasein/dischasein.php?do=returnItem")
    Observable<SCMBaseResponse<Object>> returnItemForDischasein(@QueryMap Map<String, String> params);

    /**
     * 获取备注列表
     *
     * @param params
     */
    @GET("logistics/inc/php/param.php?do=getReasonAll")
    Observable<DischaseinReasonBean> getReasonAllForDischasein(@QueryMap Map<String, String> params);

    /**
     * 生成单据
     *
     * @param number 仓单编码
     */
    @GET("logistics/apps/dischasein/dischasein.php?do=generateOrder")
    Observable<SCMBaseResponse<Object>> toGenerateOrderForDischasein(@Query("ldiid") String number);

    /**
     * 查询评分信息
     *
     * @param number 仓单编码
     */
    @GET("logistics/apps/dischasein/dischasein.php?do=getEvaluateInfo")
    Observable<DischaseinEvaluateInfoBean> getEvaluateInfoForDischasein(@Query("ldiid") String number);

    /**
     * 查询合计金额
     *
     * @param number 仓单编码
     */
    @GET("logistics/apps/dischasein/dischasein.php?do=getTotalAmount")
    Observable<DischaseinAmountTotalBean> getTotalAmountForDischasein(@Query("ldiid") String number);

    /**
     * 评分
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/dischasein/dischasein.php?do=updateEvaluate")
    Observable<SCMBaseResponse<Object>> updateEvaluateForDischasein(@FieldMap Map<String, Object> params);

    /**
     * 编辑商品
     */
    @GET("logistics/apps/dischasein/dischasein.php?do=editItem")
    Observable<SCMBaseResponse<Object>> editItemForDischasein(@QueryMap Map<String, String> params);

    /**
     * 审核退货商品
     */
    @GET("logistics/apps/dischasein/dischasein.php?do=saveReturn")
    Observable<SCMBaseResponse<Object>> saveReturnForDischasein(@QueryMap Map<String, String> params);

    /**
     * 仓管人员保存补货商品
     */
    @FormUrlEncoded
    @POST("logistics/apps/dischasein/dischasein.php?do=edit")
    Observable<SCMBaseResponse<Object>> editForDischasein(@FieldMap Map<String, String> params);

    /**
     * 生成单据
     *
     * @param ldiid 编号
     */
    @GET("/logistics/apps/dischasein/dischasein.php?do=generateOrder")
    Observable<SCMBaseResponse<Object>> toGenerateOrder(@Query("ldiid") String ldiid);

    /**
     * 获取仓单商品列表
     *
     * @param ldiid ID
     */
    @GET("/logistics/apps/dischasein/dischasein.php?do=getDispatchinItem")
    Observable<GeneratealGoodBean> getDispatchinItem(@QueryMap Map<String, String> ldiid);

    //endregion

    //region 采购详情验收

    /**
     * 验收-扫码验收
     *
     * @param params
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=checkall")
    Observable<SCMBaseResponse<Object>> checkAllForNewPurchasein(@QueryMap Map<String, String> params);


    /**
     * 验收验收-修改条目
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/newpurchasein.php?do=editItem")
    Observable<NewPurchaseinEditBean> editItemForNewPurchasein(@Query("_dc") String time, @FieldMap Map<String, String> params);


    /**
     * 仓库签名
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/newpurchasein.php?do=adddepotinsign")
    Observable<NewPurchaseinWindowSignBean> addDepotSignForNewPurchasein(@FieldMap Map<String, String> params);


    /**
     * 一键驳回-驳回理由
     *
     * @param params
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=goodReason")
    Observable<SCMBaseResponse<List<NewPurchaseinGoodReasonBean>>> goodReasonForNewPurchasein(@QueryMap Map<String, String> params);

    /**
     * 生成调货单
     *
     * @param params
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=addMove")
    Observable<SCMBaseResponse<Object>> addMoveForNewPurchasein(@QueryMap Map<String, String> params);

    /**
     * 生成调货单--签名
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/newpurchasein.php?do=addmovesign")
    Observable<NewPurchaseinWindowSignBean> addMoveSignForNewPurchasein(@FieldMap Map<String, String> params);

    /**
     * 签名
     *
     * @param params
     */

    @FormUrlEncoded
    @POST("/logistics/apps/purchase/newpurchasein.php?do=addSign")
    Observable<SCMBaseResponse<List<NPSignatureBean>>> addSignForNewPurchasein(@FieldMap Map<String, String> params);

    /**
     * 获取签名
     *
     * @param ldiid
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=getSign")
    Observable<SCMBaseResponse<List<NPSignatureBean>>> fetchSignDataSource(@Query("ldiid") String ldiid);

    /**
     * 转仓确认
     *
     * @param ldiid
     * @param time
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=putinbyauidt")
    Observable<SCMBaseResponse<Object>> putInByAuidtForNewPurchasein(@Query("ldiid") String ldiid, @Query("_dc") String time);


    /**
     * 反审核
     *
     * @param params
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=oppositeAudit")
    Observable<SCMBaseResponse<Object>> oppositeAuditForNewPurchasein(@Query("_dc") String time, @QueryMap Map<String, String> params);

    /**
     * 审核
     *
     * @param params
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=audit")
    Observable<NewPurchaseinAuditBean> auditForNewPurchasein(@QueryMap Map<String, String> params);

    /**
     * 按仓库审核
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/newpurchasein.php?do=auditbydepot")
    Observable<SCMBaseResponse<Object>> auditByDepotForNewPurchasein(@FieldMap Map<String, String> params);

    /**
     * 其他入仓验收信息
     *
     * @param ldiid
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=getinfo")
    Observable<SCMBaseResponse<NewPurchaseinBean>> gePurchaasenOrderInfo(@Query("ldiid") String ldiid);

    /**
     * 确认作废
     *
     * @param ldiid
     * @param time
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=invalidconfirm")
    Observable<SCMBaseResponse<Object>> invalidConfirmForNewPurchasein(@Query("ldiid") String ldiid, @Query("_dc") String time);


    /**
     * 确认作废条目
     *
     * @param ldiid
     * @param time
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=invalidconfirmitem")
    Observable<SCMBaseResponse<Object>> invalidConfirmItemForNewPurchasein(@Query("ldiid") String ldiid, @Query("_dc") String time);


    /**
     * 作废
     *
     * @param time
     * @param sign
     * @param ldiid
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=del")
    Observable<NewPurchaseinInvalidBean> invalidForNewPurchasein(@Query("_dc") String time, @Query("_sign") String sign, @Query("ldiid") String ldiid);


    /**
     * 验收-添加条目
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/newpurchasein.php?do=addItem")
    Observable<NewPurchaseinEditBean> addItemForNewPurchasein(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 验收-追加条目
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/newpurchasein.php?do=append")
    Observable<NewPurchaseinEditBean> appendForNewPurchasein(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 验收-删除条目
     *
     * @param params
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=delItem")
    Observable<NewPurchaseinDeleteItemBean> delItemForNewPurchasein(@Query("_dc") String time, @QueryMap Map<String, String> params);

    /**
     * 编辑单据
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/newpurchasein.php?do=edit")
    Observable<NewPurchaseinOrderDetailBean> editForNewPurchasein(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 更新商品列表
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/newpurchasein.php?do=update")
    Observable<NewPurchaseinEditBean> upGoodsListData(@FieldMap Map<String, Object> params);

    /**
     * 检验条目
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=checkItem")
    Observable<SCMBaseResponse<Object>> checkItem(@Query("_dc") String time, @Query("ldiiid") String ldiiid, @Query("ldid") String ldid, @Query("lsid") String lsid);

    /**
     * checkItem
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=checkItem")
    Observable<SCMBaseResponse<Object>> toCheckByOneForNewPurchasein(@Query("_dc") String time, @Query("ldiiid") String ldiiid);


    /**
     * 编辑添加门店意见
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/newpurchasein.php?do=editItemByShop")
    Observable<NewPurchaseinEditBean> editItemByShop(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 查询评分
     *
     * @param ldiid
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=getEvalue1")
    Observable<SCMBaseResponse<NewPurchaseinEvaluateInfoBean>> getEvaluateInfoForNewPurchasein(@Query("ldiid") String ldiid);

    /**
     * 评价打分
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/newpurchasein.php?do=saveEvalue")
    Observable<SCMBaseResponse<Object>> updateEvaluateForNewPurchasein(@Query("_dc") String time, @FieldMap Map<String, Object> params);

    //endregion

    //region 原料入仓列表

    /**
     * 采购入仓列表
     *
     * @param params
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=list")
    Observable<SCMBaseResponse<List<NewPurchaseinBean>>> listForNewPurchasein(@Query("_dc") String time, @QueryMap Map<String, String> params);

    /**
     * 采购入仓筛选列表
     *
     * @param params
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=list1")
    Observable<NewPurchaseinSearchFilterBean> searchListForNewPurchasein(@Query("_dc") String time, @QueryMap Map<String, String> params);

    /**
     * 采购入仓明细
     *
     * @param params
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=listItem")
    Observable<NewPurchaseinDetailBean> listItemForNewPurchasein(@QueryMap Map<String, String> params);

    /**
     * 制单
     *
     * @param ldiid
     * @param time
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=addneworder")
    Observable<SCMBaseResponse<Object>> addNewOrderForNewPurchasein(@Query("ldiid") String ldiid, @Query("_dc") String time);

    /**
     * 获取检验方式
     *
     * @param params
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=getMethods")
    Observable<SCMBaseResponse<List<NewPurchaseinCheckBean>>> getCheckMethodsForNewPurchasein(@QueryMap Map<String, String> params);

    /**
     * 检验是否是调货的仓库
     *
     * @param ldiid         单据ID
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=checkIfmove")
    Observable<NewPurchaseinCheckIfMoveBean> checkIfMoveForNewPurchasein(@Query("ldiid") String ldiid);

    /**
     * 设置入仓类型
     *
     * @param ldiid         单据ID
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=setdepotintype")
    Observable<NewPurchaseinDepotInTypeResponseBean> depotInTypeForNewPurchasein(@Query("ldiid") String ldiid);

    /**
     * 根据单据获取仓库
     *
     * @param ldiid         单据ID
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=getdepotbyorder")
    Observable<SCMBaseResponse<List<NewPurchaseinDepotByOrderBean>>> getDepotByOrderForNewPurchasein(@Query("ldiid") String ldiid);

    /**
     * 根据单据获取商品
     *
     * @param params
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=getgoodbyorder")
    Observable<SCMBaseResponse<List<NewPurchaseinWindowGoodBean>>> getGoodsByOrderForNewPurchasein(@QueryMap Map<String, String> params);

    /**
     * 根据仓库获取商品
     *
     * @param params
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=getGoodByDepot")
    Observable<GoodsResponseBean> getGoodByDepotForNewPurchasein(@QueryMap Map<String, String> params);

    /**
     * 获取商品分类
     *
     * @param params
     */
    @GET("logistics/apps/php/global.php?do=getPlgtidNew")
    Observable<GoodsTypeResponseBean> getGoodsTypeForNewPurchasein(@QueryMap Map<String, String> params);

    /**
     * 获取常用商品分类
     *
     * @param params
     */
    @GET("/logistics/apps/purchase/newpurchasein.php?do=getFavoriteGoodPlgtid")
    Observable<SCMBaseResponse<List<ChildGoodsTypeBean>>> getFavoriteGoodPlgtid(@QueryMap Map<String, String> params);

    /**
     * 获取单号
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/newpurchasein.php?do=getOrderCode")
    Observable<SCMBaseResponse<List<NewPurchaseinOrderCodeBean>>> getOrderCodeForNewPurchasein(@FieldMap Map<String, String> params);

    /**
     * 获取采购订单明细
     *
     * @param params
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=getPurchaseOrderItem")
    Observable<NewPurchaseinOrderCodeDetailBean> getPurchaseOrderItemForNewPurchasein(@QueryMap Map<String, String> params);

    /**
     * 获取税率列表
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=getRateList")
    Observable<SCMBaseResponse<List<Tax>>> getRateList();

    /**
     * 获取仓库列表
     *
     * @param status
     */
    @GET("logistics/inc/php/param.php?do=listdepot")
    Observable<NewPurchaseinDepotListBean> listDepotForNewPurchasein(@Query("status") String status);

    /**
     * 获取采购员列表
     *
     * @param params
     */
    @GET("logistics/inc/php/param.php?do=listpurchaser")
    Observable<NewPurchaseinPurchaserListBean> listPurchaserForNewPurchasein(@QueryMap Map<String, String> params);

    /**
     * 获取用户列表
     *
     * @param params
     */
    @GET("logistics/inc/php/param.php?do=listuser")
    Observable<SCMBaseResponse<List<NewPurchaseinListUserBean>>> listUserForNewPurchasein(@QueryMap Map<String, String> params);

    /**
     * 获取供应商列表
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/inc/php/param.php?do=listsupplier")
    Observable<SCMBaseResponse<List<Supplier>>> getSupplierListForNewPurchasein(@FieldMap Map<String, String> params);

    /**
     * 获取凭证数据
     *
     * @param ldiid
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=getVoucherdata")
    Observable<SCMBaseResponse<List<NewPurchaseinVoucherBean>>> getVoucherDataForNewPurchasein(@Query("ldiid") String ldiid);

    /**
     * 获取凭证
     *
     * @param id
     */
    @GET("logistics/apps/purchase/newpurchasein.php?do=getVoucher")
    Observable<NewPurchaseinOrderVoucherBean> getVoucherForNewPurchasein(@Query("id") String id);

    /**
     * 上传条目凭证
     *
     * @param params
     */
    @Multipart
    @POST("logistics/apps/purchase/newpurchasein.php?do=additemVoucher")
    Observable<NewPurchaseinItemVoucherBean> addItemVoucherForNewPurchasein(@Part List<MultipartBody.Part> params);


    /**
     * 添加检验数量
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/newpurchasein.php?do=addCheckAmount")
    Observable<SCMBaseResponse<Object>> addCheckAmountForNewPurchasein(@Query("_dc") String time, @FieldMap Map<String, String> params);


    /**
     * 查询特殊事件
     */
    @GET("logistics/apps/checkpoint/checkpoint.php?do=getSpecialEvent")
    Observable<SCMBaseResponse<List<SpecialEvent>>> getSpecialEvent();


    /**
     * 按仓库保存
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/newpurchasein.php?do=savebydepot")
    Observable<SCMBaseResponse<Object>> saveByDepotForNewPurchasein(@FieldMap Map<String, String> params);
    //endregion

    //region 按商品收货

    /**
     * 按商品收货列表
     *
     * @param params
     */
    @GET("logistics/Interface/purchase/balancepurchasein.php?do=listInvoice")
    Observable<SCMBaseResponse<List<ReceiveAccordingGoodsBean>>> getGoodsListAccordingGoods(@QueryMap Map<String, String> params);

    /**
     * 按商品收货-检验条目
     *
     * @param params
     */
    @GET("logistics/Interface/purchase/balancepurchasein.php?do=checkItem")
    Observable<SCMBaseResponse<Object>> checkItemForAccordingGoods(@QueryMap Map<String, String> params);

    /**
     * 按商品收货-根据用户获取仓库
     *
     * @param params
     */
    @GET("logistics/Interface/purchase/balancepurchasein.php?do=getDepotByUser")
    Observable<SCMBaseResponse<List<Depot>>> getDepotByUserForAccordingGoods(@QueryMap Map<String, String> params);

    /**
     * 按商品收货-供应商列表
     *
     * @param params
     */
    @GET("logistics/Interface/purchase/balancepurchasein.php?do=listsupplier")
    Observable<SCMBaseResponse<List<Supplier>>> getListSupplier(@QueryMap Map<String, String> params);

    /**
     * 按商品收货-商品列表
     *
     * @param params
     */
    @GET("logistics/Interface/purchase/balancepurchasein.php?do=listGood")
    Observable<SCMBaseResponse<List<NewPurchGoodsBean>>> listGoodsForNewPurchasein(@QueryMap Map<String, String> params);

    /**
     * 按商品收货-编辑条目
     *
     * @param params
     */
    @Multipart
    @POST("/logistics/Interface/purchase/balancepurchasein.php?do=editItem")
    Observable<SCMBaseResponse<Object>> editItemForGoodsPurchasein(@Part List<MultipartBody.Part> params);

    //endregion


    //region  需求计划-更多模块


    /**
     * 生成单据
     *
     * @param params
     */
    @GET("/logistics/apps/dischasein/dischasein.php?do=generateorder")
    Observable<SCMBaseResponse<Object>> dischasein(@QueryMap Map<String, String> params);

    /**
     * 获取门店到货日期
     */
    @GET("logistics/inc/php/param.php?do=getShopArrivetime")
    Observable<SCMBaseResponse<List<ShopArrivetime>>> getShopArrivetime();

    /**
     * 根据发货仓库获取收货仓库
     *
     * @param params
     */
    @GET("logistics/apps/php/global.php?do=getDeliveryShop")
    Observable<SCMBaseResponse<List<DeliveryShop>>> getDeliveryShop(@QueryMap Map<String, String> params);

    /**
     * 批量查看今日补货清单
     *
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=getReplenishData")
    Observable<CenterGoodsSortDataBean> getReplenishData(@QueryMap Map<String, String> params);

    /**
     * 补货排序
     *
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=sortReplenish")
    Observable<SCMBaseResponse> sortReplenish(@QueryMap Map<String, String> params);


    //endregion

    // region 物流分拣

    /**物流分拣左侧商品列表
     *
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=getGoodData")
    Observable<SCMBaseResponse<List<SortByGoodsBeanLeft>>> listDataForSortByGoodsOnLeft(@QueryMap Map<String, String> params);

    /**物流分拣右侧表格中间
     *
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=sortData")
    Observable<CenterGoodsSortDataBean> listSortDataByGoodTypeForSortOut(@QueryMap Map<String, String> params);

    /**
     * 提交分拣数据
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=editSort")
    Observable<SCMBaseResponse<List<SortByGoodsBeanCenter>>> commitSortData(@QueryMap Map<String, String> params);

    /**物流分拣左侧门店列表
     *
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=shopDepot")
    Observable<SCMBaseResponse<List<SortByShopBeanLeft>>> listDataForSortByShopOnLeft(@QueryMap Map<String, String> params);

    /**物流分拣右侧表格中间
     *
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=sortGoodData")
    Observable<SCMBaseResponse<List<SortDataByShopTypeBean>>> listSortDataByShopTypeForSortOut(@QueryMap Map<String, String> params);

    /**物流分拣完成分拣
     *
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=finishSort")
    Observable<SCMBaseResponse<Object>> completeSortingForSortOut(@QueryMap Map<String, String> params);

    /**物流分拣头部选择仓库
     *
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=getDepot")
    Observable<SCMBaseResponse<List<SortDepotBean>>> listDepotForSortOut(@QueryMap Map<String, String> params);

    /**物流分拣头部选择分拣方式
     *
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=changeMode")
    Observable<SCMBaseResponse<Object>> changeSortTypeForSortOut(@QueryMap Map<String, String> params);

    /**物流分拣顶上选择收货仓库弹窗
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=getSortBoxShopDepot")
    Observable<SCMBaseResponse<List<SortBoxBean>>> getSortBoxShopDepot(@QueryMap Map<String, String> params);

    /**物流分拣门店仓库列表
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=getShopDepotList")
    Observable<SCMBaseResponse<ShopListBean>> fetchShopList(@QueryMap Map<String, String> params);

    /**物流分拣顶上选择收货仓库弹窗
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=getShop")
    Observable<SCMBaseResponse<List<SortShopBean>>> listShopForSortOut(@QueryMap Map<String, String> params);

    /**物流分拣顶上选择收货仓库弹窗
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=shopDepot")
    Observable<SCMBaseResponse<List<SortShopsByShopTypeFromServiceBean>>> listShopsForSortOut(@QueryMap Map<String, String> params);


    /**物流分拣顶上选择商品弹窗
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=getGoodData")
    Observable<SCMBaseResponse<List<SortGoodsByGoodTypeBean>>> listGoodsForSortOut(@QueryMap Map<String, String> params);


    /**物流分拣搜索
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=searchList")
    Observable<SCMBaseResponse<List<SortOutSearchFirstBean>>> searchFirstForSortOut(@QueryMap Map<String, String> params);


    /**根据码获取详情
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=codeDetail")
    Observable<SCMBaseResponse<SortDetailBean>> getDetailsForSortOut(@QueryMap Map<String, String> params);

    /**分拣单列表
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=getDispatchsort")
    Observable<SCMBaseResponse<List<SortOutListBean>>> listDataForSortOut(@QueryMap Map<String, String> params);

    /**分拣线路名称
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=getLdtname")
    Observable<SCMBaseResponse<List<SortOutLdtNameBean>>> listLdtNames(@QueryMap Map<String, String> params);


    /**
     * 获取分拣商品
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=getDispatchinItem")
    Observable<SCMBaseResponse<List<com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods>>> getDisplatchinItem(@QueryMap Map<String, String> params);



    /**
     * 去皮设置
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/dispatchsort/dispatchsort.php?do=getPeel")
    Observable<SCMBaseResponse<SettingsPeelBean>> getPeelSettings(@FieldMap Map<String, String> params);

    /**
     * 去皮设置
     * @param params
     */
    @FormUrlEncoded
    @POST("/logistics/apps/dispatchsort/dispatchsort.php?do=peelSetting")
    Observable<SCMBaseResponse<Object>> savePeelSettings(@FieldMap Map<String, String> params);
    /**
     * 分拣取整设置
     */
    @POST("/logistics/apps/dispatchsort/dispatchsort.php?do=getdefaultRound")
    Observable<SCMBaseResponse<SettingsDefaultRoundApiBean>> getDefaultRoundSettings();
   /**
     * 分拣取整设置
     */
    @FormUrlEncoded
    @POST("/logistics/apps/dispatchsort/dispatchsort.php?do=getRoundSetting")
    Observable<SCMBaseResponse<SettingsRoundApiBean>> getRoundSettings(@FieldMap Map<String, String> params);
    /**
     * 分拣取整设置
     */
    @FormUrlEncoded
    @POST("/logistics/apps/dispatchsort/dispatchsort.php?do=roundSetting")
    Observable<SCMBaseResponse<Object>> saveRoundSettings(@FieldMap Map<String, String> params);
    /**
     * 分拣取整设置
     */
    @FormUrlEncoded
    @POST("/logistics/apps/dispatchsort/dispatchsort.php?do=defaultRound")
    Observable<SCMBaseResponse<Object>> setDefaultRoundSettings(@FieldMap Map<String, String> params);



    /**
     * 搜索分拣单
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=searchDispatchsort")
    Observable<SCMBaseResponse<List<SortOutListBean>>> searchRealForSortOut(@QueryMap Map<String, String> params);

    /**
     * 门店弹窗数据
     * @param params
     */
    @GET("logistics/apps/dispatchsort/dispatchsort.php?do=getShop")
    Observable<SCMBaseResponse<List<ShopDialogBeanByShop>>> listShopDataDialog(@QueryMap Map<String, String> params);

    // endregion



    // region 发货出仓

    /**
     *  添加其他仓单
     * @param id ldiid
     */
    @FormUrlEncoded
    @POST("/logistics/apps/dischasein/dischasein.php?do=generateorder")
    Observable<SCMBaseResponse> otherdischasein(@Query("ldiid") String id, @Field("onameValue") String onameValue,
                                                           @Field("depot")String depot , @Field("ordertype") String ordertype,
                                                           @FieldMap HashMap<String, String> items);

    /**
     * 获取入仓单商品
     * @param params
     */
    @GET("/logistics/apps/purchase/newpurchasein.php?do=getDepotinItem")
    Observable<SCMBaseResponse<List<com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods>>> getDepotinItem(@QueryMap Map<String, String> params);

    /**
     * 获取凭证
     * @param to_arg ID
     */
    @GET("logistics/apps/dischasein/dischasein.php?do=getVoucher")
    Observable<DischaseinOrderVoucherBean> getVoucherForDischasein(@Query("id") String to_arg);

    /**
     * 上传凭证
     * @param params
     */
    @Multipart
    @POST("logistics/apps/dischasein/dischasein.php?do=addVoucher")
    Observable<SCMBaseResponse<Object>> addVoucherForDischasein(@Part List<MultipartBody.Part> params);

    /**
     * 采购入仓商品列表
     * @param ID LDI id
     */
    @GET("/logistics/apps/purchase/newpurchasein.php?do=listItem")
    Observable<GeneratealGoodBean> getDispatchinItemForPurchasein(@QueryMap  Map<String, String> ID);

    /**
     * 上传凭证
     * @param params
     */
    @Multipart
    @POST("logistics/apps/purchase/newpurchasein.php?do=addVoucher")
    Observable<SCMBaseResponse<Object>> addVoucherForNewPurchasein(@Part List<MultipartBody.Part> params);

    // endregion

    //region 成品领用

    /**
     * 成品领用列表
     * @param params
     */
    @GET("logistics/apps/move/receive.php?do=list")
    Observable<SCMBaseResponse<List<ProReceiveListBean>>> listDataForProReceive(@QueryMap Map<String, String> params);

    /**
     * 成品领用明细
     * @param params
     */
    @GET("logistics/apps/move/receive.php?do=listItem")
    Observable<SCMBaseResponse<List<ProReceiveDetailBean>>> listItemForProReceive(@QueryMap Map<String, String> params);

    /**
     * 成品领用添加商品
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/move/receive.php?do=add")
    Observable<SCMBaseResponse<Object>> addGoodsForProReceive(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 成品领用编辑
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/move/receive.php?do=edit")
    Observable<SCMBaseResponse<Object>> toEditForProReceive(@FieldMap Map<String, String> params, @Query("_dc") String time);

    /**
     * 成品领用编辑条目
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/move/receive.php?do=editItem")
    Observable<SCMBaseResponse<Object>> editItemForProReceive(@FieldMap Map<String, String> params);

    /**
     * 成品领用删除商品
     * @param params
     */
    @GET("logistics/apps/move/receive.php?do=delItem")
    Observable<SCMBaseResponse<Object>> deleteGoodsForProReceive(@QueryMap Map<String, String> params);

    /**
     * 成品领用删除单据
     * @param params
     */
    @GET("logistics/apps/move/receive.php?do=delBill")
    Observable<SCMBaseResponse<Object>> deleteOrderForProReceive(@QueryMap Map<String, String> params);

    /**
     * 成品领用审核
     * @param params
     */
    @GET("logistics/apps/move/receive.php?do=auditBill")
    Observable<SCMBaseResponse<Object>> auditBillForProReceive(@QueryMap Map<String, String> params);

    /**
     * 成品领用一键检验
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/move/receive.php?do=oneKeyCheck")
    Observable<SCMBaseResponse<Object>> checkForProReceive(@FieldMap Map<String, String> params);

    /**
     * 成品领用签名
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/move/receive.php?do=addSign")
    Observable<SCMBaseResponse<List<ProReceiveSignPicBean>>> addSignForProReceive(@FieldMap Map<String, String> params);

    /**
     * 成品领用查询商品
     * @param params
     */
    @GET("logistics/apps/php/global.php?do=getGoodStore")
    Observable<SCMBaseResponse<List<ProReceiveGoodBean>>> getGoodStoreForProReceive(@QueryMap Map<String, String> params);

    //endregion

    //region 采购退货

    /**
     * 退货单列表
     * @param params
     */
    @GET("logistics/apps/purchase/directreturnpurchase.php?do=returnList")
    Observable<SCMBaseResponse<List<RefundOrder>>> refundList(@QueryMap Map<String, Object> params);

    /**
     * 退货单号
     * @param params
     */
    @GET("logistics/apps/purchase/directreturnpurchase.php?do=getOrderCode")
    Observable<SCMBaseResponse<List<RefundOrderBean>>> getRefundOrderCode(@QueryMap Map<String, String> params);

    /**
     * 根据用户获取仓库
     * @param params
     */
    @GET("logistics/apps/php/global.php?do=getDepotByUser")
    Observable<SCMBaseResponse<List<Depot>>> getDepotByRefundUser(@QueryMap Map<String, String> params);

    /**
     * 入仓单明细
     * @param params
     */
    @GET("logistics/apps/purchase/directreturnpurchase.php?do=getDepotInOrderItem")
    Observable<SCMBaseResponse<List<DepotInOrderBean.DataBean>>> getDepotInOrderItem(@QueryMap Map<String, String> params);

    /**
     * 库存商品
     * @param params
     */
    @GET("logistics/apps/purchase/directreturnpurchase.php?do=getStoreGood")
    Observable<SCMBaseResponse<RefundGoodsBean>> getStoreGood(@QueryMap Map<String, Object> params);

    /**
     * 根据单据获取库存商品
     * @param params
     */
    @GET("logistics/apps/purchase/directreturnpurchase.php?do=getStoreGoodByOrder")
    Observable<SCMBaseResponse<List<RefundGoodsBean.DataBean>>> getStoreGoodByOrder(@QueryMap Map<String, Object> params);

    /**
     * 单品退货
     * @param params
     */
    @GET("logistics/apps/purchase/directreturnpurchase.php?do=returnSingle")
    Observable<SCMBaseResponse<List<RefundGoodsBean.DataBean>>> returnSingle(@QueryMap Map<String, Object> params);

    /**
     * 添加商品
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/directreturnpurchase.php?do=addItem")
    Observable<SCMBaseResponse<Object>> addItem(@FieldMap Map<String, Object> params);

    /**
     * 追加商品
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/directreturnpurchase.php?do=append")
    Observable<SCMBaseResponse<Object>> append(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 更新商品
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/directreturnpurchase.php?do=updateItem")
    Observable<SCMBaseResponse> updateItem(@FieldMap Map<String, Object> params);

    /**
     * 删除商品
     * @param params
     */
    @GET("logistics/apps/purchase/directreturnpurchase.php?do=deleteItem")
    Observable<SCMBaseResponse<Object>> deleteItem(@QueryMap Map<String, String> params);

    /**
     * 更新备注
     * @param params
     */
    @GET("logistics/apps/purchase/directreturnpurchase.php?do=updateComment")
    Observable<SCMBaseResponse> updateComment(@QueryMap Map<String, String> params);

    /**
     * 作废
     * @param params
     */
    @GET("logistics/apps/purchase/directreturnpurchase.php?do=invalid")
    Observable<SCMBaseResponse<Object>> invalid(@QueryMap Map<String, Object> params);

    /**
     * 恢复
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/purchase/directreturnpurchase.php?do=valid")
    Observable<SCMBaseResponse<Object>> validForReturn(@Query("_dc") String time, @FieldMap Map<String, String> params);

    /**
     * 签名
     * @param params
     */
    @FormUrlEncoded
    @POST("/logistics/apps/purchase/directreturnpurchase.php?do=addSign")
    Observable<SCMBaseResponse<List<RefundSignatureBean>>> addSignForRefund(@FieldMap Map<String, String> params);

    /**
     * 获取签名
     * @param ldrid
     */
    @GET("logistics/apps/purchase/directreturnpurchase.php?do=getSign")
    Observable<SCMBaseResponse<List<RefundSignatureBean>>> fetchSignaturesForRefund(@Query("ldrid") String ldrid);

    /**
     * 上传凭证
     * @param params
     */
    @Multipart
    @POST("logistics/apps/purchase/directreturnpurchase.php?do=addVoucher")
    Observable<SCMBaseResponse<Object>> addVoucherForRefund(@Part List<MultipartBody.Part> params);

    /**
     * 获取凭证
     * @param id
     */
    @GET("logistics/apps/purchase/directreturnpurchase.php?do=getVoucher")
    Observable<NewPurchaseinOrderVoucherBean> getVoucherForRefund(@Query("id") String id);

    //endregion

    //region 门店订单

    /**
     * 核查单审核
     */
    @GET("logistics/apps/shoporder/shopordermodify.php?do=checkinvoice")
    Observable<com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean> reviewDeliveryChangeOrder(@Query("_dc") String time, @QueryMap Map<String,String> params);

    /**
     * 核查单作废
     */
    @GET("logistics/apps/shoporder/shopordermodify.php?do=invalidinvoice")
    Observable<com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean> discardDeliveryChangeOrder(@Query("_dc") String time, @QueryMap Map<String,String> params);

    /**
     * 库管查询核查单列表
     * @param params
     */
    @GET("logistics/apps/shoporder/shopordermodify.php?do=listInvoice")
    Observable<SCMBaseResponse<List<DeliveryChangeOrder>>> getListInvoiceForDeliveryChange(@QueryMap Map<String, Object> params);

    /**
     * 核查单商品明细
     * @param params
     */
    @GET("logistics/apps/shoporder/shopordermodify.php?do=listitem")
    Observable<SCMBaseResponse<ArrayList<GoodsBean>>> fetchCompletedStorageDetail(@Query("_dc") String time, @QueryMap Map<String, String> params);

    /**
     * 核查单提交
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/shoporder/shopordermodify.php?do=submit")
    Observable<SCMBaseResponse<Object>> shopordermodify(@Query("_dc") String time, @FieldMap Map<String, String> params);


    /**
     * 获取商品分类
     */
    @GET("logistics/apps/php/global.php?do=getPlgtidNew")
    Observable<com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsTypeResponseBean> getPlgtidNewForDeliveryChange(@QueryMap Map<String, Object> params);


    /**
     * 根据搜索获取页面上面的商品列表
     */
    @FormUrlEncoded
    @POST("logistics/apps/php/global.php?do=getGoodStore")
    Observable<com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsResponseBean> getGoodStroeForDeliveryChange(@FieldMap Map<String, String> params);

    /**
     * 查询到货时间
     */
    @GET("logistics/inc/php/param.php?do=getShopArrivetime")
    Observable<SCMBaseResponse<List<com.alrinor.bravanix.module.changedelivery.bean.ShopArrivetime>>> getShopArrivetimeForDeliveryChange();

    /**
     * 查询用户
     */
    @GET("logistics/apps/php/global.php?do=getUser")
    Observable<SCMBaseResponse<List<User>>> getUserForDeliveryChange(@QueryMap Map<String, String> params);


    /**
     * 根据用户查询仓库
     */
    @GET("logistics/apps/php/global.php?do=getDepotByUser")
    Observable<SCMBaseResponse<List<Depot>>> getDepotByDeliveryChangeUser(@QueryMap Map<String, String> params);


    /**
     * 编辑商品
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/shoporder/shopordermodify.php?do=edititem")
    Observable<com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean> updateDeliveryChangeDetail(@Query("_dc") String time,@FieldMap Map<String, Object> params);


    /**
     * 删除商品
     * @param params
     */
    @GET("logistics/apps/shoporder/shopordermodify.php?do=delItem")
    Observable<com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean> removeDeliveryChange(@Query("_dc") String time,@QueryMap Map<String, String> params);

    /**
     * 编辑单据
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/shoporder/shopordermodify.php?do=edit")
    Observable<com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean> updateDeliveryChangeDetailFinally(@FieldMap Map<String, String> params);

    /**
     *  获取下单单
     * @param params
     */
    @GET("logistics/apps/shoporder/shopordermodify.php?do=getApplyCodeData")
    Observable<SCMBaseResponse<List<DeliveryChangeOrder>>> getApplyCodeData(@QueryMap Map<String, String> params);

    //endregion

    /**
     * 消息中心消息数量
     */
    @GET("chainsales/newmobile/login/getMessage")
    Observable<MessageCenterNumBean> getMessageNum(@QueryMap Map<String, Object> params);

    /**获取消息中心数据
     * @param params
     */
    @GET("chainsales/newmobile/login/getMessage")
    Observable<SCMBaseResponse<Object>> getMessage(@QueryMap Map<String, Object> params);

    /**消息中心更新消息状态
     * @param params
     */
    @GET("chainsales/newmobile/login/updateMsgStatus")
    Observable<SCMBaseResponse<Object>> upDateMessageStatus(@QueryMap Map<String, Object> params);


    //region 门店订单-模板


    /**
     *     获取模板详情
     * @param params
     */
    @FormUrlEncoded
    @POST("logistics/apps/php/global.php?do=getTemplateData")
    Observable<TemplateDataResponse> getTemplateData(@FieldMap Map<String, String> params);

    //endregion


    //region 公共接口

    /**
     * 上传文件
     */
    @Multipart
    @POST("/logistics/Interface/purchase/balancepurchasein.php?do=uploadImage")
    Observable<SCMBaseResponse<Object>> uploadImage(@Part List<MultipartBody.Part> params);


    /**
     * 调货单 -> 预检数量
     *
     * @param params 出仓仓库
     * @param data
     */
    @FormUrlEncoded
    @POST("logistics/apps/move/move.php?do=preCheckAmount")
    Observable<CheckAmount> preCheckAmount(@Field("outldid") String params, @Field("data") String data);

    /**
     * 查询仓库管理员
     * @param params
     */
    @GET("/logistics/apps/php/global.php?do=getUser")
    Observable<SCMBaseResponse<List<ManagerWarehouse>>> fetchWarehouseManager(@QueryMap Map<String, String> params);

    //endregion
}
