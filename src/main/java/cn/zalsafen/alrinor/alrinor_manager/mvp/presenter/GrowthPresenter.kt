/*
 * Loads a user's growth data with a login token through GrowthModel and passes the response data
 * to the view.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.GrowthContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.GrowthModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class GrowthPresenter : BasePresenter<GrowthContract.Model , GrowthContract.View>(), GrowthContract.Presenter{

    override fun createModel(): GrowthContract.Model? {
        return GrowthModel()
    }

    /**
     * The third argument to request is fixed at true here. Other presenters take it from the
     * caller or leave it to request's default.
     */
    override fun requestGrowthData(userId: String, loginToken: String) {
        mModel?.requestGrowthData(userId, loginToken)?.request(mModel, mView, true) {
            mView?.requestGrowthDataSuccess(it.data)
        }
    }
}
