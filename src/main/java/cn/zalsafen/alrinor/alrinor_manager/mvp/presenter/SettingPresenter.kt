/*
 * Loads and updates the user's profile and uploads a file by path. Each call goes to the model and
 * reports its result to the view through the request or upload helper.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.SettingContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.SettingModel
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean

import cn.zalsafen.alrinor.alrinor_manager.utils.request
import cn.zalsafen.alrinor.alrinor_manager.utils.requestUpload

class SettingPresenter : BasePresenter<SettingContract.Model, SettingContract.View>(), SettingContract.Presenter {

    override fun createModel(): SettingContract.Model? = SettingModel()

    override fun requestUserInfo(userId: String) {
        mModel?.requestUserInfo(userId)
                ?.request(mModel, mView) { mView?.requestUserInfoSuccess(it.data) }
    }

    override fun requestUpdateUserInfo(userId: String, userInfoBean: UserInfoBean?, isSendEvent: Boolean, isShowToast: Boolean) {
        // isSendEvent and isShowToast never reach the model; they are only handed back to the view
        // with the update result.
        mModel?.requestUpdateUserInfo(userId, userInfoBean)
                ?.request(mModel, mView) { mView?.requestUpdateUserInfoSuccess(it.data, isSendEvent, isShowToast) }
    }

    override fun requestUpload(path: String) {
        mModel?.requestUpload(path)
                ?.requestUpload(mModel, mView) { mView?.requestUploadSuccess(it!!) }
    }
}
