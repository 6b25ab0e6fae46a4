/*
 * Declares a per-product message contract with a paged list and read marking. The page index is
 * passed as a string, and the loading flag stays with the presenter because the model never
 * receives it.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageBean
import io.reactivex.Observable

interface MessageAppContract {
    interface View : IView {
        fun requestMessageListSuccess(messageBean: MessageBean?)
        fun requestReadMsgSuccess(position: Int, commonBean: CommonBean?)
    }

    interface Presenter : IPresenter<MessageAppContract.View> {
        fun requestMessageList(userId: String, msgType: String, pageIndex: String, productCode: String, isShowLoading: Boolean)
        /**
         * position is not sent to the model; the presenter keeps it and hands it back with the
         * result in requestReadMsgSuccess, so the view knows which row was marked read.
         */
        fun requestReadMsg(userId: String, position: Int, productCode: String)
    }

    interface Model : IModel {
        fun requestMessageList(userId: String, msgType: String, pageIndex: String, productCode: String): Observable<HttpResult<MessageBean>>
        fun requestReadMsg(userId: String, productCode: String): Observable<HttpResult<CommonBean>>
    }
}
