/*
 * Fetches the profile for one user. It puts userId into a fresh map, turns it into a request body
 * with toJsonBody and returns the requestUserInfo Observable unchanged. DataModel and SettingModel
 * build the same request in the same way.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MeContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class MeModel: BaseModel(), MeContract.Model {

    override fun requestUserInfo(userId: String): Observable<HttpResult<UserInfoBean>> {
        val map = getMap()
        map["userId"] = userId
        return AMRetrofitManager
                .getApiService()
                .requestUserInfo(toJsonBody(map))
    }

}
