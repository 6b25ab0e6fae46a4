/*
 * Lists Product items by name on top of BasicAdapter, reusing the item_group row layout and its
 * tv_groupName view.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Product;

import common.base.BasicAdapter;
import common.utils.ViewHolder;

import java.util.List;

public class ProductAdapter extends BasicAdapter<Product> {


    public ProductAdapter(Context context, List<Product> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Product product = getData().get(position);
        // New rows are inflated only when convertView is null; the name is set on every call, so a
        // recycled row always shows the current product.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_group, parent, false);
        }
        TextView tv_groupName = ViewHolder.get(convertView, R.id.tv_groupName);
        tv_groupName.setText(product.getName());
        return convertView;
    }
}
