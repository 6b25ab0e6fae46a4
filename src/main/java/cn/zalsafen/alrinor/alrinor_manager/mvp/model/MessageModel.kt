/*
 * Handles message overview requests: one call marks a product's messages read for a user, and the
 * other asks for the message count. Both build their body from a fresh getMap map through
 * toJsonBody. They return the API service's Observable unchanged.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageNumBean

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class MessageModel: BaseModel(), MessageContract.Model {

    /**
     * Builds the same body as MessageAppModel.requestReadMsg, with productCode and userId both
     * passed as given.
     */
    override fun requestReadMsg(userId: String, productCode: String): Observable<HttpResult<CommonBean>> {
        val map = getMap()
        map["productCode"] = productCode
        map["userId"] = userId
        return AMRetrofitManager
                .getApiService()
                .requestReadMsg(toJsonBody(map))
    }

    /**
     * The count request always sends productCode "-1". The caller cannot narrow the count to one
     * product through this method.
     */
    override fun requestMessageCount(userId: String): Observable<HttpResult<MessageNumBean>> {
        val map = getMap()
        map["userId"] = userId
        map["productCode"] = "-1"
        return AMRetrofitManager
                .getApiService()
                .requestMessageNum(toJsonBody(map))
    }
}
