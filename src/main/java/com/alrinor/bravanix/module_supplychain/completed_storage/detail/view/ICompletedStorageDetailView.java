/*
 * The calls a presenter makes on the completed-storage detail screen: prompts, loading state,
 * selector data, the date picker, and the outcomes of discard, review and remove actions. It
 * extends IBaseView with this screen's presenter type, so implementations receive the presenter
 * through setPresenter.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.detail.view;

import com.alrinor.bravanix.base.IBaseView;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.detail.presenter.ICompletedStorageDetailPresenter;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageDetailBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICompletedStorageDetailView extends IBaseView<ICompletedStorageDetailPresenter> {
    void showPrompt(ErrorMsg errorMsg);

    /**
     * Depots arrive raw and the implementation turns them into select items, while managers arrive
     * as select items already.
     */
    void showStorageSpinnerView(List<Depot> storageList);

    void showManagerSingleSelectView(List<SelectBean> managerList);

    void showCreateDateTimePicker();

    void showLoading();

    void hideLoading();

    void showDetailList(List<CompletedStorageDetailBean> list);

    void refreshDataSource();

    void showDiscardCompletedStorageOrderDiaLog();

    /**
     * Takes the server's message for a finished discard.
     */
    void discardCompletedStorageOrder(String msg);

    void showReviewConfirmDiaLog();

    void reviewCompletedStorageOrder(String msg);

    void showRemoveConfirmDialog();

    void showRemoveSucceedWidget();
}
