/*
 * Handles a single message. One call loads its detail by msgId, and the other sends an operation
 * on it together with the user and a type. Each builds a fresh map, converts it with toJsonBody
 * and returns the API service's Observable without subscribing.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageCompanyDetailContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageDetailBean

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class MessageCompanyDetailModel: BaseModel(), MessageCompanyDetailContract.Model {
    /**
     * All four values are strings passed through unchanged. This method does not check which type
     * or operate values are accepted.
     */
    override fun requestOperateMessage(userId: String, type: String, operate: String, msgId: String): Observable<HttpResult<CommonBean>> {
        val map = getMap()
        map["type"] = type
        map["userId"] = userId
        map["operate"] = operate
        map["msgId"] = msgId
        return AMRetrofitManager
                .getApiService()
                .requestOperateMessage(toJsonBody(map))
    }

    /**
     * Only msgId is sent; no userId goes with this request.
     */
    override fun requestMessageDetail(msgId: String): Observable<HttpResult<MessageDetailBean>> {
        val map = getMap()
        map["msgId"] = msgId
        return AMRetrofitManager
                .getApiService()
                .requestMessageDetail(toJsonBody(map))
    }
}
