/*
 * Runs a goods search for the search popup: it requests the first page of up to 20 goods for a
 * depot and passes the result to the popup window. Results and errors that arrive after the popup
 * has closed are dropped.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.presenter;

import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsResponseBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.view.PopupWindowForGoodsSearch;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsSearchPresenter implements IGoodsSearchPresenter {

    private PopupWindowForGoodsSearch iView;

    public GoodsSearchPresenter(PopupWindowForGoodsSearch iView) {
        this.iView = iView;
    }


    @Override
    public void getGoodByDepot(String lspid, String ldid, String lsid, String nametext) {
        Map<String, String> params = new HashMap<>();
        params.put("_dc",String.valueOf(System.currentTimeMillis()));
        params.put("lspid",lspid);
        params.put("ldid",ldid);
        params.put("lsid",lsid);
        // The search text goes under the key nametext and is put even when it is null or empty.
        params.put("nametext",nametext);
        params.put("storegood","1");
        // Only the first page is ever fetched: start 0, page 1, limit 20.
        params.put("start","0");
        params.put("page","1");
        params.put("limit","20");
        SCMAPIUtil.getInstance().getApiService().getGoodByDepotForNewPurchasein(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GoodsResponseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Checking isShowing before each view callback keeps a late response from updating
                // a dismissed popup.
                if (iView.isShowing()){
                    iView.onGetGoodFailed(ErrorMsgUtil.getErrorMsg(e));
                }
            }

            @Override
            public void onNext(GoodsResponseBean goodsResponseBean) {
                if (!iView.isShowing()){
                    return;
                }
                if (goodsResponseBean != null && goodsResponseBean.getData() != null) {
                    iView.onGetGoodSuccess(goodsResponseBean.getData(),goodsResponseBean.getTotal());
                } else {
                    iView.onGetGoodFailed(new ErrorMsg("没有货品"));
                }
            }
        });
    }
}
