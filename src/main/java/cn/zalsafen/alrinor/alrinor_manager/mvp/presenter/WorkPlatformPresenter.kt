/*
 * Feeds the work platform screen from three independent requests: user info, the user's products
 * and a message count. Each passes its observable with mModel and mView to the shared request
 * extension. Each hands the response data to its own view callback, and no method here depends on
 * another's result.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.WorkPlatFormContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.WorkPlatformModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class WorkPlatformPresenter :
        BasePresenter<WorkPlatFormContract.Model, WorkPlatFormContract.View>(),
        WorkPlatFormContract.Presenter {

    override fun createModel(): WorkPlatFormContract.Model? {
        return WorkPlatformModel()
    }

    override fun requestUserInfo(userId: String) {
        mModel?.requestUserInfo(userId)?.request(mModel, mView) {
            mView?.requestUserInfoSuccess(it.data)
        }
    }

    override fun requestUserProducts(userId: String) {
        mModel?.requestUserProducts(userId)?.request(mModel, mView) {
            mView?.requestUserProductsSuccess(it.data)
        }
    }

    override fun requestMessageNum(userId: String) {
        mModel?.requestMessageNum(userId)?.request(mModel, mView) {
            mView?.requestMessageNumSuccess(it.data)
        }
    }
}
