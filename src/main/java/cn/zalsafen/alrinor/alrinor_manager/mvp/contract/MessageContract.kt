/*
 * Declares the contract for a message summary screen. It fetches a user's message counts as a
 * MessageNumBean and sends a read-marking request for a given user and product code. Each request
 * has its own model Observable and its own view callback.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageNumBean
import io.reactivex.Observable

interface MessageContract {
    interface View : IView {
        fun requestMessageCountSuccess(messageNumBean: MessageNumBean?)
        fun requestReadMsgSuccess(commonBean: CommonBean?)
    }

    interface Presenter : IPresenter<MessageContract.View> {
        fun requestMessageCount(userId: String)
        /**
         * Unlike the read request in MessageAppContract, this one carries no list position, so its
         * success callback receives only the CommonBean.
         */
        fun requestReadMsg(userId: String, productCode: String)
    }

    interface Model : IModel {
        fun requestMessageCount(userId: String): Observable<HttpResult<MessageNumBean>>
        fun requestReadMsg(userId: String, productCode: String): Observable<HttpResult<CommonBean>>
    }
}
