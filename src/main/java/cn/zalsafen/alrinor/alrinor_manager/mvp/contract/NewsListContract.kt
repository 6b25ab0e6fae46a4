/*
 * Declares the roles for a paged, typed news list, keyed by user, type and page index.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsBean

import io.reactivex.Observable

interface NewsListContract {

    interface Model : IModel {
        fun requestNewsListData(userId: String, typeId: String, pageIndex: String): Observable<HttpResult<NewsBean>>
    }

    interface View : IView {
        /**
         * Unlike NewsContract, this callback takes a non-null NewsBean.
         */
        fun requestNewsListSuccess(newsBean: NewsBean)
    }

    interface Presenter : IPresenter<View> {
        /**
         * pageIndex defaults to "1". Because it comes before isShowLoading, which has no default,
         * a caller that leaves pageIndex out must pass isShowLoading as a named argument.
         */
        fun requestNewsListData(userId: String, typeId: String, pageIndex: String = "1", isShowLoading: Boolean)
    }
}
