/*
 * Binds a list of User to a spinner on top of AbsSpinnerAdapter, whose inflater and mList fields
 * it uses. The closed spinner and its dropdown rows use different layouts, but both look up the
 * same text view id. Both put the user's name into the hint rather than the text, with a
 * ViewHolder in the tag so recycled views skip the lookup.
 */
package com.alrinor.bravanix.module.proreceive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.view.AbsSpinnerAdapter;

import java.util.List;

public class MoveUserSpinnerAdapter extends AbsSpinnerAdapter<User> {
    /**
     * This is kept only to read the dropdown row height from resources.
     */
    private Context context;

    public MoveUserSpinnerAdapter(Context context, List<User> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent is not passed on; the closed view is inflated with a null root.
        return convertView(position, convertView);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return convertDropView(position, convertView);
    }

    @NonNull
    private View convertView(int position, View convertView) {
        ViewHolderForTv holderForTv;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_drop_spinner_with_blue_layout, null);
            holderForTv = new ViewHolderForTv();
            holderForTv.tv = (TextView) convertView.findViewById(R.id.dialog_evaluate_item_spinner_name);
            convertView.setTag(holderForTv);
        } else {
            holderForTv = (ViewHolderForTv) convertView.getTag();
        }
        // position must be a valid index into mList; the name is shown as hint text.
        holderForTv.tv.setHint(mList.get(position).getName());
        return convertView;
    }

    @NonNull
    private View convertDropView(int position, View convertView) {
        ViewHolderForTv holderForTv;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_drop_spinner_with_blue_drop_layout, null);
            // The fixed 32dp row height is applied only when a dropdown row is first inflated;
            // recycled rows keep the params they already carry.
            AbsListView.LayoutParams paramsTv = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelOffset(R.dimen.dimen_32dp));
            convertView.setLayoutParams(paramsTv);
            holderForTv = new ViewHolderForTv();
            holderForTv.tv = (TextView) convertView.findViewById(R.id.dialog_evaluate_item_spinner_name);
            convertView.setTag(holderForTv);
        } else {
            holderForTv = (ViewHolderForTv) convertView.getTag();
        }
        holderForTv.tv.setHint(mList.get(position).getName());
        return convertView;
    }
}
