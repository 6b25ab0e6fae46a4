/*
 * Loads a page of company messages for a user: the presenter asks its model for the list and hands
 * the response data to the view through the shared request helper. If the model is null, the safe
 * call skips the whole chain and no view callback fires.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageCompanyFragmentContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.MessageCompanyFragmentModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class MessageCompanyFragmentPresenter : BasePresenter<MessageCompanyFragmentContract.Model, MessageCompanyFragmentContract.View>(), MessageCompanyFragmentContract.Presenter {

    override fun createModel(): MessageCompanyFragmentContract.Model? = MessageCompanyFragmentModel()

    /**
     * pageIndex goes to the model as a string, unchanged, and isShowLoading is passed to the
     * helper as its loading flag.
     */
    override fun requestMessageList(userId: String, msgType: String, pageIndex: String, isShowLoading: Boolean) {
        mModel?.requestMessageList(userId, msgType, pageIndex)
                ?.request(mModel, mView, isShowLoading) { mView?.requestMessageListSuccess(it.data) }
    }
}
