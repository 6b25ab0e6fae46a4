/*
 * Loads one page of news items of a given type for a user and passes the result to the view
 * through the request helper.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.NewsListContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.NewsListModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class NewsListPresenter : BasePresenter<NewsListContract.Model, NewsListContract.View>(), NewsListContract.Presenter {

    override fun createModel(): NewsListContract.Model? = NewsListModel()

    override fun requestNewsListData(userId: String, typeId: String, pageIndex: String, isShowLoading: Boolean) {
        mModel?.requestNewsListData(userId, typeId, pageIndex)
                ?.request(mModel, mView, isShowLoading) { mView?.requestNewsListSuccess(it.data!!) }
    }
}
