/*
 * Drives ExpenseAccountAdjustActivity through Robolectric: each test passes loan bills and an
 * expense sum in the starting intent, ticks and unticks the rows' check boxes, and reads the
 * running total. Each bill becomes one row in ll_content in list order, with its own check box and
 * remaining-amount text. The first test also confirms and reads the result intent the activity
 * sets.
 */
package com.alrinor.bravanix.module.reimburse.view.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.reimburse.bean.AdjustLoanBillBean;
import com.alrinor.bravanix.module.reimburse.bean.LoanBillBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Writing loans off against an expense: the bills checked may use up the expense's sum and no
 * more; a bill larger than what is left is used in part, and once nothing is left a check is
 * refused without changing the total.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ExpenseAccountAdjustActivityTest {

    /**
     * Builds a loan bill with an id, an amount as text and a name made from the id.
     */
    private static LoanBillBean bill(String id, String amount) {
        LoanBillBean bean = new LoanBillBean();
        bean.setLoanBillId(id);
        bean.setLoanAmount(amount);
        bean.setLoanBillName("借款" + id);
        return bean;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void writeOffIsCappedBySum() {
        ArrayList<LoanBillBean> bills = new ArrayList<>();
        bills.add(bill("L1", "500"));
        bills.add(bill("L2", "100"));
        // The bills travel as a serializable ArrayList and the sum as a double; setup() takes the
        // activity through to resumed.
        Intent intent = new Intent()
                .putExtra("loanBillList", bills)
                .putExtra("sumMoney", 300d);
        ExpenseAccountAdjustActivity activity = Robolectric.buildActivity(ExpenseAccountAdjustActivity.class, intent).setup().get();
        LinearLayout content = activity.findViewById(R.id.ll_content);
        View first = content.getChildAt(0);
        View second = content.getChildAt(1);
        TextView total = activity.findViewById(R.id.tv_verification_money);

        ((CheckBox) first.findViewById(R.id.cb_selected)).setChecked(true);
        // Ticking the 500 bill against a 300 sum uses only 300 of it: the total is 300 and the row
        // shows 500 − 300 = 200 left.
        assertEquals("￥300.0", total.getText().toString());
        assertEquals("剩余200.0", ((TextView) first.findViewById(R.id.tv_surplus)).getText().toString());

        CheckBox secondBox = second.findViewById(R.id.cb_selected);
        secondBox.setChecked(true);
        // With 300 − 300 = 0 left, the tick is undone at once and the total stays at 300.
        assertFalse(secondBox.isChecked());
        assertEquals("￥300.0", total.getText().toString());

        activity.findViewById(R.id.btn_affirm).performClick();
        // ButterKnife takes taps again once the main looper has run; left undone, the next tests'
        // taps would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
        // The result holds the total written off and one entry per bill in input order, with the
        // unchecked bill at 0.0.
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Doubles are compared within 0.001.
        assertEquals(300d, result.getDoubleExtra("adjustMoney", 0), 0.001);
        List<AdjustLoanBillBean> adjusted = (List<AdjustLoanBillBean>) result.getSerializableExtra("adjustLoanBill");
        assertEquals("300.0", adjusted.get(0).getAmount());
        assertEquals("0.0", adjusted.get(1).getAmount());
    }

    @Test
    public void uncheckingAPartlyUsedBillGivesBackWhatItUsed() {
        ArrayList<LoanBillBean> bills = new ArrayList<>();
        bills.add(bill("L1", "500"));
        bills.add(bill("L2", "500"));
        Intent intent = new Intent()
                .putExtra("loanBillList", bills)
                .putExtra("sumMoney", 800d);
        ExpenseAccountAdjustActivity activity = Robolectric.buildActivity(ExpenseAccountAdjustActivity.class, intent).setup().get();
        LinearLayout content = activity.findViewById(R.id.ll_content);
        CheckBox first = content.getChildAt(0).findViewById(R.id.cb_selected);
        CheckBox second = content.getChildAt(1).findViewById(R.id.cb_selected);
        TextView total = activity.findViewById(R.id.tv_verification_money);

        // The second bill is used for 300 of its 500; unchecking the first leaves 500 to use.
        first.setChecked(true);
        second.setChecked(true);
        first.setChecked(false);
        // Unchecking the first returns its 500, leaving 300 in use; unchecking the second returns
        // that 300, so the total ends at 0.0.
        second.setChecked(false);
        assertEquals("￥0.0", total.getText().toString());
    }
}
