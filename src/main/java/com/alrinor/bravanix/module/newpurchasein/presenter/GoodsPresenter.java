/*
 * Loads the goods of a dispatch-in bill for an IGoodsView, through either the plain item endpoint
 * or its purchase-in variant. Each load chains two requests with flatMap and delivers only the
 * second response, on the main thread. Failures are reported with the exception's message.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import com.alrinor.bravanix.module.newpurchasein.bean.GeneratealGoodBean;
import com.alrinor.bravanix.module.newpurchasein.view.IGoodsView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GoodsPresenter{

    /**
     * Public and non-final: whatever view it holds when a response arrives gets the callback.
     */
    public IGoodsView iView;

    public GoodsPresenter(IGoodsView iView) {
        this.iView = iView;
    }

    public void getgoods(final String ldiid) {
        final Map<String, String> requestMap = new HashMap<>();
        requestMap.put("ldiid", ldiid);
        // The first response is ignored. The same request is sent again, and only its result
        // reaches onlistItemSuccess.
        SCMAPIUtil.getInstance().getApiService()
                .getDispatchinItem(requestMap)
                .flatMap(new Func1<GeneratealGoodBean, Observable<GeneratealGoodBean>>() {
                    @Override
                    public Observable<GeneratealGoodBean> call(GeneratealGoodBean goodsBaseBean) {
                        return SCMAPIUtil.getInstance().getApiService().getDispatchinItem(requestMap);

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GeneratealGoodBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can return null, and that null is passed on as is.
                        iView.onlistItemFailed(e.getMessage());
                    }
                    @Override
                    public void onNext(GeneratealGoodBean goodsBaseBean) {
                        iView.onlistItemSuccess(goodsBaseBean.getData(),goodsBaseBean.getTotal());
                    }
                });
    }
    public void getgoodsForPurchase(final String ldiid) {
        final Map<String, String> requestMap = new HashMap<>();
        requestMap.put("ldiid", ldiid);
        // Differs from getgoods only in the second request, which uses the purchase-in endpoint.
        SCMAPIUtil.getInstance().getApiService()
                .getDispatchinItem(requestMap)
                .flatMap(new Func1<GeneratealGoodBean, Observable<GeneratealGoodBean>>() {
                    @Override
                    public Observable<GeneratealGoodBean> call(GeneratealGoodBean goodsBaseBean) {
                        return SCMAPIUtil.getInstance().getApiService().getDispatchinItemForPurchasein(requestMap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber<GeneratealGoodBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onlistItemFailed(e.getMessage());
                    }
                    @Override
                    public void onNext(GeneratealGoodBean goodsBaseBean) {
                        iView.onlistItemSuccess(goodsBaseBean.getData(),goodsBaseBean.getTotal());
                    }
                });
    }
    public void listItem(final String ldiid,  final int page, final int pageSize,String keyword) {
    }

    public void editItem(String ldiid, Goods goods) {


    }

    public void delItem() {


    }
}
