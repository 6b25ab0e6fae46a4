/*
 * Declares the roles behind a web view. It can add or remove a news item from the user's
 * collection, check whether an item is collected, and fetch two kinds of ticket for a target URL.
 * Each presenter method maps to a model Observable with the same parameters and to one view
 * callback.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.AppTicketBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CheckNewsCollectBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.TrainMenuTicketBean

import io.reactivex.Observable

interface WebViewContract {

    interface Model : IModel {
        /**
         * The add flag is passed as a String. The result type is HttpResult of Any, so
         * requestCollectNewsSuccess gets no data.
         */
        fun requestCollectNews(userId: String, infoId: String, add: String): Observable<HttpResult<Any>>
        fun checkNewsCollect(userId: String, infoId: String): Observable<HttpResult<CheckNewsCollectBean>>
        fun requestAppTicket(targetUrl: String): Observable<HttpResult<AppTicketBean>>
        fun requestTrainMenuTicket(targetUrl: String): Observable<HttpResult<TrainMenuTicketBean>>
    }

    interface View : IView {
        fun requestCollectNewsSuccess()
        fun checkNewsCollectSuccess(checkNewsCollectBean: CheckNewsCollectBean?)
        /**
         * Both ticket callbacks get targetUrl back along with the bean. This lets the view tell
         * which URL a ticket answers when several requests are in flight.
         */
        fun requestAppTicketSuccess(targetUrl: String, appTicketBean: AppTicketBean?)
        fun requestTrainMenuTicketSuccess(targetUrl: String, trainMenuTicketBean: TrainMenuTicketBean?)
    }

    interface Presenter : IPresenter<View> {
        fun requestCollectNews(userId: String, infoId: String, add: String)
        fun checkNewsCollect(userId: String, infoId: String)
        fun requestAppTicket(targetUrl: String)
        fun requestTrainMenuTicket(targetUrl: String)
    }
}
