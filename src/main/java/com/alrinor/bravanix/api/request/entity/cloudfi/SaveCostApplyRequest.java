/*
 * Extends the shared bill header with a list of expense rows, each naming an expense type and a
 * sort id and carrying applied and confirmed amounts.
 */
package com.alrinor.bravanix.api.request.entity.cloudfi;

import java.util.List;

public class SaveCostApplyRequest extends BaseSaveBillRequest {

    /**
     * Stays null until setExpenseApplyDetail is called. The setter stores the caller's list
     * reference itself, so later changes to that list show up in this request.
     */
    private List<ExpenseApplyDetail> expenseApplyDetail;

    public List<ExpenseApplyDetail> getExpenseApplyDetail() {
        return expenseApplyDetail;
    }

    public void setExpenseApplyDetail(List<ExpenseApplyDetail> expenseApplyDetail) {
        this.expenseApplyDetail = expenseApplyDetail;
    }



    /**
     * Row amounts are Strings, unlike the double amounts on the header. The four-argument
     * constructor takes the type id first and the sort id last.
     */
    public static class ExpenseApplyDetail {

        private String expensetypeid;
        private String applyamount;
        private String confirmamount;
        private String expensesortid;

        public ExpenseApplyDetail() {
        }

        public ExpenseApplyDetail(String expensetypeid, String applyamount, String confirmamount, String expensesortid) {
            this.expensetypeid = expensetypeid;
            this.applyamount = applyamount;
            this.confirmamount = confirmamount;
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

        public String getConfirmamount() {
            return confirmamount;
        }

        public void setConfirmamount(String confirmamount) {
            this.confirmamount = confirmamount;
        }

        public String getExpensesortid() {
            return expensesortid;
        }

        public void setExpensesortid(String expensesortid) {
            this.expensesortid = expensesortid;
        }
    }
}
