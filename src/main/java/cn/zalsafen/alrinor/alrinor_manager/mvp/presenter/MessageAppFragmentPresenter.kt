/*
 * Loads a user's app list through MessageAppFragmentModel and forwards the response data to the
 * view's success callback.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageAppFragmentContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.MessageAppFragmentModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class MessageAppFragmentPresenter : BasePresenter<MessageAppFragmentContract.Model , MessageAppFragmentContract.View>() ,MessageAppFragmentContract.Presenter {
    override fun createModel(): MessageAppFragmentContract.Model? {
        return MessageAppFragmentModel()
    }

    /**
     * No loading flag is passed, so request uses its own default. A null mModel skips the call,
     * and a null mView drops the result.
     */
    override fun requestAppList(userId: String) {
        mModel?.requestAppList(userId)?.request(mModel, mView) {
            mView?.requestAppListSuccess(it.data)
        }
    }
}
