/*
 * Declares the Retrofit endpoints for goods listing, favourites, grouping and completion
 * submission. Every call is a form-encoded POST to one server script, which picks its action from
 * the do query parameter. Each method takes a flat map of string form fields and returns an RxJava
 * Observable of BaseResponse, typed with a payload bean where one is parsed. With Retrofit's
 * RxJava adapter, the request is sent only when the Observable is subscribed.
 */
package cn.zalsafen.alrinor.shopcart.mvp.data;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.selectgroup.data.bean.SelectGroupNetBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletionResponseBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListNetBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsTabNetBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SelectGoodsService {
    /**
     * Because of the leading slash, Retrofit resolves this path from the host root, while the
     * other paths here resolve relative to the base URL's path. The body is read as a raw
     * BaseResponse with no typed payload.
     */
    @FormUrlEncoded
    @POST("/logistics/processing_module/php/app_completion.php?do=addItem")
    Observable<BaseResponse> appendOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_completion.php?do=getGoodAndCatList")
    Observable<BaseResponse<List<SelectGoodsListNetBean>>> fetchSelectGoodsByTypeId(@FieldMap Map<String, String> params);

    /**
     * The payload is declared as ArrayList rather than List, so callers receive that concrete
     * type.
     */
    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_completion.php?do=getGoodAndCat")
    Observable<BaseResponse<ArrayList<SelectGoodsTabNetBean>>> fetchSelectTabList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_completion.php?do=like")
    Observable<BaseResponse> collectGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_completion.php?do=savelikeSort")
    Observable<BaseResponse> saveCollectSort(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_completion.php?do=unlike")
    Observable<BaseResponse> cancelCollectGoods(@FieldMap Map<String, String> params);

    /**
     * The payload is parsed as a list of SelectGroupNetBean from the selectgroup module.
     */
    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_completion.php?do=getLpgidTree")
    Observable<BaseResponse<List<SelectGroupNetBean>>> fetchGroupData(@FieldMap Map<String, String> params);

    /**
     * 成品加工提交
     */
    @FormUrlEncoded
    @POST("logistics/processing_module/php/app_completion.php?do=submit")
    @Headers("Accept: application/json")
    Observable<BaseResponse<CreateOrderWipCompletionResponseBean>> submit(@FieldMap Map<String, String> params);

}
