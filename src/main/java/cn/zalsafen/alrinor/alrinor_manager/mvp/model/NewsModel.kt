/*
 * Requests news for a user through the same requestNewsList endpoint as NewsListModel. Every field
 * except userId is fixed by the code.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.NewsContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsBean

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class NewsModel: BaseModel(), NewsContract.Model {

    /**
     * typeId is always "-1", and pageIndex and pageSize are always sent as empty strings. Callers
     * cannot choose a type or page through this method.
     */
    override fun requestNewsList(userId: String): Observable<HttpResult<NewsBean>> {
        val map = getMap()
        map["userId"] = userId
        map["typeId"] = "-1"
        map["pageIndex"] = ""
        map["pageSize"] = ""
        return AMRetrofitManager
                .getApiService()
                .requestNewsList(toJsonBody(map))
    }
}
