/*
 * Inflates a header for a loan bill or a claim bill into the given parent. It shows the amount
 * with a "￥" prefix, the title, and the bill id with a "#" prefix, and leaves each field at its
 * layout default when the value is empty. The two constructors read the same fields from two
 * different DynamicData types. For bizType 1 with status 6, the status view becomes a "发起还款"
 * button that opens a RepaymentDialog with the repayment amount; in every other case
 * BillStatusUtil styles the status.
 */
package com.alrinor.bravanix.view.bill_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.audit.utils.BillStatusUtil;
import com.alrinor.bravanix.module.reimburse.bean.ClaimBillInfo;
import com.alrinor.bravanix.module.reimburse.bean.LoanBillInfo;
import com.alrinor.bravanix.utils.TextUtil;

public class LoanBillTitleLayout extends LinearLayout {
    private ViewGroup parentLayout;
    private View rootView;
    private Context context;

    private String title;//报销单title
    private int status;//报销单状态
    private String loanAmount;//金额
    private String billId;//报销单ID
    private int bizType;
    /**
     * Set only by the loan-bill constructor; it is used to read the repayment amount when the
     * repayment button is tapped.
     */
    private LoanBillInfo.DynamicData dynamicData;

    public LoanBillTitleLayout(ViewGroup parentLayout, LoanBillInfo.DynamicData data,
                               int bizType) {
        super(parentLayout.getContext());
        this.parentLayout = parentLayout;
        dynamicData = data;
        this.title = data.getTitle();
        this.status = data.getApproveState();
        this.loanAmount = data.getLoanAmount();
        this.billId = data.getLoanBillInfoMap().getBillId();
        this.bizType = bizType;
        initView();
    }

    /**
     * Takes the amount from getAmount and the bill id from the claim info map; it does not set
     * dynamicData.
     */
    public LoanBillTitleLayout(ViewGroup parentLayout, ClaimBillInfo.DynamicData data, int bizType) {
        super(parentLayout.getContext());
        this.parentLayout = parentLayout;
        this.title = data.getTitle();
        this.status = data.getApproveState();
        this.loanAmount = data.getAmount();
        this.billId = data.getClaimBillInfoMap().getBillId();
        this.bizType = bizType;
        initView();
    }

    private void initView() {
        context = getContext();
        // Inflated with attachToRoot true, so the content goes into parentLayout and the lookups
        // below search the parent.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_loanbill_title, parentLayout, true);
        TextView tv_loanAmount = (TextView) rootView.findViewById(R.id.tv_loanAmount);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView tv_billid = (TextView) rootView.findViewById(R.id.tv_billid);
        TextView tv_status = (TextView) rootView.findViewById(R.id.tv_status);

        if (!TextUtil.isEmpty(loanAmount)) {
            // For example, "1200.00" is shown as "￥1200.00".
            tv_loanAmount.setText("￥" + loanAmount);
        }
        if (!TextUtil.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtil.isEmpty(billId)) {
            tv_billid.setText("#" + billId);
        }
        // The early return stops BillStatusUtil from replacing the repayment button's colours and
        // text.
        if (bizType == 1 && status == 6) {
            tv_status.setBackgroundColor(context.getResources().getColor(R.color.c114));
            tv_status.setTextColor(getContext().getResources().getColor(R.color.white));
            tv_status.setText("发起还款");
            tv_status.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // RepaymentDialog shows itself when constructed, so no reference to it is
                    // kept.
                    new RepaymentDialog(context, dynamicData.getRepaymentAmount());
                }
            });
            return;
        }
        BillStatusUtil.setStatusAndColor(bizType, status, tv_status);


    }

}
