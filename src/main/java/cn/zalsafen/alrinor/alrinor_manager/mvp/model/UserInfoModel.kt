/*
 * Sends a user-info request built from a map holding only the user id, and returns the API
 * service's Observable unchanged.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.UserInfoContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

/**
 * Declared open, unlike the other models here, so it can be subclassed.
 */
open class UserInfoModel : BaseModel(),UserInfoContract.Model{
    override fun requestUserInfo(userId: String): Observable<HttpResult<UserInfoBean>> {
        val map = getMap()
        map["userId"] = userId
        return AMRetrofitManager.getApiService().requestUserInfo(map.toJsonBody())
    }

}
