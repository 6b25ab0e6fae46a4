/*
 * A spinner adapter over date strings that shows the chosen date in a closed layout and each
 * option in a drop-down row 32dp tall. Both paths reuse a passed-in view through the
 * ViewHolderForTv stored in its tag. A new layout is inflated through the inherited inflater only
 * when no view is passed in, and text is read from the inherited list.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.AbsSpinnerAdapter;

import java.util.List;

/**
 * 分拣搜索界面日期的适配器
 */

public class SortOutSearchDateSpinnerAdapter extends AbsSpinnerAdapter<String> {
    private Context context;
    /**
     * The pixel offset of the 32dp dimension, read once in the constructor and applied to
     * drop-down text views.
     */
    private int depotItemHeight;

    public SortOutSearchDateSpinnerAdapter(Context context, List<String> dateList) {
        super(context, dateList);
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
            // Inflated with a null root, so the layout's own root size attributes are not applied
            // to the returned view.
            convertView = inflater.inflate(R.layout.item_drop_spinner_with_blue_layout, null);
            mHolder = new ViewHolderForTv();
            mHolder.tv = (TextView) convertView.findViewById(R.id.dialog_evaluate_item_spinner_name);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolderForTv) convertView.getTag();
        }
        // mList.get(position) throws for a position outside the list.
        mHolder.tv.setText(mList.get(position));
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
            // A new drop-down row is given full width and a height of 32dp, because inflating with
            // a null root leaves it without layout params.
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelOffset(R.dimen.dimen_32dp));
            convertView.setLayoutParams(param);
            mHolder = new ViewHolderForTv();
            mHolder.tv = (TextView) convertView.findViewById(R.id.dialog_evaluate_item_spinner_name);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolderForTv) convertView.getTag();
        }
        // The text view's params are checked on every call, whether the row is new or reused. If
        // it has none, it gets new params of full width and 1 px height. Otherwise its height is
        // set to depotItemHeight.
        ViewGroup.LayoutParams param = mHolder.tv.getLayoutParams();
        if (param == null) {
            param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
        } else {
            param.height = depotItemHeight;
        }
        mHolder.tv.setLayoutParams(param);
        mHolder.tv.setText(mList.get(position));
        return convertView;
    }


}
