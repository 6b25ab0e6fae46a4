/*
 * Extends the shared bill header with a file string and two row lists: expense rows naming a sort,
 * a type and an amount, and receivable rows naming a payee, bank, account and amount. Both lists
 * are null until their setters run, and the setters keep the caller's list references rather than
 * copies.
 */
package com.alrinor.bravanix.api.request.entity.cloudfi;

import java.util.List;

public class SaveCostReimburseRequest extends BaseSaveBillRequest{
    private String filestring;
    public String getFilestring() {
        return filestring;
    }
    public void setFilestring(String filestring) {
        this.filestring = filestring;
    }

    /**
     * The two lists are independent; no code here relates their amounts to each other or to the
     * header's applyamount.
     */
    private List<Expenseclaimapplydetail> expenseclaimapplydetail;
    private List<Expenseclaimapplyreceivable> expenseclaimapplyreceivable;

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
     * Has only a three-argument constructor, which takes the sort id before the type id, the
     * reverse of ExpenseApplyDetail. For example, new Expenseclaimapplydetail(sortId, typeId,
     * "120.50") stores the amount as the String "120.50".
     */
    public static  class Expenseclaimapplydetail {
        private String expensesortid;
        private String expensetypeid;
        private String applyamount;

        public Expenseclaimapplydetail(String expensesortid, String expensetypeid, String applyamount) {
            this.expensesortid = expensesortid;
            this.expensetypeid = expensetypeid;
            this.applyamount = applyamount;
        }

        public String getExpensesortid() {
            return expensesortid;
        }

        public void setExpensesortid(String expensesortid) {
            this.expensesortid = expensesortid;
        }

        public String getExpensetypeid() {
            return expensetypeid;
        }

        public void setExpensetypeid(String expensetypeid) {
            this.expensetypeid = expensetypeid;
        }

        public String getApplyamount() {
            return applyamount;
        }

        public void setApplyamount(String applyamount) {
            this.applyamount = applyamount;
        }
    }
    /**
     * Receivable rows hold their amount as a double while expense rows hold it as a String, so one
     * request mixes both forms. There is no no-arg constructor.
     */
    public static class Expenseclaimapplyreceivable {
        private String payee;
        private String collectionbank;
        private String account;
        private double applyamount;

        public Expenseclaimapplyreceivable(String payee, String collectionbank, String account, double applyamount) {
            this.payee = payee;
            this.collectionbank = collectionbank;
            this.account = account;
            this.applyamount = applyamount;
        }

        public String getPayee() {
            return payee;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public String getCollectionbank() {
            return collectionbank;
        }

        public void setCollectionbank(String collectionbank) {
            this.collectionbank = collectionbank;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public double getApplyamount() {
            return applyamount;
        }

        public void setApplyamount(double applyamount) {
            this.applyamount = applyamount;
        }
    }
}
