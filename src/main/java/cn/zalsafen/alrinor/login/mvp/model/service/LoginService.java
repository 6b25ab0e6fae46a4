/*
 * Retrofit declaration of the login module's HTTP calls, each returning an RxJava Observable that
 * sends its request when subscribed. Relative paths resolve against the base URL of the Retrofit
 * instance that creates this interface. The version check and the company confirmation use
 * absolute URLs, which Retrofit uses unchanged. Some calls wrap their payload in BaseResponse,
 * while login and getUserFcodes return the entity directly, so callers unwrap them differently.
 */
package cn.zalsafen.alrinor.login.mvp.model.service;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.login.mvp.model.bean.Shop;
import cn.zalsafen.alrinor.login.mvp.model.entity.CheckVersionResultEntity;
import cn.zalsafen.alrinor.login.mvp.model.entity.CompanyEntity;
import cn.zalsafen.alrinor.login.mvp.model.entity.LoginInfoEntity;
import cn.zalsafen.alrinor.login.mvp.model.entity.MessageCenterEntity;
import cn.zalsafen.alrinor.login.mvp.model.entity.ModuleEntity;
import cn.zalsafen.alrinor.login.mvp.model.entity.SelectStoreEntity;
import cn.zalsafen.alrinor.login.mvp.model.entity.UserFcodeEntity;
import cn.zalsafen.alrinor.login.mvp.model.entity.WarningMessageEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The form-encoded calls send each map entry as a form field, and Retrofit rejects a null key or
 * value in a FieldMap or QueryMap with IllegalArgumentException. getModuleBeanList sends a single
 * lsid field plus a fixed Page header.
 */
public interface LoginService {
    /*获取所有门店*/
    @GET(value = "logistics/apps/php/login.php?do=getUserLsid")
    Observable<BaseResponse<List<Shop>>> getShopList();

    /*提交用户所选门店 获得用户fcode*/
    @FormUrlEncoded
    @POST(value = "logistics/apps/php/login.php?do=getUserFcodes")
    Observable<UserFcodeEntity> getUserFcodes(@FieldMap Map<String, String> map);

    /**
     * 获取信息中心消息
     */
    @GET("chainsales/newmobile/login/getMessage")
    Observable<BaseResponse<List<MessageCenterEntity>>> getMessage(@QueryMap Map<String, Object> map);

    /**
     * Hits the same endpoint as getMessage but parses the list as warning-message entities, so the
     * two differ only in the type the converter builds.
     */
    @GET("chainsales/newmobile/login/getMessage")
    Observable<BaseResponse<List<WarningMessageEntity>>> getWarningMessage(@QueryMap Map<String, Object> map);
    /**
     * 用户登录
     */
    @Headers({"Accept: application/json"})
    @FormUrlEncoded
    @POST(value = "logistics/apps/php/login.php?do=login")
    Observable<LoginInfoEntity> login(@FieldMap Map<String, String> map);

    /**
     * 选择门店
     */
    @FormUrlEncoded
    @POST(value = "logistics/apps/php/login.php?do=selectStore")
    Observable<BaseResponse<SelectStoreEntity>> selectStore(@FieldMap Map<String,String> map);

    /**
     * 检查更新
     */
    @Headers({"Accept: application/json"})
    @POST(value = "https://app.vendor.example/app/getAppVersion")
    Observable<BaseResponse<CheckVersionResultEntity>> checkAppVersion(@Body RequestBody requestBody);

    /**
     * 确认公司
     */
    @Headers({"Accept: application/json"})
    @POST(value = "https://test.vendor.example/app/getServerUrl")
    Observable<BaseResponse<CompanyEntity>> confirmCompany(@Body RequestBody requestBody);

    /**
     * 获取当前用户拥有的模块
     */
    @Headers({"Page:WorkFragment"})
    @POST(value = "logistics/apps/php/login.php?do=getCommonPageData")
    @FormUrlEncoded
    Observable<BaseResponse<List<ModuleEntity>>> getModuleBeanList(@Field("lsid") String lsid);
}
