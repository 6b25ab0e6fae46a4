/*
 * Carries the values of a loan bill as a plain mutable bean, with one private field and a getter
 * and setter for each. The two list fields start as empty ArrayLists, so callers can add to them
 * through the getters without first calling a setter. Setters keep the reference they are given
 * and getters return it unchanged, so later changes a caller makes to a list show through this
 * bean. The amount and the repayment date are held as text, and nothing here parses or checks
 * them.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import com.alrinor.bravanix.api.request.entity.audit.AttachmentRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 提交借款单
 */
public class SubmitLoanBillBean implements Serializable {
    private String title;//标题
    /**
     * Starts empty rather than null, so getApplyBillId can be added to at once. Passing null to
     * setApplyBillId undoes this.
     */
    private List<String> applyBillId = new ArrayList<>();//申请单Id列表
    /**
     * Kept as text; this bean checks no date format.
     */
    private String repaymentDate;//还款时间
    private String loanReason;//借款原因
    /**
     * Kept as text, not a number; no format or range is checked here.
     */
    private String loanAmount;//借款金额
    private String departmentId;//报销部门
    private String companyId;//申请公司
    private String collectionInfo;//收款方信息
    private String billModelId;//单据模板Id
    private String flowModelId;//流程模板Id
    /**
     * Starts empty for the same reason as applyBillId, so attachments can be added through
     * getAttachment without a setter call.
     */
    private List<AttachmentRequest> attachment = new ArrayList<>();//附件信息
    private String loanUserId;//借款人id
    private String billId;//单据ID
    private String flowId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, so items the caller adds or removes change this bean.
     */
    public List<String> getApplyBillId() {
        return applyBillId;
    }

    /**
     * Stores the given reference without copying it; after a null argument, getApplyBillId returns
     * null.
     */
    public void setApplyBillId(List<String> applyBillId) {
        this.applyBillId = applyBillId;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public String getLoanReason() {
        return loanReason;
    }

    public void setLoanReason(String loanReason) {
        this.loanReason = loanReason;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCollectionInfo() {
        return collectionInfo;
    }

    public void setCollectionInfo(String collectionInfo) {
        this.collectionInfo = collectionInfo;
    }

    public String getBillModelId() {
        return billModelId;
    }

    public void setBillModelId(String billModelId) {
        this.billModelId = billModelId;
    }

    public String getFlowModelId() {
        return flowModelId;
    }

    public void setFlowModelId(String flowModelId) {
        this.flowModelId = flowModelId;
    }

    public List<AttachmentRequest> getAttachment() {
        return attachment;
    }

    /**
     * Replaces the starting empty list with the caller's reference; after a null argument,
     * getAttachment returns null.
     */
    public void setAttachment(List<AttachmentRequest> attachment) {
        this.attachment = attachment;
    }

    public String getLoanUserId() {
        return loanUserId;
    }

    public void setLoanUserId(String loanUserId) {
        this.loanUserId = loanUserId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }
}
