/*
 * Lists Group items by name, one item_group row each, on top of BasicAdapter.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Group;

import common.base.BasicAdapter;
import common.utils.ViewHolder;

import java.util.List;

/**
 * 描述： 加工领用适配器
 * <p>
 */

public class ProcessGroupAdapter extends BasicAdapter<Group> {

    public ProcessGroupAdapter(Context context, List<Group> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Group group = getData().get(position);
        // A row is inflated only when none is recycled; ViewHolder.get then finds the name
        // TextView in either case, and the group name is written on every call.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_group, parent, false);
        }
        TextView tv_groupName = ViewHolder.get(convertView, R.id.tv_groupName);
        tv_groupName.setText(group.getName());
        return convertView;
    }
}
