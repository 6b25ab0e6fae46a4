package com.alrinor.bravanix.module.sortout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SortOutLdtNameBean;
import com.alrinor.bravanix.view.AbsSpinnerAdapter;

import java.util.List;

/**
 * A spinner adapter over order-type beans that shows each bean's ldtname in the closed spinner and
 * in drop-down rows 32dp tall. Views are reused through the ViewHolderForTv kept in each view's
 * tag, and a new layout is inflated only when the spinner passes no view. The inflater and the
 * list come from the base adapter.
 */
public class SortOutSearchSpinnerAdapter extends AbsSpinnerAdapter<SortOutLdtNameBean> {
    private Context context;
    /**
     * The pixel offset of the 32dp dimension, read once and used for the drop-down text height.
     */
    private int depotItemHeight;

    public SortOutSearchSpinnerAdapter(Context context, List<SortOutLdtNameBean> depotNameList) {
        super(context, depotNameList);
        this.context = context;
        this.depotItemHeight = context.getResources().getDimensionPixelOffset(R.dimen.dimen_32dp);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView(position, convertView);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return convertDropView(position, convertView);
    }

    /**
     * 布局设置
     */
    @NonNull
    private View convertView(int position, View convertView) {
        ViewHolderForTv mHolder = null;
        if (convertView == null) {
            // Inflated with a null root, so the root size attributes from the layout file are
            // dropped.
            convertView = inflater.inflate(R.layout.item_drop_spinner_with_blue_layout, null);
            mHolder = new ViewHolderForTv();
            mHolder.tv = (TextView) convertView.findViewById(R.id.dialog_evaluate_item_spinner_name);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolderForTv) convertView.getTag();
        }
        // The closed spinner shows only the bean's ldtname, and a position outside the list
        // throws.
        mHolder.tv.setText(mList.get(position).getLdtname());
        return convertView;
    }

    /**
     * 下拉布局的设置
     */
    @NonNull
    private View convertDropView(int position, View convertView) {
        ViewHolderForTv mHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_drop_spinner_with_blue_drop_layout, null);
            // A new drop-down row is given an explicit full width and a height of 32dp, because
            // inflating with a null root leaves it without layout params.
            AbsListView.LayoutParams para = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelOffset(R.dimen.dimen_32dp));
            convertView.setLayoutParams(para);
            mHolder = new ViewHolderForTv();
            mHolder.tv = (TextView) convertView.findViewById(R.id.dialog_evaluate_item_spinner_name);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolderForTv) convertView.getTag();
        }
        // Whether or not the text view already has params, its height ends up as depotItemHeight.
        // This keeps the text view as tall as its 32dp row on every bind, including reused rows.
        ViewGroup.LayoutParams param = mHolder.tv.getLayoutParams();
        if (param == null) {
            param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, depotItemHeight);
        } else {
            param.height = depotItemHeight;
        }
        mHolder.tv.setLayoutParams(param);
        mHolder.tv.setText(mList.get(position).getLdtname());
        return convertView;
    }


}
