/*
 * Loads the goods categories for the given lsid and lspid and passes them to the IGoodsTypeView. A
 * network error or a null response is reported as a failure.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.presenter;

import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsTypeResponseBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.view.IGoodsTypeView;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsTypePresenter implements IGoodsTypePresenter {

    private IGoodsTypeView iView;

    public GoodsTypePresenter(IGoodsTypeView iView) {
        this.iView = iView;
    }

    @Override
    public void getGoodsType(String lsid, String lspid) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid",lsid);
        params.put("lspid",lspid);
        // The other parameters are fixed: hasGood, isAll and isHidden are always sent, and start 0
        // with limit 500 fetches a single batch with no further paging.
        params.put("hasGood","1");
        params.put("isAll","true");
        params.put("isHidden","true");
        params.put("start","0");
        params.put("limit","500");
        SCMAPIUtil.getInstance().getApiService().getGoodsTypeForNewPurchasein(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GoodsTypeResponseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iView.onGoodsTypeFailed(ErrorMsgUtil.getErrorMsg(e));
            }

            @Override
            public void onNext(GoodsTypeResponseBean goodsTypeResponseBean) {
                // Only the response itself is null-checked, so a null category list inside a
                // non-null response still goes to onGoodsTypeSuccess.
                if (goodsTypeResponseBean != null) {
                    iView.onGoodsTypeSuccess(goodsTypeResponseBean.getGoodsTypeList());
                } else {
                    iView.onGoodsTypeFailed(new ErrorMsg("数据错误"));
                }
            }
        });

    }
}
