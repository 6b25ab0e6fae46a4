/*
 * A BasicAdapter list of SelectBean options shown as checkbox rows, each with a selected icon and
 * a name. Tapping a row flips that bean's selected flag and calls notifyDataSetChanged, so the
 * icons are redrawn from the flags. The choice lives in the beans themselves, so whoever holds the
 * same list sees the result.
 */
package com.alrinor.bravanix.module.form.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.form.bean.SelectBean;

import common.base.BasicAdapter;
import common.utils.ViewHolder;

import java.util.List;

public class FormCheckboxAdapter<E extends SelectBean> extends BasicAdapter<SelectBean> {

    public FormCheckboxAdapter(Context context, List<SelectBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SelectBean selectBean = getData().get(position);
        // Inflates only when there is no recycled row; otherwise the old row is rebound.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_form_checkbox, parent, false);
        }
        View ll_select = ViewHolder.get(convertView, R.id.ll_select);
        final ImageView iv_isSelected = ViewHolder.get(convertView, R.id.iv_isSelected);

        TextView tv_optionName = ViewHolder.get(convertView, R.id.tv_optionName);
        // The listener is replaced on every bind, so a recycled row toggles the bean it was last
        // bound to.
        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBean.setSelected(!selectBean.isSelected());
                // Redraws the rows so iv_isSelected picks up the new flag.
                notifyDataSetChanged();
            }
        });
        // The view's selected state carries the checkbox look, taken from the bean's flag.
        iv_isSelected.setSelected(selectBean.isSelected());
        tv_optionName.setText(selectBean.getName());
        return convertView;
    }


}
