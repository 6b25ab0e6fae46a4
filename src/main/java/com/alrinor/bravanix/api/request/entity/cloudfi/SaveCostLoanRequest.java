/*
 * Extends the shared bill header with payee, bank, account and expected repayment date fields plus
 * a list of loan rows. Payee details sit once on the bill here, while the reimbursement request
 * carries them on each receivable row instead.
 */
package com.alrinor.bravanix.api.request.entity.cloudfi;

import java.util.List;

public class SaveCostLoanRequest extends BaseSaveBillRequest{

    private String payee;
    private String collectionbank;
    private String account;
    /**
     * The expected repayment date is kept as a String, like applydate on the header, so its format
     * is whatever the caller puts in.
     */
    private String expectrepaydate;

    /**
     * Null until setLoanApplyDetail is called; the setter keeps the caller's list reference rather
     * than a copy.
     */
    private List<LoanApplyDetail> loanApplyDetail;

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

    public String getExpectrepaydate() {
        return expectrepaydate;
    }

    public void setExpectrepaydate(String expectrepaydate) {
        this.expectrepaydate = expectrepaydate;
    }

    public List<LoanApplyDetail> getLoanApplyDetail() {
        return loanApplyDetail;
    }

    public void setLoanApplyDetail(List<LoanApplyDetail> loanApplyDetail) {
        this.loanApplyDetail = loanApplyDetail;
    }

    /**
     * Unlike ExpenseApplyDetail, a loan row has no expensesortid. Its amounts are Strings, and the
     * constructor takes them in the order type id, applied, confirmed.
     */
    public static class LoanApplyDetail {
        private String expensetypeid;
        private String applyamount;
        private String confirmamount;

        public LoanApplyDetail() {
        }

        public LoanApplyDetail(String expensetypeid, String applyamount, String confirmamount) {
            this.expensetypeid = expensetypeid;
            this.applyamount = applyamount;
            this.confirmamount = confirmamount;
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

        public String getConfirmamount() {
            return confirmamount;
        }

        public void setConfirmamount(String confirmamount) {
            this.confirmamount = confirmamount;
        }
    }
}
