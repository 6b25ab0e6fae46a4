/*
 * Declares the collect-list MVP contract. The presenter takes a user id, a page index and a
 * loading flag, and asks the model for an Observable of HttpResult<CollectBean>. The view receives
 * the bean, which may be null, through its success callback.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import io.reactivex.Observable

interface CollectContract {
    interface View : IView {
        fun requestCollectListSuccess(collectBean: cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CollectBean?)
    }

    interface Presenter : IPresenter<CollectContract.View> {
        fun requestCollectList(userId: String, pageIndex: Int, showLoading: Boolean)
    }

    interface Model : IModel {
        fun requestCollectList(userId: String, pageIndex: Int): Observable<cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult<cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CollectBean>>
    }
}
