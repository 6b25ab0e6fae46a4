/*
 * Fetches one page of news for a user and a news type. It puts userId, typeId and pageIndex into a
 * fresh map, converts it with toJsonBody and returns the requestNewsList Observable unchanged.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.NewsListContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsBean

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class NewsListModel: BaseModel(), NewsListContract.Model {

    /**
     * No pageSize is put into the map here, whereas NewsModel sends it as an empty string.
     * pageIndex is sent as the caller's text.
     */
    override fun requestNewsListData(userId: String, typeId: String,pageIndex:String): Observable<HttpResult<NewsBean>> {
        val map = getMap()
        map["userId"] = userId
        map["typeId"] = typeId
        map["pageIndex"] = pageIndex
        return AMRetrofitManager
                .getApiService()
                .requestNewsList(toJsonBody(map))
    }
}
