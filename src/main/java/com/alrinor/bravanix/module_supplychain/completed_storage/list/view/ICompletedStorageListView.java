/*
 * Callbacks the completed-storage list presenter uses to drive its view: replacing the list,
 * appending pages, showing the total, switching edit mode, dialogs, and separate refresh and
 * load-more progress indicators.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.list.view;

import com.alrinor.bravanix.base.IBaseView;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageListNetBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.presenter.ICompletedStorageListPresenter;

import java.util.ArrayList;

public interface ICompletedStorageListView extends IBaseView<ICompletedStorageListPresenter> {

    void showList(ArrayList<CompletedStorageListNetBean> netList);

    void showErrPrompt(String msg);

    void showOrderTotalNumber(int message);

    void listIsShowEditMode(boolean isEditShow);

    /**
     * Receives the next page to append to the rows already shown, whereas showList replaces them.
     */
    void showLoadMoreView(ArrayList<CompletedStorageListNetBean> netList);

    void showLoading();

    void hideLoading();

    void showRefreshLoading();

    void hideRefreshLoading();

    void showLoadMoreCompleted();

    void showLoadMoreEnd();

    void isShowAddWidget(boolean isShow);

    void showAddDialog();
}
