/*
 * Sends one edited refund goods line to the server and reports the outcome to a GoodsInfoView. The
 * single public method subscribes directly, running the call on the io scheduler and the view
 * callbacks on the Android main thread.
 */
package com.alrinor.bravanix.module.purchaserefund.presenter;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.module.purchaserefund.view.GoodsInfoView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsInfoPresenter {

    private GoodsInfoView mView;

    public GoodsInfoPresenter(GoodsInfoView goodsInfoView) {
        this.mView = goodsInfoView;
    }

    /**
     * 修改商品
     */
    public void updateItem(String id, RefundGoodsBean.DataBean updateItem){
        // The item is wrapped in a one-element list, so data is a JSON array like [{...}], sent
        // together with ldrid.
        Map<String, Object> map = new HashMap<>();
        List<RefundGoodsBean.DataBean> list = new ArrayList<>();
        list.add(updateItem);
        map.put("ldrid", id);
        map.put("data", new Gson().toJson(list));
        SCMAPIUtil.getInstance().getApiService().updateItem(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SCMBaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors pass the exception message, which can be
                        // null.
                        mView.updateItemFaild(e.getMessage());
                    }

                    @Override
                    public void onNext(SCMBaseResponse scmBaseResponse) {
                        // A reply that arrives but is not successful still goes to
                        // updateItemFaild, carrying the server's msg.
                        if (scmBaseResponse.isSuccess()) {
                            mView.updateItemSuccess(scmBaseResponse.getMsg());
                        } else {
                            mView.updateItemFaild(scmBaseResponse.getMsg());
                        }
                    }
                });
    }
}
