/*
 * Serializable holder that pairs an apply bill's id and name with the name of its flow model. Each
 * field is a plain String with no checks, so any of them stays null until set.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

public class CorrelationApplyBillBean implements Serializable{
    private String applyBillName;//申请单名称
    private String applyBillId;//申请单id
    private String flowModelName;//流程名称

    public String getApplyBillId() {
        return applyBillId;
    }

    public void setApplyBillId(String applyBillId) {
        this.applyBillId = applyBillId;
    }

    public String getApplyBillName() {
        return applyBillName;
    }

    public void setApplyBillName(String applyBillName) {
        this.applyBillName = applyBillName;
    }

    public String getFlowModelName() {
        return flowModelName;
    }

    public void setFlowModelName(String flowModelName) {
        this.flowModelName = flowModelName;
    }
}
