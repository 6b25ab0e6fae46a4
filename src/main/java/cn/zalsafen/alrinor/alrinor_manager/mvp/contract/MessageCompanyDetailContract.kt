/*
 * Declares the contract for a single message's detail page: loading a message by id, and sending
 * an operation on that message on behalf of a user.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageDetailBean
import io.reactivex.Observable

interface MessageCompanyDetailContract {
    interface View : IView {
        fun requestMessageDetailSuccess(messageDetailBean: MessageDetailBean?)
        /**
         * The view gets back the operate value it asked for along with the result, so it can tell
         * which action finished.
         */
        fun requestOperateMessage(operate: String, commonBean: CommonBean?)
    }

    interface Presenter : IPresenter<MessageCompanyDetailContract.View> {
        fun requestMessageDetail(msgId: String)
        /**
         * type defaults to "0" here; Kotlin lets implementations inherit this default but not
         * redeclare it, and the model's method has no default, so the presenter must pass the
         * value on explicitly.
         */
        fun requestOperateMessage(userId: String, type: String = "0", operate: String, msgId: String)
    }

    interface Model : IModel {
        fun requestMessageDetail(msgId: String): Observable<HttpResult<MessageDetailBean>>
        fun requestOperateMessage(userId: String, type: String, operate: String, msgId: String): Observable<HttpResult<CommonBean>>
    }
}
