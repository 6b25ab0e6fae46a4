/*
 * Declares the contract for a screen that needs two separate requests, both keyed by user id: the
 * user's products and the user's info. Each presenter call has a matching model Observable and its
 * own view callback, so the two results are handled on their own and can arrive in either order.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserProductsBean
import io.reactivex.Observable

interface DataContract {
    interface View : IView {
        fun requestDataProductsSuccess(userProductsBean: UserProductsBean?)
        fun requestUserInfoSuccess(userInfoBean: UserInfoBean?)
    }

    interface Model : IModel {
        fun requestDataProducts(userId: String): Observable<HttpResult<UserProductsBean>>
        fun requestUserInfo(userId: String): Observable<HttpResult<UserInfoBean>>
    }

    interface Presenter : IPresenter<View> {
        fun requestDataProducts(userId: String)
        fun requestUserInfo(userId: String)
    }
}
