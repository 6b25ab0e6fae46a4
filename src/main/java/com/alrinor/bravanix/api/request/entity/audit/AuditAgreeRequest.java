/*
 * Holds a task id and a procExtId fixed by the constructor, plus a message that stays null until
 * setAuditMsg is called; all three can be replaced later through setters.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 同意审批专用实体类
 */

public class AuditAgreeRequest {
    /**
     * No constructor takes this, so it stays null unless the caller supplies it.
     */
    private String auditMsg;
    private String taskId;
    private String procExtId;

    public AuditAgreeRequest(String taskId, String procExtId) {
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
}
