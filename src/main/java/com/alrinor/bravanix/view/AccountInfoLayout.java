/*
 * Compound row view that inflates its label layout into itself from every constructor and shows a
 * label name in a TextView. updataUI both stores and displays the name, whereas the plain setters
 * only store values. labelValue is held here but never displayed.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;

public class AccountInfoLayout extends LinearLayout {
    private TextView tv_labelName;
    private String labelName;
    private String labelValue;


    public AccountInfoLayout(Context context) {
        super(context);
        init();

    }

    public AccountInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccountInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init(){

        // Passing this as the root attaches the inflated layout to this LinearLayout, so the
        // returned view is this layout itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_account_info, this);
        tv_labelName = view.findViewById(R.id.tv_labelName);
    }

    public void updataUI( String labelName){
        this.labelName = labelName;

        tv_labelName.setText(labelName);
    }

    public String getLabelName() {
        return labelName;
    }

    /**
     * Does not touch the TextView; call updataUI to change what is shown.
     */
    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }
}
