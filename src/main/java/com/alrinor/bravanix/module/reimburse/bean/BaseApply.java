/*
 * Holds one application record. It covers identity and number, applicant, cost company and
 * department, paying department and payment method, applied and confirmed amounts, status and
 * audit data, payee bank details and four detail lists. Each field has a plain getter and setter
 * that only stores or returns the value, with no validation or copying. Ids and their display
 * names are separate fields, so nothing keeps an id and its name in step.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Without an explicit serialVersionUID, Java derives one from the class's shape. Adding, removing
 * or retyping a field therefore changes it, and previously serialized instances then fail to read
 * back with InvalidClassException.
 */
public class BaseApply implements Serializable{
        private String id;
        private String number;
         private String name;
         private String settlementtypeid;   // 付款方式

        //  申请人
         private String applyadminid;
         /**
          * Two applicant ids are kept, applyadminid and applierid, each with its own name field,
          * applyadminname and applyiername; setting one touches none of the others.
          */
         private String applierid;       // 申请人id


        //  费用归属公司
         private String costcompany;

        //费用归属部门
         private String costdept;

         // 付款部门
         private String paydept;

         /**
          * Both amounts are doubles that read as 0.0 when unset, and binary rounding applies to
          * any arithmetic on them, e.g. 0.1 + 0.2 gives 0.30000000000000004.
          */
         private double confirmamount;
         private double applyamount;
         /**
          * applydate, creattime and expectrepaydate are longs that read as 0 when unset, while
          * audittime is a String, so the two kinds need different handling when compared or shown.
          */
         private long applydate;
         /**
          * An int that reads as 0 if never set, which looks the same as a stored 0.
          */
         private int status;
         private String reason;
         /**
          * processinstanceid and filestring are plain Strings stored as given; this class neither
          * parses nor checks them.
          */
         private String processinstanceid;
         private String filestring;
         private String applyiername;
         /**
          * Each name field is stored apart from its id, e.g. costdeptname from costdept and
          * paydeptname from paydept. Changing an id through its setter leaves the old name in
          * place.
          */
         private String costdeptname;
         private String costcommpanyname;
         private String paydeptname;
         private String settletypename;
         private String applyadminname;
          /**
           * auditorid and audittime are set apart from status, so updating status through
           * setStatus leaves them unchanged.
           */
          private String auditorid;
         private String audittime;
         private String createrid;

         private long creattime;
         private String collectionbank;
          private String payee;                 //payee收款人
         /**
          * Kept as a String, so leading zeros and digit counts beyond the range of long survive
          * unchanged.
          */
         private String account;

        /**
         * Any detail list may be null; its elements must be serializable for this object to
         * serialize.
         */
        private List<Expenseclaimapplydetail> expenseclaimapplydetail;
        private List<Expenseclaimapplyreceivable> expenseclaimapplyreceivable;

        // 费用报销
         private List<ExpenseApplyDetail> expenseApplyDetail;
        //费用借款
         private List<LoanbillApplyDetail> loanApplyDetail;

         private long expectrepaydate; // 预期还款时间

        /**
         * Every accessor returns or stores the field directly. List getters hand out the stored
         * list itself, so changes to a returned list show up in this object.
         */
        public String getId() {
             return id;
         }

         public void setId(String id) {
             this.id = id;
         }

         public String getNumber() {
             return number;
         }

         public void setNumber(String number) {
             this.number = number;
         }

         public String getName() {
             return name;
         }

         public void setName(String name) {
             this.name = name;
         }

         public String getSettlementtypeid() {
             return settlementtypeid;
         }

         public void setSettlementtypeid(String settlementtypeid) {
             this.settlementtypeid = settlementtypeid;
         }

         public String getApplyadminid() {
             return applyadminid;
         }

         public void setApplyadminid(String applyadminid) {
             this.applyadminid = applyadminid;
         }

         public String getApplierid() {
             return applierid;
         }

         public void setApplierid(String applierid) {
             this.applierid = applierid;
         }

         public String getCostcompany() {
             return costcompany;
         }

         public void setCostcompany(String costcompany) {
             this.costcompany = costcompany;
         }

         public String getCostdept() {
             return costdept;
         }

         public void setCostdept(String costdept) {
             this.costdept = costdept;
         }

         public String getPaydept() {
             return paydept;
         }

         public void setPaydept(String paydept) {
             this.paydept = paydept;
         }

         public double getConfirmamount() {
             return confirmamount;
         }

         public void setConfirmamount(double confirmamount) {
             this.confirmamount = confirmamount;
         }

