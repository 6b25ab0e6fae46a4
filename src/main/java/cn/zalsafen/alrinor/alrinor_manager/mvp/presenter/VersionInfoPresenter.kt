/*
 * Checks for a newer app version. The model's request goes through the shared request extension,
 * and the response data goes unchanged to requestCheckVersionSuccess.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.VersionInfoContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.VersionInfoModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class VersionInfoPresenter : BasePresenter<VersionInfoContract.Model, VersionInfoContract.View>(), VersionInfoContract.Presenter {
    override fun createModel(): VersionInfoContract.Model? {
        return VersionInfoModel()
    }

    override fun requestCheckVersion() {
        // No status check happens here; any interpretation of the data is left to the view.
        mModel?.requestCheckVersion()?.request(mModel, mView) {
            mView?.requestCheckVersionSuccess(it.data)
        }
    }

}
