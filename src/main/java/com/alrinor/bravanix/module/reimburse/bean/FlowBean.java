/*
 * Selection of a flow for a bill: billType and billModelId identify the bill, and flowModelName
 * and flowModelId identify the chosen flow. All four are Strings, billType included, and the class
 * is not Serializable.
 */
package com.alrinor.bravanix.module.reimburse.bean;

/**
 *Decrible: 选择流程对象
 *
 */

public class FlowBean {
    private String billType;
    private String billModelId;
    private String flowModelName;
    private String flowModelId;

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getBillModelId() {
        return billModelId;
    }

    public void setBillModelId(String billModelId) {
        this.billModelId = billModelId;
    }

    public String getFlowModelName() {
        return flowModelName;
    }

    public void setFlowModelName(String flowModelName) {
        this.flowModelName = flowModelName;
    }

    public String getFlowModelId() {
        return flowModelId;
    }

    public void setFlowModelId(String flowModelId) {
        this.flowModelId = flowModelId;
    }
}
