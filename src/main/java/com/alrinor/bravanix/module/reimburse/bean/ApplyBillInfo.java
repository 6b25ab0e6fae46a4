/*
 * Carries an expense application's detail: dynamicData holds the bill itself and dynamicList holds
 * its activity records as Dynamic entries. DynamicData gathers the title, amount, remark and
 * approval state with the company, department, trips (Route), companions, attachments, flow info,
 * approval steps and a BillInfo. All members are plain getters and setters with no checks, and all
 * types are Serializable so the whole tree can go through Java serialization.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 费用申请单详情：dynamicData为单据内容，dynamicList为单据动态
 */
public class ApplyBillInfo implements Serializable {
    /**
     * May be null when the response has no bill content, so callers check it before reading nested
     * fields.
     */
    private DynamicData dynamicData;
    /**
     * Ordered as received; nothing here sorts it.
     */
    private List<Dynamic> dynamicList;

    public DynamicData getDynamicData() {
        return dynamicData;
    }

    public void setDynamicData(DynamicData dynamicData) {
        this.dynamicData = dynamicData;
    }

    public List<Dynamic> getDynamicList() {
        return dynamicList;
    }

    public void setDynamicList(List<Dynamic> dynamicList) {
        this.dynamicList = dynamicList;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing ApplyBillInfo,
     * and Java-serializing it also writes that outer object, which works because ApplyBillInfo is
     * Serializable.
     */
    public class DynamicData implements Serializable {
        private String title;// 申请主题
        /**
         * Text, not a number; convert before any arithmetic or comparison.
         */
        private String amount;// 申请金额
        private String remark;// 备注
        /**
         * A primitive int, so it reads 0 when the data leaves it out.
         */
        private int approveState;// 审批状态
        private CompanyInfo companyInfo;// 公司信息
        private DepartmentInfo departmentInfo;// 部门信息
        /**
         * Trips here use Route, the read side, while submission uses AddRoute with the same
         * fields.
         */
        private List<Route> routeList;// 行程
        private List<TogetherBean> togetherList;// 同行人
        private List<NewAttachment> attachment;// 附件
        private FlowInfo flowInfo;// 审核流程
        /**
         * One ApproveProgress per approval step, in the order received.
         */
        private List<ApproveProgress> approveProgressList;// 审核进展
        /**
         * Typed as BillInfo even though the field name ends in Map.
         */
        private BillInfo applyBillInfoMap;// 申请单信息

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getApproveState() {
            return approveState;
        }

        public void setApproveState(int approveState) {
            this.approveState = approveState;
        }

        public CompanyInfo getCompanyInfo() {
            return companyInfo;
        }

        public void setCompanyInfo(CompanyInfo companyInfo) {
            this.companyInfo = companyInfo;
        }

        public DepartmentInfo getDepartmentInfo() {
            return departmentInfo;
        }

        public void setDepartmentInfo(DepartmentInfo departmentInfo) {
            this.departmentInfo = departmentInfo;
        }

        public List<Route> getRouteList() {
            return routeList;
        }

        public void setRouteList(List<Route> routeList) {
            this.routeList = routeList;
        }

        public List<TogetherBean> getTogetherList() {
            return togetherList;
        }

        public void setTogetherList(List<TogetherBean> togetherList) {
            this.togetherList = togetherList;
        }

        public List<NewAttachment> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<NewAttachment> attachment) {
            this.attachment = attachment;
        }

        public FlowInfo getFlowInfo() {
            return flowInfo;
        }

        public void setFlowInfo(FlowInfo flowInfo) {
            this.flowInfo = flowInfo;
        }

        public List<ApproveProgress> getApproveProgressList() {
            return approveProgressList;
        }

        public void setApproveProgressList(List<ApproveProgress> approveProgressList) {
            this.approveProgressList = approveProgressList;
        }

        public BillInfo getApplyBillInfoMap() {
            return applyBillInfoMap;
        }

        public void setApplyBillInfoMap(BillInfo applyBillInfoMap) {
            this.applyBillInfoMap = applyBillInfoMap;
        }
    }
}
