/*
 * Declares the model, view and presenter roles for loading one user's news. The model returns an
 * Observable of HttpResult wrapping a NewsBean. The view receives that bean, possibly null, in
 * requestNewsListSuccess.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsBean

import io.reactivex.Observable

interface NewsContract {

    interface Model : IModel {
        fun requestNewsList(userId: String): Observable<HttpResult<NewsBean>>
    }

    interface View : IView {
        fun requestNewsListSuccess(newsBean: NewsBean?)
    }

    interface Presenter : IPresenter<View> {
        fun requestNewsList(userId: String)
    }
}