         public double getApplyamount() {
             return applyamount;
         }

         public void setApplyamount(double applyamount) {
             this.applyamount = applyamount;
         }

         public long getApplydate() {
             return applydate;
         }

         public void setApplydate(long applydate) {
             this.applydate = applydate;
         }

         public int getStatus() {
             return status;
         }

         public void setStatus(int status) {
             this.status = status;
         }

         public String getReason() {
             return reason;
         }

         public void setReason(String reason) {
             this.reason = reason;
         }

         public String getProcessinstanceid() {
             return processinstanceid;
         }

         public void setProcessinstanceid(String processinstanceid) {
             this.processinstanceid = processinstanceid;
         }

         public String getFilestring() {
             return filestring;
         }

         public void setFilestring(String filestring) {
             this.filestring = filestring;
         }

         public String getApplyiername() {
             return applyiername;
         }

         public void setApplyiername(String applyiername) {
             this.applyiername = applyiername;
         }

         public String getCostdeptname() {
             return costdeptname;
         }

         public void setCostdeptname(String costdeptname) {
             this.costdeptname = costdeptname;
         }

         public String getCostcommpanyname() {
             return costcommpanyname;
         }

         public void setCostcommpanyname(String costcommpanyname) {
             this.costcommpanyname = costcommpanyname;
         }

         public String getPaydeptname() {
             return paydeptname;
         }

         public void setPaydeptname(String paydeptname) {
             this.paydeptname = paydeptname;
         }

         public String getSettletypename() {
             return settletypename;
         }

         public void setSettletypename(String settletypename) {
             this.settletypename = settletypename;
         }

         public String getApplyadminname() {
             return applyadminname;
         }

         public void setApplyadminname(String applyadminname) {
             this.applyadminname = applyadminname;
         }

         public String getAuditorid() {
             return auditorid;
         }

         public void setAuditorid(String auditorid) {
             this.auditorid = auditorid;
         }

         public String getAudittime() {
             return audittime;
         }

         public void setAudittime(String audittime) {
             this.audittime = audittime;
         }

         public String getCreaterid() {
             return createrid;
         }

         public void setCreaterid(String createrid) {
             this.createrid = createrid;
         }

         public long getCreattime() {
             return creattime;
         }

         public void setCreattime(long creattime) {
             this.creattime = creattime;
         }

         /**
          * Returns the stored reference, not a copy; a caller that sorts or filters it changes
          * this object's data.
          */
         public List<Expenseclaimapplydetail> getExpenseclaimapplydetail() {
             return expenseclaimapplydetail;
         }

         public void setExpenseclaimapplydetail(List<Expenseclaimapplydetail> expenseclaimapplydetail) {
             this.expenseclaimapplydetail = expenseclaimapplydetail;
         }

         public List<Expenseclaimapplyreceivable> getExpenseclaimapplyreceivable() {
             return expenseclaimapplyreceivable;
         }

         public void setExpenseclaimapplyreceivable(List<Expenseclaimapplyreceivable> expenseclaimapplyreceivable) {
             this.expenseclaimapplyreceivable = expenseclaimapplyreceivable;
         }

         /**
          * This list and the loan detail list are fields distinct from the two lists above, so
          * code filling one kind leaves the others as they were.
          */
         public List<ExpenseApplyDetail> getExpenseApplyDetail() {
             return expenseApplyDetail;
         }

         public void setExpenseApplyDetail(List<ExpenseApplyDetail> expenseApplyDetail) {
             this.expenseApplyDetail = expenseApplyDetail;
         }

         public List<LoanbillApplyDetail> getLoanApplyDetail() {
             return loanApplyDetail;
         }

         public void setLoanApplyDetail(List<LoanbillApplyDetail> loanApplyDetail) {
             this.loanApplyDetail = loanApplyDetail;
         }

         public String getCollectionbank() {
             return collectionbank;
         }

         public void setCollectionbank(String collectionbank) {
             this.collectionbank = collectionbank;
         }

         public String getPayee() {
             return payee;
         }

         /**
          * collectionbank, payee and account are three separate fields, each settable alone.
          */
         public void setPayee(String payee) {
             this.payee = payee;
         }

         public String getAccount() {
             return account;
         }

         public void setAccount(String account) {
             this.account = account;
         }

         /**
          * Returns 0 when the field was never set.
          */
         public long getExpectrepaydate() {
             return expectrepaydate;
         }

         public void setExpectrepaydate(long expectrepaydate) {
             this.expectrepaydate = expectrepaydate;
         }
}
