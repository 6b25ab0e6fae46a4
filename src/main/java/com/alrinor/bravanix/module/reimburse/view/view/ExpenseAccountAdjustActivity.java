/*
 * Screen for spreading a total amount over the user's loan bills. It reads the bill list and the
 * total from the launching Intent and inflates one checkable row per bill. It keeps three running
 * amounts: the total, the amount applied so far and the amount still left to apply. Checking a row
 * takes as much of that bill's loan as the remainder allows and stores the amount taken in the
 * row's amount-view tag; unchecking gives it back. The confirm button returns one entry per row,
 * with the amount taken and the bill id, plus the applied sum, as the activity result.
 */
package com.alrinor.bravanix.module.reimburse.view.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.reimburse.bean.AdjustLoanBillBean;
import com.alrinor.bravanix.module.reimburse.bean.LoanBillBean;

import common.ui.Topbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpenseAccountAdjustActivity extends BaseOAActivity {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_label)
    TextView     tvLabel;
    @BindView(R.id.tv_verification_money)
    TextView     tvVerificationMoney;
    @BindView(R.id.tv_sum_money)
    TextView     tvSumMoney;
    @BindView(R.id.btn_affirm)
    Button       btnAffirm;


    /**
     * Bills passed in under "loanBillList"; initValues builds one row per entry, in list order.
     */
    List<LoanBillBean> loanBillBeanList;

    /**
     * Check changes move money between adjustMoney and surplusMoney, which keeps their sum at
     * sumMoney.
     */
    private double                            adjustMoney;
    private double                            sumMoney;
    private double                            surplusMoney;//剩余可核销金额
    /**
     * Inflated rows in the order they were added; getAdjustLoanBillBean reads the results back
     * from these rows.
     */
    private List<View> views;

    @Override
    public void initParmers() {
        Intent intent = getIntent();
        loanBillBeanList = (List<LoanBillBean>) intent.getSerializableExtra("loanBillList");
        // If the extra is missing the total is 0, and every check is then undone at once because
        // nothing is left to apply.
        sumMoney = intent.getDoubleExtra("sumMoney", 0);
        surplusMoney = sumMoney;
        views = new ArrayList<>();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_expense_account_adjust);
        ButterKnife.bind(this);

        // The total is shown with a leading slash, so 500.0 becomes "/500.0".
        tvSumMoney.setText("/" + sumMoney);


        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                ExpenseAccountAdjustActivity.this.finish();
            }
        });
    }

    @Override
    public void initValues() {
        for (LoanBillBean bean : loanBillBeanList) {
            addLoanBill(bean);
        }

    }

    void addLoanBill(LoanBillBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_adjust_cost_bill_item, null);
        // The row's tag holds the bill id, and the amount view's tag holds the amount taken from
        // this bill, starting at 0.0; getAdjustLoanBillBean reads both back.
        view.setTag(bean.getLoanBillId());
        views.add(view);
        TextView tvAdjustMoney = (TextView) view.findViewById(R.id.tv_adjust_money);
        TextView tvSurplus = (TextView) view.findViewById(R.id.tv_surplus);
        TextView tvLoanBill = (TextView) view.findViewById(R.id.tv_loan_bill);
        CheckBox cbSelected = (CheckBox) view.findViewById(R.id.cb_selected);
        // This text is parsed as a double on every check change, so it must be a plain number.
        tvAdjustMoney.setText(bean.getLoanAmount());
        tvAdjustMoney.setTag(0.0);
        tvLoanBill.setText(bean.getLoanBillName());

        cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                double curMoney = Double.parseDouble(tvAdjustMoney.getText().toString());
                if (isChecked) {
                    if (surplusMoney > 0) {
                        // Partial take, for example: a loan of 300 with 200 left sets the tag to
                        // 200, shows "剩余100.0", adds 200 to the applied amount and leaves 0.
                        if (curMoney > surplusMoney) {
                            double surplus = curMoney - surplusMoney;
                            tvAdjustMoney.setTag(surplusMoney);//设置tag为核销需要的金额
                            tvSurplus.setText("剩余" + surplus);
                            tvSurplus.setVisibility(View.VISIBLE);
                            adjustMoney += surplusMoney;
                            surplusMoney = 0;
                        } else {
                            // Whole take, for example: a loan of 150 with 200 left adds 150 to the
                            // applied amount, leaves 50 and sets the tag to 150.
                            adjustMoney += curMoney;
                            surplusMoney -= curMoney;
                            tvAdjustMoney.setTag(curMoney);
                        }
                    } else {
                        // With nothing left the check is undone. That fires this listener again
                        // with isChecked false; the tag is still 0.0 then, so nothing is given back.
                        cbSelected.setChecked(false);
                    }
                } else if ((double) tvAdjustMoney.getTag() != 0.0) {
                    // On uncheck, a visible leftover label marks a partial take, so the tagged
                    // amount is returned; otherwise the row's whole loan was taken and that amount
                    // is returned.
                    if (tvSurplus.getVisibility() != View.GONE) {
                        tvSurplus.setVisibility(View.GONE);
                        double trueMoney = (double) tvAdjustMoney.getTag();
                        adjustMoney -= trueMoney;
                        surplusMoney += trueMoney;
                    } else {
                        adjustMoney -= curMoney;
                        surplusMoney += curMoney;
                    }
                    // Resetting the tag to 0.0 marks the row as holding nothing, so a later
                    // uncheck does not return the amount a second time.
                    tvAdjustMoney.setTag(0.0);//设置tag为核销需要的金额
                }
                // Runs at the end of every change, including an undone check, so the bottom text
                // follows adjustMoney.
                updateBottomMoney(adjustMoney);
            }
        });
        // Rows are appended to llContent in list order.
        llContent.addView(view);

    }

    //刷新底部核销金额文字
    void updateBottomMoney(Double money) {
        // Uses a yuan sign and Double's default text, so 200.0 becomes "￥200.0".
        tvVerificationMoney.setText("￥" + money);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void releaseOnDestory() {

    }

    @OnClick(R.id.btn_affirm)
    public void onViewClicked() {
        // Every row is included; unchecked rows carry the amount "0.0".
        List<AdjustLoanBillBean> adjustLoanBillBean = getAdjustLoanBillBean();
        Intent intent = new Intent();
        intent.putExtra("adjustLoanBill", (Serializable) adjustLoanBillBean);
        // The total applied, stored as a double extra.
        intent.putExtra("adjustMoney", adjustMoney);
        // The caller reads "adjustLoanBill" and "adjustMoney" from this result.
        setResult(RESULT_OK, intent);
        finish();
    }

    /***
     * 获取借款 单核销信息
     */

    private List<AdjustLoanBillBean> getAdjustLoanBillBean() {
        // Each row yields one bean, holding the tagged amount as text and the bill id from the row
        // tag, in row order.
        List<AdjustLoanBillBean> beanList = new ArrayList<>();
        for (View view : views) {
            AdjustLoanBillBean bean = new AdjustLoanBillBean();
            TextView tvAdjustMoney = (TextView) view.findViewById(R.id.tv_adjust_money);
            double tag = (double) tvAdjustMoney.getTag();
            String loanBillId = (String) view.getTag();
            bean.setAmount(String.valueOf(tag));
            bean.setLoanBillId(loanBillId);
            beanList.add(bean);
        }
        return beanList;
    }
}
