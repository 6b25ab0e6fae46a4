/*
 * Loads one message's detail by msgId and sends operations on a message, both through
 * MessageCompanyDetailModel, with results going to the view. Neither call depends on the other's
 * result here.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageCompanyDetailContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.MessageCompanyDetailModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class MessageCompanyDetailPresenter : BasePresenter<MessageCompanyDetailContract.Model, MessageCompanyDetailContract.View>(), MessageCompanyDetailContract.Presenter{

    override fun createModel(): MessageCompanyDetailContract.Model? {
        return MessageCompanyDetailModel()
    }

    override fun requestMessageDetail(msgId: String) {
        mModel?.requestMessageDetail(msgId)?.request(mModel,mView){
            mView?.requestMessageDetailSuccess(it.data)
        }
    }

    /**
     * operate is sent to the model and also handed back to the view's requestOperateMessage with
     * the response data, so the view learns which operation the result belongs to. No loading flag
     * is passed.
     */
    override fun requestOperateMessage(userId: String, type: String, operate: String, msgId: String) {
        mModel?.requestOperateMessage(userId, type, operate, msgId)?.request(mModel,mView){
            mView?.requestOperateMessage(operate,it.data)
        }
    }
}
