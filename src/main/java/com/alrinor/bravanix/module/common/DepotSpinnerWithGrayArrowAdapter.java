/*
 * Adapts a list of Depot entries for a spinner that uses gray-arrow layouts. A Depot whose ldid
 * equals "-1", ignoring case, acts as a placeholder. When the spinner is closed, the placeholder's
 * name appears only as hint text. In the opened list the placeholder's row is one pixel tall,
 * leaving the real depots as the visible choices. inflater and mList are inherited from
 * AbsSpinnerAdapter. Each row caches its TextView in a ViewHolderForTv stored in the tag.
 */
package com.alrinor.bravanix.module.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.view.AbsSpinnerAdapter;

import java.util.List;

/**
 * 该类为下拉选择框 item 的适配器
 */
public class DepotSpinnerWithGrayArrowAdapter extends AbsSpinnerAdapter<Depot> {
    private Context context;
    /**
     * Pixel height of an ordinary dropdown row, looked up once from dimen_32dp in the constructor.
     */
    private int depotItemHeight;

    public DepotSpinnerWithGrayArrowAdapter(Context context, List<Depot> mList) {
        super(context, mList);
        this.context=context;
        depotItemHeight = context.getResources().getDimensionPixelOffset(R.dimen.dimen_32dp);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView(position, convertView);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return convertDropView(position, convertView);
    }

    @NonNull
    private View convertView(int position, View convertView) {
        ViewHolderForTv holder;
        if (convertView == null) {
            // Inflated with a null parent, so the root view receives no layout params from a
            // parent.
            convertView = inflater.inflate(R.layout.item_drop_spinner_with_gray_layout, null);
            holder = new ViewHolderForTv();
            holder.tv = (TextView) convertView.findViewById(R.id.dialog_evaluate_item_spinner_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderForTv) convertView.getTag();
        }
        //默认选中的项不显示
        Depot depot = mList.get(position);
        // For the placeholder the text is emptied so the hint becomes visible. This also clears a
        // name left on a recycled view.
        if ("-1".equalsIgnoreCase(depot.getLdid())) {
            holder.tv.setText("");
            holder.tv.setHint(depot.getLdname());
        } else
            holder.tv.setText(depot.getLdname());
        return convertView;
    }

    @NonNull
    private View convertDropView(int position, View convertView) {
        ViewHolderForTv holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_drop_spinner_with_gray_drop_layout, null);
            // With no parent at inflation, the dropdown row is given explicit list params:
            // matching width and 32dp height.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelOffset(R.dimen.dimen_32dp)));//设置item的宽高
            holder = new ViewHolderForTv();
            holder.tv = (TextView) convertView.findViewById(R.id.dialog_evaluate_item_spinner_name);
            convertView.setTag(holder);
        } else
            holder = (ViewHolderForTv) convertView.getTag();

        //默认选中的项不显示
        Depot data = mList.get(position);
        if ("-1".equalsIgnoreCase(data.getLdid())) {
            // The text view's height is reset on each bind since recycled rows alternate between
            // the placeholder and real depots. A view that last held the placeholder would
            // otherwise remain one pixel high.
            ViewGroup.LayoutParams layoutParams=holder.tv.getLayoutParams();
            if (layoutParams==null)
                layoutParams=new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
            else
                layoutParams.height=1;
            holder.tv.setLayoutParams(layoutParams);
            // Four spaces fill the placeholder's text, and the one-pixel height hides the row in
            // practice.
            holder.tv.setText("    ");
        }else {
            // Real depots get the full depotItemHeight back before their name is shown.
            ViewGroup.LayoutParams layoutParams=holder.tv.getLayoutParams();
            if (layoutParams==null)
                layoutParams=new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, depotItemHeight);
            else
                layoutParams.height=depotItemHeight;
            holder.tv.setLayoutParams(layoutParams);
            holder.tv.setText(data.getLdname());
        }
        return convertView;
    }
}
