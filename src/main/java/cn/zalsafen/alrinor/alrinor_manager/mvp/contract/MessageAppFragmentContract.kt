/*
 * Declares a one-call contract. The presenter requests the app list for a user id, the model
 * returns an Observable of HttpResult<ProductMessageBean>, and the view gets the bean, which may
 * be null, through requestAppListSuccess.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductMessageBean
import io.reactivex.Observable

interface MessageAppFragmentContract {
    interface View : IView {
        fun requestAppListSuccess(productMessageBean: ProductMessageBean?)
    }

    interface Presenter : IPresenter<MessageAppFragmentContract.View> {
        fun requestAppList(userId: String)
    }

    interface Model : IModel {
        fun requestAppList(userId: String): Observable<HttpResult<ProductMessageBean>>
    }
}
