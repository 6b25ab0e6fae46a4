/*
 * Serves message requests scoped to one product: one call marks messages read, and the other
 * fetches a page of messages. Both fill a fresh map from getMap with the caller's strings and
 * convert it with toJsonBody. They return the API service's Observable unchanged.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageAppContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageBean

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class MessageAppModel: BaseModel(), MessageAppContract.Model{
    /**
     * Sends productCode and userId as given. MessageModel.requestReadMsg builds the same body.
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
     * pageIndex arrives already as text and is sent unchanged. Unlike MessageCompanyFragmentModel,
     * productCode comes from the caller rather than being fixed at "-1".
     */
    override fun requestMessageList(userId: String, msgType: String, pageIndex: String,productCode: String): Observable<HttpResult<MessageBean>> {
        val map = getMap()
        map["msgType"] = msgType
        map["pageIndex"] = pageIndex
        map["userId"] = userId
        map["productCode"] = productCode
        return AMRetrofitManager
                .getApiService()
                .requestMessageList(toJsonBody(map))
    }
}
