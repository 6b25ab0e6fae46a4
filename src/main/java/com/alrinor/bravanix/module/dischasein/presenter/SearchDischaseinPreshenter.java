/*
 * Runs transfer-order list searches for a search view, using a parameter map that is passed to the
 * list endpoint unchanged. getData builds the scheduled Observable, and both search methods
 * subscribe to it with the same error mapping. They differ only in which view callback receives
 * the result.
 */
package com.alrinor.bravanix.module.dischasein.presenter;

import com.alrinor.bravanix.module.dischasein.bean.DischaseinBean;
import com.alrinor.bravanix.module.dischasein.view.ISearchDischaseinView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchDischaseinPreshenter implements ISearchDischaseinPresenter {

    private ISearchDischaseinView iView;

    public SearchDischaseinPreshenter(ISearchDischaseinView iView) {
        this.iView = iView;
    }

    /**
     * Returns the list request already set to run on io and deliver on the main thread; callers
     * must subscribe to it.
     */
    public Observable<DischaseinBean> getData(Map<String, String> map) {
        return SCMAPIUtil.getInstance().getApiService()
                .listForDischasein(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public void searchFilterSuccess(Map<String, String> map) {
        getData(map).subscribe(new Subscriber<DischaseinBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Starts from the exception's own message. Connect and unknown-host errors are
                // replaced with a connection-failed text, and timeout errors with a timed-out
                // text. Any other exception keeps its raw message.
                ErrorMsg errorMsg = new ErrorMsg(e.getMessage());

                if (e instanceof ConnectException || e instanceof UnknownHostException) {//网络连接失败
                    errorMsg.setMsg("网络连接失败");
                } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {//网络连接超时
                    errorMsg.setMsg("网络连接超时");
                }
                iView.onSearchFailed(errorMsg);
            }

            @Override
            public void onNext(DischaseinBean bean) {
                // Only a null body counts as failure here; the body is passed on without checking
                // its success flag.
                if (bean == null) {
                    iView.onSearchFailed(new ErrorMsg("网络连接失败"));
                    return;
                }
                // Only the data part of the response goes to the filter callback.
                iView.onSearchFilterSuccess(bean.getData());
            }
        });
    }


    @Override
    public void searchRealSuccess(Map<String, String> map) {
        getData(map).subscribe(new Subscriber<DischaseinBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Uses the same exception-to-message mapping as searchFilterSuccess.
                ErrorMsg errorMsg = new ErrorMsg(e.getMessage());
                if (e instanceof ConnectException || e instanceof UnknownHostException) {//网络连接失败
                    errorMsg.setMsg("网络连接失败");
                } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {//网络连接超时
                    errorMsg.setMsg("网络连接超时");
                }
                iView.onSearchFailed(errorMsg);

            }

            @Override
            public void onNext(DischaseinBean bean) {
                if (bean == null) {
                    iView.onSearchFailed(new ErrorMsg("网络连接失败"));
                    return;
                }
                // Unlike the filter search, the whole response bean is handed to the
                // keyword-search callback.
                iView.onSearchRealSuccess(bean);
            }
        });
    }
}
