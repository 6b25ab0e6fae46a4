/*
 * Declares the manager API as a Retrofit interface in which every endpoint is a POST whose path is
 * resolved against the base URL that AMRetrofitManager sets. All but one method take a ready-built
 * RequestBody, which Retrofit sends as-is. They return an RxJava2 Observable of the HttpResult
 * wrapper around a response bean, parsed by Gson. The upload call differs on both sides: it sends
 * a multipart list of parts, and its response is parsed straight into UploadBean without the
 * wrapper. Retrofit generates the implementation from these annotations when AMRetrofitManager
 * calls create.
 */
package cn.zalsafen.alrinor.alrinor_manager.http

import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.AppTicketBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CheckNewsCollectBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CheckVersionBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CollectBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.GrowthBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.LoginBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageDetailBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageNumBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductMessageBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.TrainMenuTicketBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UploadBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserProductsBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.VerifyCodeBean

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Paths have no leading slash, so each is appended to the base URL's path rather than replacing
 * it; a leading slash would drop that path segment. Every path except the upload one ends in .spi.
 * requestCollectNews is typed HttpResult<Any>, so Gson fills its payload with generic maps, lists,
 * strings, numbers or booleans instead of a bean. A returned Observable sends nothing until it is
 * subscribed, and each new subscription sends a fresh request, so subscribing twice posts the same
 * body twice.
 */
interface AMApiService {
    //获取验证码
    @POST("sys/v2/getSmsCheckCode.spi")
    fun requestVerifyCode(@Body body: RequestBody): Observable<HttpResult<VerifyCodeBean>>

    //验证验证码
    @POST("sys/checkCaptchaCode.spi")
    fun requestCheckVerifyCode(@Body body: RequestBody): Observable<HttpResult<CommonBean>>

    //修改手机号码
    @POST("user/modifyMobile.spi")
    fun requestModifyMobile(@Body body: RequestBody): Observable<HttpResult<CommonBean>>

    //上传文件
    @Multipart
    @POST("sys/upload")
    fun requestUpload(@Part partList: List<MultipartBody.Part>): Observable<UploadBean>

    //提交意见和反馈
    @POST("sys/saveFeedback.spi")
    fun requestSaveSuggestion(@Body body: RequestBody): Observable<HttpResult<CommonBean>>

    //获取个人信息
    @POST("user/getUserInfo.spi")
    fun requestUserInfo(@Body body: RequestBody): Observable<HttpResult<UserInfoBean>>

    //修改个人信息
    @POST("user/updateUser.spi")
    fun requestUpdateUserInfo(@Body body: RequestBody): Observable<HttpResult<CommonBean>>

    //获取新闻资讯页面
    @POST("infomation/getInfomationList.spi")
    fun requestNewsList(@Body body: RequestBody): Observable<HttpResult<NewsBean>>

    //获取收藏
    @POST("infomation/getMyFavoriteInfomationList.spi")
    fun requestCollectList(@Body body: RequestBody): Observable<HttpResult<CollectBean>>

    //获取我关联的产品
    @POST("product/getUserProducts.spi")
    fun requestUserProducts(@Body body: RequestBody): Observable<HttpResult<UserProductsBean>>

    //检测更新
    @POST("sys/checkVersion.spi")
    fun requestCheckVersion(@Body body: RequestBody): Observable<HttpResult<CheckVersionBean>>

    //获取应用票据
    @POST("sys/getRestCasSt.spi")
    fun requestAppTicket(@Body body: RequestBody): Observable<HttpResult<AppTicketBean>>

    //获取消息条数
    @POST("msg/getMsgNum.spi")
    fun requestMessageNum(@Body body: RequestBody): Observable<HttpResult<MessageNumBean>>

    //获取消息列表
    @POST("msg/getMessageList.spi")
    fun requestMessageList(@Body body: RequestBody): Observable<HttpResult<MessageBean>>

    //登陆
    @POST("sys/login.spi")
    fun requestLogin(@Body body: RequestBody): Observable<HttpResult<LoginBean>>

    //消息管理，获取消息的产品信息列表
    @POST("msg/getProductMsg.spi")
    fun requestAppMessageList(@Body body: RequestBody): Observable<HttpResult<ProductMessageBean>>

    //检测新闻是否被收藏
    @POST("infomation/checkFavorite.spi")
    fun checkNewsCollect(@Body body: RequestBody): Observable<HttpResult<CheckNewsCollectBean>>

    //获取消息管理的详情
    @POST("msg/getApplyMsgDetail.spi")
    fun requestMessageDetail(@Body body: RequestBody): Observable<HttpResult<MessageDetailBean>>

    //获取培训宝的票据信息
    @POST("sys/getPeixunBaoSt.spi")
    fun requestTrainMenuTicket(@Body body: RequestBody): Observable<HttpResult<TrainMenuTicketBean>>

    //处理消息管理中的消息
    @POST("msg/updateApplyMsg.spi")
    fun requestOperateMessage(@Body body: RequestBody): Observable<HttpResult<CommonBean>>

    //收藏新闻
    @POST("infomation/favoriteInfomation.spi")
    fun requestCollectNews(@Body body: RequestBody): Observable<HttpResult<Any>>

    //已读某一条消息
    @POST("msg/readMsg.spi")
    fun requestReadMsg(@Body body: RequestBody): Observable<HttpResult<CommonBean>>

    //获取用户成长数据
    @POST("sys/getPeixunBaoAddr.spi")
    fun requestGrowthData(@Body body: RequestBody): Observable<HttpResult<GrowthBean>>
}
