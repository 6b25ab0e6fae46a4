/*
 * Declares the roles for fetching one user's info by userId. The model returns an Observable of
 * HttpResult wrapping a UserInfoBean. The view receives that bean, possibly null, in
 * requestUserInfoSuccess.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean

import io.reactivex.Observable

interface UserInfoContract{

    interface Model : IModel {
        fun requestUserInfo(userId: String): Observable<HttpResult<UserInfoBean>>
    }

    interface View : IView {
        fun requestUserInfoSuccess(userInfoBean: UserInfoBean?)
    }

    interface Presenter : IPresenter<View> {
        fun requestUserInfo(userId: String)
    }
}
