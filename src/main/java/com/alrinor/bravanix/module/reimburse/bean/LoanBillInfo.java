/*
 * Serializable detail of a loan or write-off bill, split into dynamicData, which holds the bill's
 * own values, and dynamicList, a list of Dynamic entries. DynamicData gathers company, department,
 * borrower, collection account, amounts, dates, reason, title, attachments, flow state, approvers,
 * progress, related apply bills and write-off lines. LoanUserInfo and Verification are the small
 * records it nests. All three nested types are non-static inner classes of LoanBillInfo, so each
 * instance is bound to an enclosing LoanBillInfo. Values are plain fields with no checks, and
 * amounts and dates stay Strings.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;
import java.util.List;

public class LoanBillInfo implements Serializable {
    /**
     * Holds the bill's values; it is null until set, so readers must check it before calling its
     * getters.
     */
    private DynamicData dynamicData;// 动态数据
    private List<Dynamic> dynamicList;// 动态列表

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
     * Non-static inner class: create it as outer.new DynamicData() from a LoanBillInfo instance.
     * Java serialization of it also writes that enclosing LoanBillInfo, which is itself
     * Serializable.
     */
    public class DynamicData implements Serializable {
        private CompanyInfo companyInfo;// 公司信息
        private DepartmentInfo departmentInfo;// 部门信息
        private LoanUserInfo loanUserInfo;// 借款用户信息
        /**
         * Amounts are Strings here, as are loanDate and repaymentDate, so any arithmetic or date
         * comparison needs parsing by the caller; an empty or malformed value is not caught here.
         */
        private String loanAmount;// 借款金额
        private String loanDate;// 借款日期
        private CollectionInfo collectionInfo;// 收款信息
        private String loanReason;// 借款原因
        private String repaymentDate;// 预计还款日期
        /**
         * Named like a map but typed as a single BillInfo object.
         */
        private BillInfo loanBillInfoMap;// 借款单信息
        /**
         * One Verification per write-off entry; Verification is an inner class of LoanBillInfo,
         * not of DynamicData.
         */
        private List<Verification> verificationList;// 核销列表信息
        /**
         * Kept apart from verificationList; nothing here sums the verificationAmount values into
         * it, so the two agree only if the sender keeps them aligned.
         */
        private String repaymentAmount;// 核销金额
        private String title;// 借款主题
        /**
         * A list of NewAttachment, whereas SubmitCostApplyBillBean sends AttachmentRequest items.
         */
        private List<NewAttachment> attachment;// 附件
        /**
         * FlowInfo carries signStatus and the quick-audit and modifiable flags; it sits apart from
         * approveState below, and the two use different code sets.
         */
        private FlowInfo flowInfo;// 审核流程
        /**
         * Holds only ids, while approveProgressList carries the progress records; neither list is
         * checked against the other.
         */
        private List<String> approveUserIdList;// 审核人id集合
        private List<ApproveProgress> approveProgressList;// 审核进展
        /**
         * Each ReclvanceBill keeps a relevanceBillId and relevanceBillName for one linked apply
         * bill.
         */
        private List<ReclvanceBill> reclvanceBillList;// 关联申请单信息 自定义类
        /**
         * Codes start at 4; 0, the int default, is not among the listed values, so a 0 here means
         * no listed state was given.
         */
        private int approveState; // 4:审核通过 5:被驳回 6:审核中 7:核销中 8:非费用类主题单  9:申请中
        /**
         * String chat id with the same name and type as the field in CreateIMResultBean; it is
         * null until set.
         */
        private String imChatId;

        public String getImChatId() {
            return imChatId;
        }

        public void setImChatId(String imChatId) {
            this.imChatId = imChatId;
        }

        public int getApproveState() {
            return approveState;
        }

        public void setApproveState(int approveState) {
            this.approveState = approveState;
        }

        public List<ReclvanceBill> getReclvanceBillList() {
            return reclvanceBillList;
        }

        public void setReclvanceBillList(List<ReclvanceBill> reclvanceBillList) {
            this.reclvanceBillList = reclvanceBillList;
        }

        public List<ApproveProgress> getApproveProgressList() {
            return approveProgressList;
        }

        public void setApproveProgressList(List<ApproveProgress> approveProgressList) {
            this.approveProgressList = approveProgressList;
        }

        public List<String> getApproveUserIdList() {
            return approveUserIdList;
        }

        public void setApproveUserIdList(List<String> approveUserIdList) {
            this.approveUserIdList = approveUserIdList;
        }

        public FlowInfo getFlowInfo() {
            return flowInfo;
        }

        public void setFlowInfo(FlowInfo flowInfo) {
            this.flowInfo = flowInfo;
        }

        public List<NewAttachment> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<NewAttachment> attachment) {
            this.attachment = attachment;
        }

        public String getRepaymentAmount() {
            return repaymentAmount;
        }

        public void setRepaymentAmount(String repaymentAmount) {
            this.repaymentAmount = repaymentAmount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public BillInfo getLoanBillInfoMap() {
            return loanBillInfoMap;
        }

        public void setLoanBillInfoMap(BillInfo loanBillInfoMap) {
            this.loanBillInfoMap = loanBillInfoMap;
        }

        public List<Verification> getVerificationList() {
            return verificationList;
        }

        public void setVerificationList(List<Verification> verificationList) {
            this.verificationList = verificationList;
        }

        public CollectionInfo getCollectionInfo() {
            return collectionInfo;
        }

        public void setCollectionInfo(CollectionInfo collectionInfo) {
            this.collectionInfo = collectionInfo;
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

        public LoanUserInfo getLoanUserInfo() {
            return loanUserInfo;
        }

        public void setLoanUserInfo(LoanUserInfo loanUserInfo) {
            this.loanUserInfo = loanUserInfo;
        }

        public String getLoanDate() {
            return loanDate;
        }

        public void setLoanDate(String loanDate) {
            this.loanDate = loanDate;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public DepartmentInfo getDepartmentInfo() {
            return departmentInfo;
        }

        public void setDepartmentInfo(DepartmentInfo departmentInfo) {
            this.departmentInfo = departmentInfo;
        }

        public CompanyInfo getCompanyInfo() {
            return companyInfo;
        }

        public void setCompanyInfo(CompanyInfo companyInfo) {
            this.companyInfo = companyInfo;
        }
    }

    /**
     * An inner class like the others, so it also needs an enclosing LoanBillInfo to be created; it
     * holds only the borrower's id and name.
     */
    public class LoanUserInfo implements Serializable{
        private String loanUserid; //借款用户id
        private String loanUserName;//借款用户姓名

        public String getLoanUserid() {
            return loanUserid;
        }

        public void setLoanUserid(String loanUserid) {
            this.loanUserid = loanUserid;
        }

        public String getLoanUserName() {
            return loanUserName;
        }

        public void setLoanUserName(String loanUserName) {
            this.loanUserName = loanUserName;
        }
    }

    /**
     * Serializable, as it is listed inside the Serializable DynamicData; as a non-static inner
     * class it also carries its outer object when serialized.
     */
    public class Verification implements Serializable {
        /**
         * Date and amount are Strings as in DynamicData, so sorting by date or totalling amounts
         * requires parsing first.
         */
        private String verificationDate;//核销日期
        private String verificationAmount;//核销金额
        private String describe;//描述

        public String getVerificationDate() {
            return verificationDate;
        }

        public void setVerificationDate(String verificationDate) {
            this.verificationDate = verificationDate;
        }

        public String getVerificationAmount() {
            return verificationAmount;
        }

        public void setVerificationAmount(String verificationAmount) {
            this.verificationAmount = verificationAmount;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}
