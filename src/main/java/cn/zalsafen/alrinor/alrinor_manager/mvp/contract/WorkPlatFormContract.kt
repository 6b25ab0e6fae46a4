/*
 * Declares the roles for the work platform screen: the user's info, the count of their messages
 * and their products, all keyed by userId. The three requests are independent, and each has its
 * own model Observable and view callback. Nothing in the contract sets an order or makes any call
 * depend on another.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageNumBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserProductsBean

import io.reactivex.Observable

interface WorkPlatFormContract {

    interface Model : IModel {
        fun requestUserInfo(userId: String): Observable<HttpResult<UserInfoBean>>
        fun requestMessageNum(userId: String): Observable<HttpResult<MessageNumBean>>
        fun requestUserProducts(userId: String): Observable<HttpResult<UserProductsBean>>
    }

    interface View : IView {
        fun requestUserInfoSuccess(userInfoBean: UserInfoBean?)
        fun requestMessageNumSuccess(messageNumBean: MessageNumBean?)
        /**
         * Every callback here takes a nullable bean, so a view must handle a success that carries
         * no data.
         */
        fun requestUserProductsSuccess(userProductsBean: UserProductsBean?)
    }

    interface Presenter : IPresenter<View> {
        fun requestUserInfo(userId: String)
        fun requestMessageNum(userId: String)
        fun requestUserProducts(userId: String)
    }
}
