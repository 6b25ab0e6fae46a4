/*
 * Supplies two lookups keyed only by userId: the user's products and the user's profile info. Each
 * puts the id into a fresh map from getMap and turns it into a body with toJsonBody. The API
 * service's Observable is returned as is, so mapping results and handling errors stay with the
 * caller.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.DataContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserProductsBean

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class DataModel: BaseModel(), DataContract.Model {

    /**
     * Uses the requestUserProducts endpoint. The id is sent as given, with no check for empty
     * text.
     */
    override fun requestDataProducts(userId: String): Observable<HttpResult<UserProductsBean>> {
        val map = getMap()
        map["userId"] = userId
        return AMRetrofitManager.getApiService().requestUserProducts(toJsonBody(map))
    }

    override fun requestUserInfo(userId: String): Observable<HttpResult<UserInfoBean>> {
        val map = getMap()
        map["userId"] = userId
        return AMRetrofitManager
                .getApiService()
                .requestUserInfo(toJsonBody(map))
    }
}
