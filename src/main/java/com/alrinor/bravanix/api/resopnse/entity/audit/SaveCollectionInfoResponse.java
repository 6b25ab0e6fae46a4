/*
 * Holds one id string taken from the response; it is null when the payload omits collectionInfoId.
 */
package com.alrinor.bravanix.api.resopnse.entity.audit;

public class SaveCollectionInfoResponse {

    /**
     * collectionInfoId : 收款人信息ID
     */

    private String collectionInfoId;

    public String getCollectionInfoId() {
        return collectionInfoId;
    }

    public void setCollectionInfoId(String collectionInfoId) {
        this.collectionInfoId = collectionInfoId;
    }
}
