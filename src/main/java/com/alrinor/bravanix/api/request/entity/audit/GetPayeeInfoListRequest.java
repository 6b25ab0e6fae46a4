/*
 * Wraps one claimUserId, set only by the constructor, with no accessors.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 获取收款人信息请求参数类
 */

public class GetPayeeInfoListRequest {
    private String claimUserId;

    public GetPayeeInfoListRequest(String claimUserId) {
        this.claimUserId = claimUserId;
    }
}
