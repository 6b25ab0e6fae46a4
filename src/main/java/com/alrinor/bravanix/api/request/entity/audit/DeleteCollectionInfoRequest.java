/*
 * Wraps a single collection id, set once in the constructor, with no accessors.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 删除收藏请求类
 */

public class DeleteCollectionInfoRequest {
    private String collectionId;

    public DeleteCollectionInfoRequest(String collectionId) {
        this.collectionId = collectionId;
    }
}
