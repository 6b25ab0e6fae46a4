/*
 * Declares the roles for checking the app version. The request takes no arguments, and the model
 * returns an Observable of HttpResult wrapping a CheckVersionBean. The view receives that bean,
 * possibly null.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CheckVersionBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult

import io.reactivex.Observable

interface VersionInfoContract{

    interface Model : IModel {
        fun requestCheckVersion(): Observable<HttpResult<CheckVersionBean>>
    }

    interface View : IView {
        fun requestCheckVersionSuccess(checkVersionBean: CheckVersionBean?)
    }

    interface Presenter : IPresenter<View> {
        fun requestCheckVersion()
    }
}
