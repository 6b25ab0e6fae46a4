/*
 * Covers the calls for changing a user's mobile number: requesting a verification code, checking a
 * code and submitting the new number. Each builds a fresh map, converts it with toJsonBody and
 * returns the API service's Observable unchanged. None of the three calls depends on another here.
 * Calling them in order, and passing the same mobile, timestr and checkCode between them, is left
 * to the caller.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.ModifyMobileContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.VerifyCodeBean

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class ModifyMobileModel : BaseModel(), ModifyMobileContract.Model {

    /**
     * mobile may be null and is stored in the map as it is. Nothing is checked before sending.
     */
    override fun requestVerifyCode(mobile: String?, useType: String): Observable<HttpResult<VerifyCodeBean>> {
        val map = getMap()
        map["mobile"] = mobile
        map["useType"] = useType
        return AMRetrofitManager
                .getApiService()
                .requestVerifyCode(toJsonBody(map))
    }

    /**
     * timestr is nullable like mobile. Both go into the map without a null check, together with
     * useType and checkCode.
     */
    override fun requestCheckVerifyCode(mobile: String?, useType: String, timestr: String?, checkCode: String): Observable<HttpResult<CommonBean>> {
        val map = getMap()
        map["mobile"] = mobile
        map["useType"] = useType
        map["timestr"] = timestr
        map["checkCode"] = checkCode
        return AMRetrofitManager
                .getApiService()
                .requestCheckVerifyCode(toJsonBody(map))
    }

    /**
     * Sends the same mobile, timestr and checkCode fields as the check call, plus userId but no
     * useType. The nullable values again pass through unchecked.
     */
    override fun requestModifyMobile(userId: String, mobile: String?, timestr: String?, checkCode: String): Observable<HttpResult<CommonBean>> {
        val map = getMap()
        map["mobile"] = mobile
        map["userId"] = userId
        map["timestr"] = timestr
        map["checkCode"] = checkCode
        return AMRetrofitManager
                .getApiService()
                .requestModifyMobile(toJsonBody(map))
    }
}
