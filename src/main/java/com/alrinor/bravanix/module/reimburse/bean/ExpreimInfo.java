/*
 * One row of a task list. It combines the ids of the bill, form instance and process instance with
 * the applier, the confirmed amount and the time the task was received. It also holds task-only
 * fields: the current task id and three int codes. Unlike most beans here it is not Serializable.
 * Fields are set and read directly with no checks, so each code's meaning rests only on the
 * comments beside it.
 */
package com.alrinor.bravanix.module.reimburse.bean;

public class ExpreimInfo {
    /** 代办任务首页列表的数据字段 */
    private String id;//费用申请单或者主题单id
    private String systemFormInstId;// 表单实例id
    private String procInstId;// 流程实例id
    private String applier;// 申请人
    /**
     * A double here, whereas ExpenseApplyDetail keeps its confirmamount as a String, so copying
     * between them needs a conversion.
     */
    private double confirmamount;// 确认金额
    /**
     * The time is a String in whatever format the sender supplies; nothing here parses or checks
     * it.
     */
    private String receiveTaskTime;//接收到任务的时间

    /** 任务列表特有字段 */
    private String taskId;// 当前任务id
    /**
     * All three codes default to 0 when unset, and 0 is also the first listed value of each. An
     * unset row therefore reads as that first state.
     */
    private int taskStatus;// 任务状态：0：申请费用任务，1 ：审核费用申请任务,2：取消费用申请流程任务，3：补充资料任务
    private int flowStatus;// 流程状态：0：未开始,1：审核中,2:发放中
    private int taskType;// 任务类别：0申请任务，1处理任务，2抄送任务

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSystemFormInstId() {
        return systemFormInstId;
    }

    public void setSystemFormInstId(String systemFormInstId) {
        this.systemFormInstId = systemFormInstId;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getApplier() {
        return applier;
    }

    public void setApplier(String applier) {
        this.applier = applier;
    }

    public double getConfirmamount() {
        return confirmamount;
    }

    public void setConfirmamount(double confirmamount) {
        this.confirmamount = confirmamount;
    }

    public String getReceiveTaskTime() {
        return receiveTaskTime;
    }

    public void setReceiveTaskTime(String receiveTaskTime) {
        this.receiveTaskTime = receiveTaskTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(int flowStatus) {
        this.flowStatus = flowStatus;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
