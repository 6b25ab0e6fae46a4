/*
 * Inflates a bill header into a given parent, fills in the title text, and passes the status
 * TextView to BillStatusUtil, which sets the status text and colour from bizType and status.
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

public class ApplyBillTitleLayout extends LinearLayout {
    private ViewGroup parentLayout;
    private View rootView;
    private Context context;

    private String title;//报销单title
    private int status;//报销单状态
    private String statusStr;//状态描述
    private int colorId;//状态描述颜色
    private int bizType;//单据类型

    public ApplyBillTitleLayout(ViewGroup parentLayout, String title, int status, int bizType) {
        // There is no separate Context parameter, so the view takes its context from the parent.
        super(parentLayout.getContext());
        this.parentLayout = parentLayout;
        this.title = title;
        this.status = status;
        this.bizType = bizType;

        initView();
    }


    private void initView() {
        context = getContext();
        // With attachToRoot true, the layout is added to parentLayout rather than to this
        // LinearLayout. The returned rootView is therefore the parent, and the findViewById calls
        // below search the whole parent.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_applybill_title, parentLayout, true);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView tv_status = (TextView) rootView.findViewById(R.id.tv_status);
        tv_title.setText(title);
        BillStatusUtil.setStatusAndColor(bizType, status, tv_status);
    }

}
