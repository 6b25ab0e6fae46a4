/*
 * Carries the values of a reimbursement bill as a plain mutable bean, with one private field and a
 * getter and setter for each. Unlike the loan bean, it is not Serializable, and its three list
 * fields start null, so callers must set them before adding items or iterating. Setters store the
 * given references and getters return them unchanged, so a caller's later edits to a list show
 * through this bean. Dates and the amount are held as text, and nothing here parses or checks
 * them.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.util.List;

/**
 * 提交报销单
 */
public class SubmitReimburseBillBean {
    private String title;//标题
    /**
     * Null until setApplyBillIdList is called; nothing in this bean creates an empty list.
     */
    private List<String> applyBillIdList;//关联申请单Id
    private String companyId;//公司ID
    private String claimUserId;//报销人ID
    private String departmentId;// 部门
    private String collectionInfo;//收款方信息
    private String payDepartmentId;//支付部门ID
    /**
     * Null until setExpenseMap is called; holds the caller's own list of CostDetailItemBean items,
     * not a copy.
     */
    private List<CostDetailItemBean> expenseMap;//费用项
    private String remark;//备注
    /**
     * Nothing here enforces that beginDate comes before endDate or that either one is a valid
     * date.
     */
    private String beginDate;//申请开始时间
    private String endDate;//申请结束时间
    /**
     * Text, not a number; this bean checks no numeric format or range.
     */
    private String amount;//申请金额
    private String billModelId;//单据模板Id
    private String flowModelId;//流程模板Id
    private String billId;//单据ID
    private String flowId;
    /**
     * Null until setVerificationList is called, like the other list fields.
     */
    private List<AdjustLoanBillBean> verificationList;//还款信息

    /**
     * Returns the stored reference, which may be null if no setter has run.
     */
    public List<AdjustLoanBillBean> getVerificationList() {
        return verificationList;
    }

    public void setVerificationList(List<AdjustLoanBillBean> verificationList) {
        this.verificationList = verificationList;
    }

    public String getClaimUserId() {
        return claimUserId;
    }

    public void setClaimUserId(String claimUserId) {
        this.claimUserId = claimUserId;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * The accessors for collectionInfo are spelled getcollectionInfo and setcollectionInfo, with a
     * lowercase c, so callers must use that exact spelling.
     */
    public String getcollectionInfo() {
        return collectionInfo;
    }

    public void setcollectionInfo(String collectionInfo) {
        this.collectionInfo = collectionInfo;
    }

    public List<String> getApplyBillIdList() {
        return applyBillIdList;
    }

    public void setApplyBillIdList(List<String> applyBillIdList) {
        this.applyBillIdList = applyBillIdList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the caller-supplied list itself, or null before setExpenseMap is called.
     */
    public List<CostDetailItemBean> getExpenseMap() {
        return expenseMap;
    }

    public void setExpenseMap(List<CostDetailItemBean> expenseMap) {
        this.expenseMap = expenseMap;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFlowModelId() {
        return flowModelId;
    }

    public void setFlowModelId(String flowModelId) {
        this.flowModelId = flowModelId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBillModelId() {
        return billModelId;
    }

    public void setBillModelId(String billModelId) {
        this.billModelId = billModelId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getPayDepartmentId() {
        return payDepartmentId;
    }

    public void setPayDepartmentId(String payDepartmentId) {
        this.payDepartmentId = payDepartmentId;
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
