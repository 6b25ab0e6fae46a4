/*
 * Serializable payload for submitting a cost apply bill: title, remark, company, department,
 * amount, applicant, date, bill and flow model ids, plus route, companion and attachment lists.
 * The three lists start as empty ArrayLists, so a fresh bean returns empty lists rather than null,
 * though a setter can still replace one with null. The field comments mark billId and flowId as
 * passed when an edited bill is submitted; the class itself does not check whether they are
 * present.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import com.alrinor.bravanix.api.request.entity.audit.AttachmentRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubmitCostApplyBillBean implements Serializable{
    private String title;
    private String remark;
    /**
     * Setters store the list they are given rather than a copy, so later changes to the caller's
     * list show up in this bean.
     */
    private List<AddRoute> routeList = new ArrayList<>();
    private List<TogetherBean> togetherList = new ArrayList<>();
    private String companyId;// 公司Id
    private String departmentId;// 部门Id
    /**
     * Amount and date are Strings sent as given; no format or range check happens here, so a
     * negative or empty amount passes through.
     */
    private String amount;// 申请金额
    private String applyUserId;// 申请用户Id
    private String applyDate;// 申请日期
    /**
     * Holds AttachmentRequest objects from the API request package, a different type from the
     * NewAttachment list that LoanBillInfo holds.
     */
    private List<AttachmentRequest> attachment = new ArrayList<>();// 附件信息
    private String billModelId;// 申请单类型的Id
    private String flowModelId;// 流程类型的Id
    /**
     * Neither id has an initializer, so both stay null for a new bill unless set.
     */
    private String billId; //申请单id，提交编辑申请单传递
    private String flowId; //费用申请id，提交编辑申请单传递

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<AddRoute> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<AddRoute> routeList) {
        this.routeList = routeList;
    }

    public List<TogetherBean> getTogetherList() {
        return togetherList;
    }

    public void setTogetherList(List<TogetherBean> togetherList) {
        this.togetherList = togetherList;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public List<AttachmentRequest> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<AttachmentRequest> attachment) {
        this.attachment = attachment;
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
