/*
 * Connects the change-delivery detail screen to its data source: each request method shows the
 * loading state, calls the matching IDetailDataSource method with an anonymous listener, and in
 * both the success and failure callbacks hides the loading state before passing the result or
 * error message to the view. The presenter keeps only the two references set in the constructor
 * and registers itself with the view there. convertAmounJsonStr separately turns one GoodsBean
 * into a one-element JSON array string.
 */
package com.alrinor.bravanix.module.changedelivery.detail.presenter;

import com.alrinor.bravanix.module.changedelivery.detail.data.IDetailDataSource;
import com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module.changedelivery.detail.data.bean.UpdateAmountBean;
import com.alrinor.bravanix.module.changedelivery.detail.view.IOrderDetailView;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示订单以及更新的逻辑
 */

public class DetailPresenter implements IDetailPresenter {

    private IDetailDataSource mData;
    private IOrderDetailView mView;

    public DetailPresenter(IDetailDataSource data, IOrderDetailView view) {
        mData = data;
        mView = view;
        // Runs after both fields are assigned, so a view that calls back into the presenter from
        // setPresenter already finds mData and mView set.
        mView.setPresenter(this);
    }

    /**
     * 获取订单信息列表
     *
     * @param type  订单类型
     * @param appid 订单id
     */
    @Override
    public void fetchDetailData(String type, String appid) {
        // Paired with hideLoading in both callbacks, so the indicator clears whichever way the
        // request ends.
        mView.showLoading();
        mData.fetchDetailData(type, appid, new IDetailDataSource.OnDataSourceListener<ArrayList<GoodsBean>>() {
            @Override
            public void onSucceed(ArrayList<GoodsBean> bean) {
                mView.hideLoading();
                // A null list closes the screen through finishActivity instead of showing
                // anything; an empty but non-null list is still passed to showDetailListView.
                if (bean != null) {
                    mView.showDetailListView(bean);
                }else{
                    mView.finishActivity();
                }
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hideLoading();
                // With a null error message only the loading state is cleared and no toast
                // appears, unlike the other request methods, which toast an empty string.
                if (msg != null) {
                    mView.showPromptToast(msg.getMsg());
                }
            }
        });
    }

    /**
     * 更新商品信息
     */
    @Override
    public void updateOrderDetail(String laciid, String amount, String lgid, String icomment, String editamount) {

    }

    /**
     * 获取仓占用
     *
     * @param branchId 仓库id
     */
    @Override
    public void fetchProcessingWarehouse(int branchId) {

    }

    /**
     * 查看后勤
     *
     * @param warehouseId 仓库id
     */
    @Override
    public void fetchWarehouseManager(int warehouseId) {

    }

    @Override
    public void updateDeliveryChangeGoods(String orderId, String json) {
        mView.showLoading();
        mData.updateOrderDetailList(orderId, json, new IDetailDataSource.OnDataSourceListener<ReturnResultBean>() {
            @Override
            public void onSucceed(ReturnResultBean bean) {
                mView.hideLoading();
                // A null result still produces a toast, with an empty string as its text.
                mView.showPromptToast(bean == null ? "" : bean.getMsg());
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hideLoading();
                mView.showPromptToast(msg == null ? "" : msg.getMsg());
            }
        });
    }

    @Override
    public void removeDeliveryChangeGoods(String appId, String goodsId) {
        mView.showLoading();
        mData.removeOrderGoods(appId, goodsId, new IDetailDataSource.OnDataSourceListener<ReturnResultBean>() {
            @Override
            public void onSucceed(ReturnResultBean bean) {
                mView.hideLoading();
                mView.showPromptToast(bean == null ? "" : bean.getMsg());
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hideLoading();
                mView.showPromptToast(msg == null ? "" : msg.getMsg());
            }
        });
    }

    @Override
    public void discardDeliveryChangeOrder(String appId) {
        mView.showLoading();
        mData.discardOrder(appId, new IDetailDataSource.OnDataSourceListener<ReturnResultBean>() {
            @Override
            public void onSucceed(ReturnResultBean bean) {
                mView.hideLoading();
                // The result goes to the view unchecked, so showDiscardWidget may receive null;
                // reviewDeliveryChangeOrder does the same with showReviewWidget.
                mView.showDiscardWidget(bean);
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hideLoading();
                mView.showPromptToast(msg == null ? "" : msg.getMsg());
            }
        });
    }

    @Override
    public void reviewDeliveryChangeOrder(String appId) {
        mView.showLoading();
        mData.reviewOrder(appId, new IDetailDataSource.OnDataSourceListener<ReturnResultBean>() {
            @Override
            public void onSucceed(ReturnResultBean bean) {
                mView.hideLoading();
                mView.showReviewWidget(bean);
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hideLoading();
                mView.showPromptToast(msg == null ? "" : msg.getMsg());
            }
        });
    }

    public String convertAmounJsonStr(GoodsBean goodsBean) {
        // Null input yields an empty string rather than an empty JSON array.
        if (goodsBean == null) return "";
        List list = new ArrayList();
        UpdateAmountBean bean = new UpdateAmountBean(goodsBean.getLaciid(), goodsBean.getAmount(), goodsBean.getLgid(),
                goodsBean.getIcomment(), goodsBean.getEditamount());
        list.add(bean);
        // Produces a one-element array: for example laciid 7, amount 2, lgid 3, icomment null and
        // editamount 1 give [{"laciid":"7","amount":"2","lgid":"3","editamount":"1"}], because
        // Gson omits null fields by default.
        return new Gson().toJson(list);
    }


    @Override
    public void create() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }
}
