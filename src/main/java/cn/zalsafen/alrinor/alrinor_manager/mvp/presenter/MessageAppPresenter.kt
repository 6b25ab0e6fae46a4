/*
 * Drives a message list through MessageAppModel with two calls. requestMessageList loads one page
 * of messages filtered by type and product code. requestReadMsg sends a read request for a product
 * code and reports back the list position it came from.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageAppContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.MessageAppModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class MessageAppPresenter : BasePresenter<MessageAppContract.Model, MessageAppContract.View>(), MessageAppContract.Presenter{
    override fun createModel(): MessageAppContract.Model? {
        return MessageAppModel()
    }

    /**
     * pageIndex is a String here and is passed to the model as given. isShowLoading goes to
     * request unchanged.
     */
    override fun requestMessageList(userId: String, msgType: String, pageIndex: String, productCode: String, isShowLoading: Boolean) {
        mModel?.requestMessageList(userId, msgType, pageIndex, productCode)
            ?.request(mModel,mView,isShowLoading){
                mView?.requestMessageListSuccess(it.data)
            }
    }

    /**
     * position is never sent to the model; it is only echoed to requestReadMsgSuccess alongside
     * the response data. request is called with false as its third argument.
     */
    override fun requestReadMsg(userId: String, position: Int, productCode: String) {
        mModel?.requestReadMsg(userId, productCode)?.request(mModel, mView, false) {
            mView?.requestReadMsgSuccess(position, it.data)
        }
    }
}
