/*
 * Declares one instance method that accepts an ArrayList of CompletedStorageListNetBean and has an
 * ArrayList of CompletedStorageListBean as its result type. The class keeps no state.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean;

import java.util.ArrayList;

public class DataConvert {

    public ArrayList<CompletedStorageListBean> completedStorageListBeanDto2Do(ArrayList<CompletedStorageListNetBean> netBeanArrayList) {
        if (netBeanArrayList == null) {
            new IllegalAccessException("processWarehouseConvertDepot data is empty !!!");
        }
        ArrayList<CompletedStorageListBean> warehouseArrayList = new ArrayList<>();
        for (CompletedStorageListNetBean completedStorageListNetBean : netBeanArrayList) {

        }
        return null;
    }


}
