/*
 * Runs the two searches for the purchase-receiving order list and reports to the view given at
 * construction. searchFilterSuccess fetches filter results, and searchRealSuccess fetches the
 * order list itself. Both send the caller's parameter map together with the current time in
 * milliseconds as a string, so each call carries a different value. The filter search subscribes
 * directly, doing the network work on the io scheduler with results on the Android main thread,
 * and checks the bean's success flag itself. The list search goes through SCMAPIUtil's request
 * helper instead.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinSearchFilterBean;
import com.alrinor.bravanix.module.newpurchasein.view.ISearchNewPurchaseinView;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 新采购入库单搜索Preshenter
 */

public class SearchNewPurchaseinPreshenter implements ISearchNewPurchaseinPresenter{

    private ISearchNewPurchaseinView iView;

    public SearchNewPurchaseinPreshenter(ISearchNewPurchaseinView iView) {
        this.iView = iView;
    }

    @Override
    public void searchFilterSuccess(Map<String, String> params) {
        SCMAPIUtil.getInstance().getApiService().searchListForNewPurchasein( String.valueOf(System.currentTimeMillis()), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinSearchFilterBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is converted with ErrorMsgUtil rather than built from the
                        // raw message.
                        iView.onSearchFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(NewPurchaseinSearchFilterBean purchaseinFilterResultBean) {
                        // A null result is reported as a network connection failure instead of
                        // being dereferenced.
                        if(purchaseinFilterResultBean == null){
                            iView.onSearchFailed(new ErrorMsg("网络连接失败"));
                            return;
                        }
                        // Only a bean flagged as successful reaches onSearchFilterSuccess;
                        // otherwise the bean's own message becomes the error.
                        if(purchaseinFilterResultBean.isSuccess()){
                            iView.onSearchFilterSuccess(purchaseinFilterResultBean);
                        }else{
                            iView.onSearchFailed(new ErrorMsg(purchaseinFilterResultBean.getMsg()));
                        }
                    }
                });
    }

    @Override
    public void searchRealSuccess(Map<String, String> params) {
        // The timestamp is taken at call time, so repeating the same params still sends a new
        // first argument.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().listForNewPurchasein( String.valueOf(System.currentTimeMillis()), params),
                new SCMAPIUtil.NetCallback<List<NewPurchaseinBean>>() {

                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onSearchRealFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(List<NewPurchaseinBean> purchaseinBeanList, int statusCode) {
                        // The status code is not forwarded; the view receives only the list.
                        iView.onSearchRealSuccess(purchaseinBeanList);
                    }
                });
    }
}
