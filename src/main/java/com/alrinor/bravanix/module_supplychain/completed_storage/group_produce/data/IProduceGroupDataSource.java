/*
 * Declares callback-based loading of production group types and of the group names under one type,
 * with results and errors reported through one generic listener.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data;

import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupTypeBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IProduceGroupDataSource {

    interface OnGroupProduceListener<T> {
        void onSucceed(T t);

        void onFailure(ErrorMsg errorMsg);
    }

    void fetchProduceGroupType(OnGroupProduceListener<List<ProduceGroupTypeBean>> listener);

    /**
     * Takes a type id and a search string and reports the matching group list to the listener.
     */
    void fetchProduceGroupNameByType(String produceGroupTypeId, String searchText, OnGroupProduceListener<List<ProduceGroupBean>> listener);

}
