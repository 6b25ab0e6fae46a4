/*
 * Requests the news list for a user and passes the response data straight to the view. If the
 * model was not created, the call does nothing.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.NewsContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.NewsModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class NewsPresenter : BasePresenter<NewsContract.Model, NewsContract.View>(), NewsContract.Presenter {

    override fun createModel(): NewsContract.Model? = NewsModel()

    override fun requestNewsList(userId: String) {
        mModel?.requestNewsList(userId)
                ?.request(mModel, mView) { mView?.requestNewsListSuccess(it.data) }
    }
}
