/*
 * Fetches a user's info through MeModel and forwards the response data to the view. It has the
 * same shape as DataPresenter.requestUserInfo but uses its own model and view contract.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MeContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.MeModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class MePresenter : BasePresenter<MeContract.Model , MeContract.View>(),MeContract.Presenter{
    override fun createModel(): MeContract.Model? {
        return MeModel()
    }

    override fun requestUserInfo(userId: String) {
        mModel?.requestUserInfo(userId)?.request(mModel, mView) {
            mView?.requestUserInfoSuccess(it.data)
        }
    }
}
