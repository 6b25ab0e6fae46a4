/*
 * Models a claim bill. The outer object holds a list of Dynamic entries and one DynamicData.
 * DynamicData gathers the claim's amounts and dates, company and departments, claim user, expense
 * lines, collection and flow details, related bills, chosen approvers and approval progress. The
 * nested types are non-static inner classes, so each instance is tied to an enclosing
 * ClaimBillInfo and is created through one. Every class here is Serializable, which succeeds at
 * runtime only if each non-null object it references is serializable too.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;
import java.util.List;

public class ClaimBillInfo implements Serializable {

    /**
     * Kept alongside dynamicData; nothing in this class links the two, so either may be set or
     * null without the other.
     */
    private List<Dynamic> dynamicList;
    /**
     * The claim's detail data; null until setDynamicData is called.
     */
    private DynamicData dynamicData;

    public DynamicData getDynamicData() {
        return dynamicData;
    }

    public void setDynamicData(DynamicData dynamicData) {
        this.dynamicData = dynamicData;
    }



    /**
     * As an inner class it needs an outer instance to be created, as in outer.new DynamicData().
     * Serializing it also writes that outer ClaimBillInfo through its hidden reference.
     */
    public class DynamicData implements Serializable{
        private String imChatId;

        private String remark;//备注
        /**
         * Dates are Strings, so their format is whatever was stored, and no ordering check between
         * beginDate and endDate happens here.
         */
        private String beginDate;
        private String endDate;
        /**
         * The three amounts are Strings, so comparing or adding them means parsing each first, and
         * the caller must handle null or non-numeric text.
         */
        private String amount;//总金额
        private String verificationAmount;//核销金额
        private String payAmount;//抵支金额

        /**
         * Nested info objects, each null until set, so callers reading, say, getCompanyInfo() must
         * check before use.
         */
        private CompanyInfo companyInfo;
        private DepartmentInfo departmentInfo;
        private PayDepartmentInfo payDepartmentInfo;
        private ClaimUserInfo claimUserInfo;
        /**
         * Expense lines of this claim; each ExpenseDetail is itself an inner-class instance bound
         * to a ClaimBillInfo.
         */
        private List<ExpenseDetail> expenseDetailList;
        private String title;


        /**
         * An int, so a bill whose state was never set reads as 0, which cannot be told apart from
         * a real state of 0.
         */
        private int approveState;
        private CollectionInfo collectionInfo;

        /**
         * 开始流程工作流
         */
        private FlowInfo flowInfo;
        /**
         * 对应的单据
         */
        private List<ReclvanceBill> reclvanceBillList;

        private List<String> approveUserIdList;//开始流程选取的待办人id

        /**
         * 审批进程
         */
        private List<ApproveProgress> approveProgressList;


        /**
         * Holds a BillInfo, which carries the bill, flow and task ids for this claim.
         */
        private BillInfo claimBillInfoMap;

        /**
         * Accessors below only read or replace fields; none copies lists or validates values.
         */
        public String getImChatId() {
            return imChatId;
        }

        public void setImChatId(String imChatId) {
            this.imChatId = imChatId;
        }

        public CollectionInfo getCollectionInfo() {
            return collectionInfo;
        }

        public void setCollectionInfo(CollectionInfo collectionInfo) {
            this.collectionInfo = collectionInfo;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public int getApproveState() {
            return approveState;
        }

        public void setApproveState(int approveState) {
            this.approveState = approveState;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public ClaimUserInfo getClaimUserInfo() {
            return claimUserInfo;
        }

        public void setClaimUserInfo(ClaimUserInfo claimUserInfo) {
            this.claimUserInfo = claimUserInfo;
        }

        public List<ApproveProgress> getApproveProgressList() {
            return approveProgressList;
        }

        public void setApproveProgressList(List<ApproveProgress> approveProgressList) {
            this.approveProgressList = approveProgressList;
        }

        public List<ReclvanceBill> getReclvanceBillList() {
            return reclvanceBillList;
        }

        public void setReclvanceBillList(List<ReclvanceBill> reclvanceBillList) {
            this.reclvanceBillList = reclvanceBillList;
        }

        /**
         * Returns the stored list itself, so changes to it change this object.
         */
        public List<String> getApproveUserIdList() {
            return approveUserIdList;
        }

        public void setApproveUserIdList(List<String> approveUserIdList) {
            this.approveUserIdList = approveUserIdList;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public FlowInfo getFlowInfo() {
            return flowInfo;
        }

        public void setFlowInfo(FlowInfo flowInfo) {
            this.flowInfo = flowInfo;
        }

        public PayDepartmentInfo getPayDepartmentInfo() {
            return payDepartmentInfo;
        }

        public void setPayDepartmentInfo(PayDepartmentInfo payDepartmentInfo) {
            this.payDepartmentInfo = payDepartmentInfo;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getVerificationAmount() {
            return verificationAmount;
        }

        public void setVerificationAmount(String verificationAmount) {
            this.verificationAmount = verificationAmount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public BillInfo getClaimBillInfoMap() {
            return claimBillInfoMap;
        }

        public void setClaimBillInfoMap(BillInfo claimBillInfoMap) {
            this.claimBillInfoMap = claimBillInfoMap;
        }

        public List<ExpenseDetail> getExpenseDetailList() {
            return expenseDetailList;
        }

        public void setExpenseDetailList(List<ExpenseDetail> expenseDetailList) {
            this.expenseDetailList = expenseDetailList;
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
     * Returns the stored list itself, so adding to the result changes this object.
     */
    public List<Dynamic> getDynamicList() {
        return dynamicList;
    }

    public void setDynamicList(List<Dynamic> dynamicList) {
        this.dynamicList = dynamicList;
    }



    /**
     * Id and name of the paying department are set separately, so keeping them matched is up to
     * whoever fills the object.
     */
    public class PayDepartmentInfo implements Serializable{
        private String payDepartmentId;
        private String payDepartmentName;

        public String getPayDepartmentId() {
            return payDepartmentId;
        }

        public void setPayDepartmentId(String payDepartmentId) {
            this.payDepartmentId = payDepartmentId;
        }

        public String getPayDepartmentName() {
            return payDepartmentName;
        }

        public void setPayDepartmentName(String payDepartmentName) {
            this.payDepartmentName = payDepartmentName;
        }
    }

    /**
     * One expense line of the claim; like the other inner classes, it needs a ClaimBillInfo to be
     * created.
     */
    public class ExpenseDetail implements Serializable{

        private String expenseId;

        private String date;//时间

        private String expenseTypeId;//报销类型

        private String expenseTypeName;//报销类型
        private String expenseTitle;//主题

        /**
         * Held as text, like the claim-level amount, so any total over expense lines has to parse
         * each value first.
         */
        private String amount;//总金额
        private String remark;//备注

        /**
         * Invoice count and type are ints and read as 0 when unset.
         */
        private int invoiceNum;//发票张数
        private int invoiceType;
        /**
         * Each Route and NewAttachment in these lists must be serializable for an ExpenseDetail to
         * serialize.
         */
        private List<Route> routeList;
        private List<NewAttachment> attachment;

        public List<Route> getRouteList() {
            return routeList;
        }

        public void setRouteList(List<Route> routeList) {
            this.routeList = routeList;
        }

        public int getInvoiceNum() {
            return invoiceNum;
        }

        public void setInvoiceNum(int invoiceNum) {
            this.invoiceNum = invoiceNum;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getExpenseTypeName() {
            return expenseTypeName;
        }

        public void setExpenseTypeName(String expenseTypeName) {
            this.expenseTypeName = expenseTypeName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getExpenseTitle() {
            return expenseTitle;
        }

        public void setExpenseTitle(String expenseTitle) {
            this.expenseTitle = expenseTitle;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public List<NewAttachment> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<NewAttachment> attachment) {
            this.attachment = attachment;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getExpenseTypeId() {
            return expenseTypeId;
        }

        public void setExpenseTypeId(String expenseTypeId) {
            this.expenseTypeId = expenseTypeId;
        }

        public String getExpenseId() {
            return expenseId;
        }

        public void setExpenseId(String expenseId) {
            this.expenseId = expenseId;
        }
    }

    /**
     * Id and name of the claim user, set independently with no check that they match.
     */
    public class ClaimUserInfo implements Serializable{

        private String claimUserId;
        private String claimUserName;

        public String getClaimUserId() {
            return claimUserId;
        }

        public void setClaimUserId(String claimUserId) {
            this.claimUserId = claimUserId;
        }

        public String getClaimUserName() {
            return claimUserName;
        }

        public void setClaimUserName(String claimUserName) {
            this.claimUserName = claimUserName;
        }
    }



}
