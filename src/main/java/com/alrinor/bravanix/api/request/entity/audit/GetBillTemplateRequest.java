/*
 * Wraps one billModelId, set in the constructor, with no accessors.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 获取单据信息请求参数类
 */

public class GetBillTemplateRequest {

    private String billModelId;
    public GetBillTemplateRequest(String billModelId) {
        this.billModelId = billModelId;
    }
}
