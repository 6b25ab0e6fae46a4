/*
 * Loads one user's profile. requestUserInfo hands the model's observable to the shared request
 * extension, which delivers the response data to the view's success callback.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.UserInfoContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.UserInfoModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

open class UserInfoPresenter :
        BasePresenter<UserInfoContract.Model, UserInfoContract.View>(),
        UserInfoContract.Presenter {

    override fun createModel(): UserInfoContract.Model? {
        return UserInfoModel()
    }

    override fun requestUserInfo(userId: String) {
        // The callback forwards data without checking it, so the view must handle a null value.
        mModel?.requestUserInfo(userId)?.request(mModel, mView) {
            mView?.requestUserInfoSuccess(it.data)
        }
    }
}
