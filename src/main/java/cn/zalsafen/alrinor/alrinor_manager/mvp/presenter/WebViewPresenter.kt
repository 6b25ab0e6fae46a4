/*
 * Fetches tickets for a target URL and reads or changes a news item's saved state. Each method
 * sends one model request through the shared request extension and reports to a matching view
 * callback. None of these methods waits for another.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.WebViewContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.WebViewModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class WebViewPresenter:  BasePresenter<WebViewContract.Model, WebViewContract.View>(),
        WebViewContract.Presenter {


    override fun createModel(): WebViewContract.Model? {
        return WebViewModel()
    }

    override fun requestTrainMenuTicket(targetUrl: String) {
        // Passes true as the third request argument; checkNewsCollect and requestCollectNews do
        // the same, while requestAppTicket leaves it at its default.
        mModel?.requestTrainMenuTicket(targetUrl)?.request(mModel, mView, true) {
            // targetUrl is handed back with the ticket, so the view can tell which page the ticket
            // belongs to.
            mView?.requestTrainMenuTicketSuccess(targetUrl, it.data)
        }
    }

    override fun checkNewsCollect(userId: String, infoId: String) {
        mModel?.checkNewsCollect(userId, infoId)?.request(mModel, mView, true) {
            mView?.checkNewsCollectSuccess(it.data)
        }
    }

    override fun requestCollectNews(userId: String, infoId: String, add: String) {
        mModel?.requestCollectNews(userId, infoId, add)?.request(mModel, mView, true) {
            // The response body is ignored; finishing the request is enough to report success.
            mView?.requestCollectNewsSuccess()
        }
    }

    override fun requestAppTicket(targetUrl: String) {
        mModel?.requestAppTicket(targetUrl)?.request(mModel, mView) {
            mView?.requestAppTicketSuccess(targetUrl, it.data)
        }
    }


}
