/*
 * Wraps one claimUserId, set only by the constructor, with no accessors.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 获取关联申请单信息请求类
 */

public class GetCorrelationApplyBillRequest {
    private String claimUserId;

    public GetCorrelationApplyBillRequest(String claimUserId) {
        this.claimUserId = claimUserId;
    }
}
