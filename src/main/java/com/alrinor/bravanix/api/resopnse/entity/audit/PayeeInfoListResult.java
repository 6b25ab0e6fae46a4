/*
 * Wraps a list of CollectionModel entries that starts empty. JSON binding goes by the field name
 * collectionList, not by the names of the accessors.
 */
package com.alrinor.bravanix.api.resopnse.entity.audit;

import com.alrinor.bravanix.module.audit.model.CollectionModel;

import java.util.ArrayList;
import java.util.List;

public class PayeeInfoListResult {

    private List<CollectionModel> collectionList = new ArrayList<>();

    public List<CollectionModel> getCollectionModelList() {
        return collectionList;
    }

    public void collectionList(List<CollectionModel> collectionList) {
        this.collectionList = collectionList;
    }
}
