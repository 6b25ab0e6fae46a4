/*
 * Loads the goods-type tree for one lpldid and hands it to the IGoodsTypeView given at
 * construction. The request subscribes on the IO scheduler and delivers on the main thread. Errors
 * and a null response both end in onGoodsTypeFailed, and any other response goes to
 * onGoodsTypeSuccess.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.presenter;

import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsTypeResponseBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view.IGoodsTypeView;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsTypePresenter implements IGoodsTypePresenter  {

    private IGoodsTypeView iView;

    public GoodsTypePresenter(IGoodsTypeView iView) {
        this.iView = iView;
    }

    @Override
    public void getGoodsType(String lpldid) {
        Map<String, String> params = new HashMap<>();
        params.put("lpldid",lpldid);
        SCMAPIUtil.getInstance().getApiService().getPlgtidNewForCompletedStorage(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodsTypeResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorMsgUtil turns the Throwable into an ErrorMsg the view can show.
                        iView.onGoodsTypeFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(GoodsTypeResponseBean response) {
                        // Only the response object is checked: a non-null response with null data
                        // still reaches onGoodsTypeSuccess, so the view receives whatever getData
                        // returns.
                        if (response != null) {
                            iView.onGoodsTypeSuccess(response.getData());
                        } else {
                            iView.onGoodsTypeFailed(new ErrorMsg("数据错误"));
                        }
                    }
                });
    }
}
