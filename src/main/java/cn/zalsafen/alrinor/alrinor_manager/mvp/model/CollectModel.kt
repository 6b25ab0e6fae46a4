/*
 * Builds the request for one page of a user's collect list and passes it to the shared API
 * service. The Observable is returned unchanged, so the caller handles subscribing, threading and
 * errors.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.CollectContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CollectBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class CollectModel: BaseModel(), CollectContract.Model {

    /**
     * The Int pageIndex is sent as text, so 3 becomes "3". pageSize is always the fixed text "10",
     * so callers cannot choose the page size through this method.
     */
    override fun requestCollectList(userId: String,pageIndex: Int): Observable<HttpResult<CollectBean>> {
        val map = getMap()
        map["userId"] = userId
        map["pageIndex"] = pageIndex.toString()
        map["pageSize"] = "10"
        return AMRetrofitManager
                .getApiService()
                .requestCollectList(toJsonBody(map))
    }
}
