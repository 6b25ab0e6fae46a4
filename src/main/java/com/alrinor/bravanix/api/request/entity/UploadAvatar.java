/*
 * Pairs a user id, which BaseRequest holds, with a head image URL; both are fixed at construction.
 */
package com.alrinor.bravanix.api.request.entity;

import com.alrinor.bravanix.api.request.entity.base.BaseRequest;

/**
 * 上传用户头像
 */

public class UploadAvatar extends BaseRequest {

    private String headImageUrl;

    public UploadAvatar(String id, String headImageUrl){
        super(id);
        this.headImageUrl = headImageUrl;
    }


}
