/*
 * Creates tree-node views for SpecialEventItem entries, each showing swname with a check mark that
 * setSelected shows or hides.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEventItem;
import com.unnamed.b.atv.model.TreeNode;

public class TreeHolderSpecialEventItem extends TreeNode.BaseNodeViewHolder<SpecialEventItem> {
    private ImageView iv_gou;

    public TreeHolderSpecialEventItem(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, SpecialEventItem specialEventItem) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_treenode_specialeventitem, null, false);
        TextView tv_swname = (TextView) view.findViewById(R.id.tv_swname);
        // Kept in a field so setSelected can reach the check mark after the view is built.
        iv_gou = (ImageView) view.findViewById(R.id.iv_gou);
        tv_swname.setText(specialEventItem.getSwname());
        return view;
    }

    public void setSelected(boolean selected) {
        // Before createNodeView runs the field is null, so the call does nothing and that
        // selection is not shown.
        if (null != iv_gou) {
            iv_gou.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
