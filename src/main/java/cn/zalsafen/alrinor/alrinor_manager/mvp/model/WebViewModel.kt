/*
 * Serves the web view's four requests, each built from a fresh map that toJsonBody turns into the
 * body for one API service call.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.WebViewContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.AppTicketBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CheckNewsCollectBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.TrainMenuTicketBean

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class WebViewModel : BaseModel(),WebViewContract.Model{

    /**
     * Sends the same userId and infoId pair that requestCollectNews sends, without the add field.
     */
    override fun checkNewsCollect(userId: String, infoId: String): Observable<HttpResult<CheckNewsCollectBean>> {
        val map = getMap()
        map["userId"] = userId
        map["infoId"] = infoId
        return AMRetrofitManager.getApiService().checkNewsCollect(map.toJsonBody())
    }

    /**
     * The body for this call has the same shape as the one in requestAppTicket; only the endpoint
     * called on the API service differs.
     */
    override fun requestTrainMenuTicket(targetUrl: String): Observable<HttpResult<TrainMenuTicketBean>> {
        val map = getMap()
        map["targetUrl"] = targetUrl
        return AMRetrofitManager.getApiService().requestTrainMenuTicket(map.toJsonBody())
    }

    /**
     * add is passed through as given, without any checking, and the reply body is typed as Any.
     */
    override fun requestCollectNews(userId: String, infoId: String, add: String): Observable<HttpResult<Any>> {
        val map = getMap()
        map["userId"] = userId
        map["infoId"] = infoId
        map["add"] = add
        return AMRetrofitManager.getApiService().requestCollectNews(map.toJsonBody())
    }

    /**
     * The reply gives an AppTicketBean that carries two nullable strings.
     */
    override fun requestAppTicket(targetUrl: String): Observable<HttpResult<AppTicketBean>> {
        val map = getMap()
        map["targetUrl"] = targetUrl
        return AMRetrofitManager.getApiService().requestAppTicket(map.toJsonBody())

    }

}
