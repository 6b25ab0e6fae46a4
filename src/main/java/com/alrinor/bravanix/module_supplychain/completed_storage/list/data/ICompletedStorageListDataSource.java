/*
 * Declares the data-source contract for the completed-storage list. Its one fetch method reports
 * through OnCompletedStorageListListener, which carries the page plus the total order count needed
 * for paging. A second listener shape carries onSucceed and two onFailure overloads.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.list.data;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageListNetBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICompletedStorageListDataSource {
    public interface OnCompletedStorageListener<T> {
        void onSucceed(T data);

        void onFailure(ErrorMsg msg);

        void onFailure(NewPurchaseinEditBean data);
    }

    public interface OnCompletedStorageListListener<T> {
        void onSucceed(T data, int totlenum);
        void onFailure(ErrorMsg msg);
    }

    void fetchCompletedStorageList(int start, int limit, String status, String searchText, OnCompletedStorageListListener<List<CompletedStorageListNetBean>> listener);
}
