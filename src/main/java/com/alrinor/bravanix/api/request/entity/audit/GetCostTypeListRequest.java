/*
 * Wraps one expenseType string, set only by the constructor, with no accessors.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 获取模版二级信息请求参数类
 */

public class GetCostTypeListRequest {

    private String expenseType;

    public GetCostTypeListRequest(String expenseType) {
        this.expenseType = expenseType;
    }

}
