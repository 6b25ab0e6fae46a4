/*
 * Declares the roles for the settings screen: fetch the user's info, upload an image by local
 * path, and save changed user info. Each presenter call has a matching model Observable and a view
 * success callback. The update flags travel only between the presenter and the view.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UploadBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean

import io.reactivex.Observable

interface SettingContract {

    interface Model : IModel {
        fun requestUserInfo(userId: String): Observable<HttpResult<UserInfoBean>>
        /**
         * Unlike the other calls here, the upload result is not wrapped in HttpResult. The view's
         * requestUploadSuccess takes a plain image URL string rather than the UploadBean.
         */
        fun requestUpload(path: String): Observable<UploadBean>
        fun requestUpdateUserInfo(userId: String, userInfoBean: UserInfoBean?): Observable<HttpResult<CommonBean>>
    }

    interface View : IView {
        fun requestUserInfoSuccess(userInfoBean: UserInfoBean?)
        fun requestUploadSuccess(imgUrl: String)
        fun requestUpdateUserInfoSuccess(commonBean: CommonBean?, isSendEvent: Boolean, isShowToast: Boolean)
    }

    interface Presenter : IPresenter<View> {
        fun requestUserInfo(userId: String)
        fun requestUpload(path: String)
        /**
         * isShowToast defaults to true. The model's requestUpdateUserInfo takes neither flag, and
         * both reappear in requestUpdateUserInfoSuccess.
         */
        fun requestUpdateUserInfo(userId: String, userInfoBean: UserInfoBean?, isSendEvent: Boolean, isShowToast: Boolean = true)
    }
}
