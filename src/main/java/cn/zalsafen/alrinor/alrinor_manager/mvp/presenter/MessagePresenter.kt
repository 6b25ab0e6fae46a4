/*
 * Fetches a message count for a user and sends a read-message request for a product code. Each
 * call goes to the model, and the response data is routed to the matching view callback through
 * the request helper.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.MessageModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class MessagePresenter : BasePresenter<MessageContract.Model, MessageContract.View>(), MessageContract.Presenter {

    override fun createModel(): MessageContract.Model? = MessageModel()

    /**
     * Both methods pass false as the helper's loading flag, while other presenters leave it at the
     * helper's default.
     */
    override fun requestMessageCount(userId: String) {
        mModel?.requestMessageCount(userId)
                ?.request(mModel, mView, false) { mView?.requestMessageCountSuccess(it.data) }
    }

    override fun requestReadMsg(userId: String, productCode: String) {
        mModel?.requestReadMsg(userId, productCode)
                ?.request(mModel, mView, false) { mView?.requestReadMsgSuccess(it.data) }
    }
}
