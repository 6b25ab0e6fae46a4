/*
 * Gathers the work platform's requests for user info, products and message counts. Each takes a
 * user id, builds its own map and returns the API service's Observable, so the three calls are
 * independent.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.WorkPlatFormContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageNumBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserProductsBean

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class WorkPlatformModel : BaseModel(),WorkPlatFormContract.Model{

    /**
     * This builds the same request as UserInfoModel.requestUserInfo and calls the same API method.
     */
    override fun requestUserInfo(userId: String): Observable<HttpResult<UserInfoBean>> {
        val map = getMap()
        map["userId"] = userId
        return AMRetrofitManager.getApiService().requestUserInfo(map.toJsonBody())
    }

    /**
     * The body holds only userId, the same shape as the request in requestUserInfo.
     */
    override fun requestUserProducts(userId: String): Observable<HttpResult<UserProductsBean>> {
        val map = getMap()
        map["userId"] = userId
        return AMRetrofitManager.getApiService().requestUserProducts(map.toJsonBody())
    }

    override fun requestMessageNum(userId: String): Observable<HttpResult<MessageNumBean>> {
        val map = getMap()
        map["userId"] = userId
        // productCode is fixed at "-1", and no caller can change it.
        map["productCode"] = "-1"
        return AMRetrofitManager.getApiService().requestMessageNum(map.toJsonBody())
    }

}
