/*
 * Declares the profile contract that MeFragment implements. The presenter's
 * requestUserInfo(userId) is backed by a model Observable of HttpResult<UserInfoBean>. The view
 * receives the bean, which may be null, through requestUserInfoSuccess.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean
import io.reactivex.Observable

interface MeContract {
    interface View : IView {
        fun requestUserInfoSuccess(userInfoBean: UserInfoBean?)
    }

    interface Model : IModel {
        fun requestUserInfo(userId: String): Observable<HttpResult<UserInfoBean>>
    }

    interface Presenter : IPresenter<View> {
        fun requestUserInfo(userId: String)
    }
}
