/*
 * Asks for the per-product message list of a user. userId is the only field put into the map,
 * which toJsonBody turns into the body for requestAppMessageList. The Observable is returned as
 * is, so subscribing, threading and error handling belong to the caller.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageAppFragmentContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductMessageBean

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class MessageAppFragmentModel: BaseModel(), MessageAppFragmentContract.Model {

    override fun requestAppList(userId: String): Observable<HttpResult<ProductMessageBean>> {
        val map = getMap()
        map["userId"] = userId
        return AMRetrofitManager
                .getApiService()
                .requestAppMessageList(toJsonBody(map))
    }

}
