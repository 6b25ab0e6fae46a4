/*
 * Contract DetailPresenter uses to drive the delivery change detail screen: a loading indicator,
 * toasts, list refresh, confirm dialogs for discard and review, and handlers for their results.
 * OrderDetailActivity implements it.
 */
package com.alrinor.bravanix.module.changedelivery.detail.view;

import com.alrinor.bravanix.base.IBaseView;
import com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module.changedelivery.detail.presenter.DetailPresenter;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;

import java.util.ArrayList;

public interface IOrderDetailView extends IBaseView<DetailPresenter> {
    void showLoading();

    void hideLoading();

    void finishActivity();

    void showPromptToast(String msg);

    void showDetailListView(ArrayList<GoodsBean> mList);//刷新订单详情列表数据

    void showDiscardOrderDiaLog();//作废订单

    void showReviewConfirmDiaLog();//审核订单

    void showDiscardWidget(ReturnResultBean resultBean);

    void showReviewWidget(ReturnResultBean resultBean);
}
