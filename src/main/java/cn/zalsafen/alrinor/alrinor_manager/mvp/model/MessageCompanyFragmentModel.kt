/*
 * Fetches a page of messages of a given msgType for a user. It uses the same requestMessageList
 * endpoint as MessageAppModel, but the caller does not choose a product.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageCompanyFragmentContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageBean

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class MessageCompanyFragmentModel: BaseModel(), MessageCompanyFragmentContract.Model {

    /**
     * productCode is always the fixed "-1" here. pageIndex is already text and is sent unchanged,
     * so any number formatting is the caller's job.
     */
    override fun requestMessageList(userId: String, msgType: String,
                                    pageIndex: String): Observable<HttpResult<MessageBean>> {
        val map = getMap()
        map["msgType"] = msgType
        map["pageIndex"] = pageIndex
        map["userId"] = userId
        map["productCode"] = "-1"
        return AMRetrofitManager
                .getApiService()
                .requestMessageList(toJsonBody(map))
    }
}
