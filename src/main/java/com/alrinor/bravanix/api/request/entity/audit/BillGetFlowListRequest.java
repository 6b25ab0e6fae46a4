/*
 * Holds a bill type number and a user id, both set only through the constructor and exposed by no
 * accessor.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 报销单数据请求实体类
 */

public class BillGetFlowListRequest {
    private int billType;
    private String userId;

    public BillGetFlowListRequest(int billType, String userId) {
        this.billType = billType;
        this.userId = userId;
    }
}
