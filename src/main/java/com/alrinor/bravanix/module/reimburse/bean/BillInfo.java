/*
 * Carries the ids tying a bill to its workflow: the bill and its model, the flow, and the model it
 * was started from with that model's name. It also holds the current task node. All are Strings
 * and none is checked.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

/**
 * @描述：单据类别表
 */

public class BillInfo implements Serializable{
    private String billId;//批次Id
    private String billModelId;
    private String flowId;//流程Id
    private String flowModelId;//开启流程的Id
    private String flowModelName;//开启流程的名称
    /**
     * Every field starts null and is only replaced whole by its setter, so a partly filled
     * instance is possible.
     */
    private String taskId;//当前节点Id

    /**
     * Plain accessors; nothing here keeps taskId consistent with flowId, so changing one leaves
     * the other as it was.
     */
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillModelId() {
        return billModelId;
    }

    public void setBillModelId(String billModelId) {
        this.billModelId = billModelId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFlowModelId() {
        return flowModelId;
    }

    public void setFlowModelId(String flowModelId) {
        this.flowModelId = flowModelId;
    }

    public String getFlowModelName() {
        return flowModelName;
    }

    public void setFlowModelName(String flowModelName) {
        this.flowModelName = flowModelName;
    }
}
