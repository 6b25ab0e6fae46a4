/*
 * Shows a title with an invoice type, either as fixed text or as an editable radio group. The
 * constructor inflates the layout and fills both labels once. setEdit_flag swaps which of the two
 * panels is visible. getInvoiceType reads the chosen type back from the radio group.
 */
package com.alrinor.bravanix.view.bill_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alrinor.bravanix.R;

public class TicketTypeLayout extends LinearLayout {
    private Context context;
    private View rootView;
    private LinearLayout layout_normal;
    private RadioGroup radiogroup_edit;

    private boolean isEdit_flag = false;
    private String title;
    /**
     * Used both to pick the label text and as the child index of the button to check; it is set
     * only in the constructor, so edits never change it.
     */
    private int invoiceType;

    public TicketTypeLayout(Context context, String title, int invoiceType) {
        super(context);
        this.title = title;
        this.invoiceType = invoiceType;
        initView();
    }

    private void initView() {
        this.context = getContext();
        // Inflating with this view as the root attaches the layout's children here, so rootView is
        // this view itself.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_tickettype, this);

        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView tv_value = (TextView) rootView.findViewById(R.id.tv_value);

        layout_normal = (LinearLayout) rootView.findViewById(R.id.layout_normal);
        radiogroup_edit = (RadioGroup) rootView.findViewById(R.id.radiogroup_edit);

        tv_title.setText(title);
        // Values other than 0 or 1 leave tv_value with whatever text the layout file gives it.
        switch (invoiceType) {
            case 0://普通发票

                tv_value.setText("普通发票");
                break;
            case 1://专票
                tv_value.setText("专票");
                break;
        }

    }

    /**
     * Each switch into edit mode re-checks the button at index invoiceType, replacing any earlier
     * choice made in the group.
     */
    public void setEdit_flag(boolean edit_flag) {
        isEdit_flag = edit_flag;
        if (edit_flag) {
            layout_normal.setVisibility(View.GONE);
            radiogroup_edit.setVisibility(View.VISIBLE);
            ((RadioButton) radiogroup_edit.getChildAt(invoiceType)).setChecked(true);
        } else {
            layout_normal.setVisibility(View.VISIBLE);
            radiogroup_edit.setVisibility(View.GONE);
        }
    }

    public int getInvoiceType() {
        // Returns 1 whenever rb_pt is not the checked button, including when no button is checked
        // at all, and it reads the group even outside edit mode.
        return radiogroup_edit.getCheckedRadioButtonId() == R.id.rb_pt ? 0 : 1;
    }
}
