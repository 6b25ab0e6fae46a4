/*
 * Wraps one billId, set in the constructor and never read back here.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 获取单据信息请求参数类
 */

public class GetBillTemplateRequest1 {

    private String billId;
    public GetBillTemplateRequest1(String billId) {
        this.billId = billId;
    }
}
