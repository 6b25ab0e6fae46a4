/*
 * Declares the model, view and presenter roles for changing a user's mobile number. Each presenter
 * method has a model method with matching parameters, which returns an RxJava Observable of an
 * HttpResult. Each also has a view callback that takes the inner bean, which may be null. Three
 * steps share this shape: request a verification code, check the code, and submit the new number.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.VerifyCodeBean

import io.reactivex.Observable

interface ModifyMobileContract {

    interface Model : IModel {
        fun requestVerifyCode(mobile: String?, useType: String): Observable<HttpResult<VerifyCodeBean>>
        fun requestModifyMobile(userId: String, mobile: String?, timestr: String?, checkCode: String): Observable<HttpResult<CommonBean>>
        fun requestCheckVerifyCode(mobile: String?, useType: String, timestr: String?, checkCode: String): Observable<HttpResult<CommonBean>>
    }

    interface View : IView {
        fun requestVerifyCodeSuccess(verifyCodeBean: VerifyCodeBean?)
        /**
         * Only requestVerifyCodeSuccess must be implemented by every view. The other two callbacks
         * have empty default bodies, so a screen overrides just the ones it uses.
         */
        fun requestModifyMobileSuccess(commonBean: CommonBean?) {}
        fun requestCheckVerifyCodeSuccess(commonBean: CommonBean?) {}
    }

    interface Presenter : IPresenter<View> {
        fun requestVerifyCode(mobile: String?, useType: String)
        fun requestModifyMobile(userId: String, mobile: String?, timestr: String?, checkCode: String)
        fun requestCheckVerifyCode(mobile: String?, useType: String, timestr: String?, checkCode: String)
    }

}
