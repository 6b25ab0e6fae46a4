/*
 * Requests growth data for a user. Both userId and loginToken go into the body built by
 * toJsonBody, and the API service's Observable is returned unchanged.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.GrowthContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.GrowthBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class GrowthModel: BaseModel(), GrowthContract.Model {

    /**
     * The token travels in the request body alongside the id. Neither value is checked before the
     * call.
     */
    override fun requestGrowthData(userId: String, loginToken: String): Observable<HttpResult<GrowthBean>> {
        val map = getMap()
        map["userId"] = userId
        map["loginToken"] = loginToken
        return AMRetrofitManager
                .getApiService()
                .requestGrowthData(toJsonBody(map))
    }
}
