/*
 * Records one approval step: who approved, when, the resulting state and their opinion.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

/**
 * 审批进程中的一步
 */
public class ApproveProgress implements Serializable {
    private String approveUserId;// 审批人id
    private String approveUserName;// 审批人
    /**
     * Kept as text, with no format check here.
     */
    private String approveDate;// 审批时间
    /**
     * A primitive int, so it reads 0 when the data leaves it out; ApplyBillInfo.DynamicData keeps
     * its approveState as an int as well.
     */
    private int approveState;// 审批状态
    /**
     * May be null when the approver left no opinion.
     */
    private String opinion;// 审批意见

    public String getApproveUserId() {
        return approveUserId;
    }

    public void setApproveUserId(String approveUserId) {
        this.approveUserId = approveUserId;
    }

    public String getApproveUserName() {
        return approveUserName;
    }

    public void setApproveUserName(String approveUserName) {
        this.approveUserName = approveUserName;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public int getApproveState() {
        return approveState;
    }

    public void setApproveState(int approveState) {
        this.approveState = approveState;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
