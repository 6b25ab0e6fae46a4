/*
 * Holds a task id and a procExtId from the constructor, plus a message and a destActivitiId that
 * stay null until their setters are called.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 *  审批拒绝请求参数类
 */

public class GetAuditRefuseRequest {

    private String auditMsg;
    /**
     * No constructor takes this; it stays null unless setDestActivitiId is called.
     */
    private String destActivitiId;
    private String taskId;
    private String procExtId;

    /**
     * Takes only the two ids; the message and destActivitiId must be set afterwards.
     */
    public GetAuditRefuseRequest(String taskId, String procExtId) {
        this.taskId = taskId;
        this.procExtId = procExtId;
    }

    public String getAuditMsg() {
        return auditMsg;
    }

    public void setAuditMsg(String auditMsg) {
        this.auditMsg = auditMsg;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getProcExtId() {
        return procExtId;
    }

    public void setProcExtId(String procExtId) {
        this.procExtId = procExtId;
    }

    public String getDestActivitiId() {
        return destActivitiId;
    }

    public void setDestActivitiId(String destActivitiId) {
        this.destActivitiId = destActivitiId;
    }
}
