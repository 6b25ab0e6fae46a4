/*
 * Fetches a page of a user's collect list through CollectModel and passes the response data to the
 * view.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.CollectContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.CollectModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class CollectPresenter : BasePresenter<CollectContract.Model , CollectContract.View>(), CollectContract.Presenter{

    override fun createModel(): CollectContract.Model? {
        return CollectModel()
    }

    /**
     * pageIndex goes to the model unchanged and showLoading goes to request unchanged. A null
     * mModel means no call is made, and a null mView at callback time means the result is dropped.
     */
    override fun requestCollectList(userId: String, pageIndex: Int, showLoading: Boolean) {
        mModel?.requestCollectList(userId , pageIndex)?.request(mModel, mView,showLoading) {
            mView?.requestCollectListSuccess(it.data)
        }
    }
}
