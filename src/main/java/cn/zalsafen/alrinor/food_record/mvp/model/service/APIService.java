/*
 * Declares the Retrofit endpoints that the food-record screens call. Each one returns an RxJava
 * Observable whose request runs only when subscribed to, and the server's reply is parsed into a
 * BaseResponse wrapper. Most calls send a form-encoded body built from a string map. The dish list
 * instead sends its map as query parameters, the image upload sends multipart parts, and three
 * calls take no arguments. Relative paths resolve against the base URL of the Retrofit instance,
 * while methods taking an @Url argument let the caller pass the whole path on each call, so one
 * method can reach several endpoints.
 */
package cn.zalsafen.alrinor.food_record.mvp.model.service;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodItemBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.PeelSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingApiBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.WasteReasonTypeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Paths fall into two groups. Those under rechain/app serve record, order and lookup data. The
 * peel and rounding rules come from a dispatchsort script, which picks its action from the do
 * query parameter already written into the path. The three order actions declared with a raw
 * BaseResponse leave the data payload untyped, so callers get only the success flag and message in
 * typed form. getRoundSettings and loadWasteReasonType are POSTs that send no body.
 */
public interface APIService {

    /**
     * 食材记录列表
     */
    @POST()
    @FormUrlEncoded
    Observable<BaseResponse<List<FoodRecordListBean>>> getFoodRecordList(@Url String url ,@FieldMap Map<String, String> options);

    /**
     * 删除食材记录
     */
    @POST("rechain/app/basic/delDishItem")
    @FormUrlEncoded
    Observable<BaseResponse<String>> deleteRecordItem(@FieldMap Map<String, String> options);

    /**
     * 食材项目列表
     */
    @POST("rechain/app/basic/getDishItemList")
    @FormUrlEncoded
    Observable<BaseResponse<FoodItemBean>> getRecordItemList(@FieldMap Map<String, String> options);

    /**
     * 查询制单人列表
     */
    @GET("rechain/app/common/listuser")
    Observable<BaseResponse<List<OrderMakerBean>>> loadOrderMaker();

    /**
     * 获取报废原因类型
     */
    @POST("rechain/app/basic/getReason")
    Observable<BaseResponse<List<WasteReasonTypeBean>>> loadWasteReasonType();

    /**
     * 查询餐段
     *
     * @param stallId
     */
    @FormUrlEncoded
    @POST("rechain/app/basic/getBusinessRange")
    Observable<BaseResponse<List<MealPeriodBean>>> loadMealPeriodList(@FieldMap Map<String, String> stallId);


    /**
     * 查询菜品列表
     *
     * @param options
     */
    @GET("rechain/app/basic/getDishData")
    Observable<BaseResponse<FoodListBean>> loadFoodList(@QueryMap Map<String, String> options);

    /**
     * 新增弃货单
     */
    @FormUrlEncoded
    @POST("rechain/app/basic/addDishItem")
    Observable<BaseResponse<String>> saveFoodRecord(@FieldMap Map<String, String> options);


    /**
     * 图片上传
     */
    @Multipart
    @POST("rechain/app/basic/uploadPic")
    Observable<BaseResponse<String>> uploadImage(@Part List<MultipartBody.Part> files);


    /**
     * 单据完成+审核
     */
    @POST()
    @FormUrlEncoded
    Observable<BaseResponse> orderCompleteAndAudit(@Url String url, @FieldMap Map<String, String> options);


    /**
     * 获取弃货单详情
     */
    @FormUrlEncoded
    @POST("rechain/app/basic/getInfo")
    Observable<BaseResponse<FoodListBean>> fetchOrderDetail(@FieldMap Map<String, String> options);

    /**
     * 单据审核
     */
    @FormUrlEncoded
    @POST
     Observable<BaseResponse> orderAudit(@Url String url ,@FieldMap Map<String, String> options);

    /**
     * 单据作废
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse> orderDiscard(@Url String url,@FieldMap Map<String, String> options);



    /**
     * 获取去皮设置（规则）
     *
     */
    @FormUrlEncoded
    @POST("logistics/apps/dispatchsort/dispatchsort.php?do=getPeel")
    Observable<BaseResponse<PeelSettingBean>> getPeelSetting(@FieldMap Map<String, String> options);


    /**
     * 获取取整设置（规则）
     *
     */
    @POST("logistics/apps/dispatchsort/dispatchsort.php?do=getRoundSetting")
    Observable<BaseResponse<RoundSettingApiBean>> getRoundSettings();

}
