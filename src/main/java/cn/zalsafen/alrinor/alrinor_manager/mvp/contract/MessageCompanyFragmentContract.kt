/*
 * Declares the paged company-message list contract. The presenter takes a user id, a message type,
 * a page index given as a string and a loading flag. The model takes the same values without the
 * flag and returns an Observable of HttpResult<MessageBean>.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import io.reactivex.Observable

interface MessageCompanyFragmentContract {
    interface View : IView {
        fun requestMessageListSuccess(messageBean: cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageBean?)
    }

    interface Presenter : IPresenter<MessageCompanyFragmentContract.View> {
        fun requestMessageList(userId: String, msgType: String, pageIndex: String, isShowLoading: Boolean)
    }

    interface Model : IModel {
        fun requestMessageList(userId: String, msgType: String, pageIndex: String): Observable<cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult<cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageBean>>
    }
}
