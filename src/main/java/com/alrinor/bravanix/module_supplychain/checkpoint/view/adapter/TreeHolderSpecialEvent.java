/*
 * Creates tree-node views for SpecialEvent groups, each showing the swkname text and a triangle
 * icon. The icon flips when the node is expanded or collapsed.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEvent;
import com.unnamed.b.atv.model.TreeNode;

public class TreeHolderSpecialEvent extends TreeNode.BaseNodeViewHolder<SpecialEvent> {
    private ImageView iv_sanjiao;

    public TreeHolderSpecialEvent(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, SpecialEvent specialEvent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_treenode_specialevent, null, false);
        TextView tv_swkname = (TextView) view.findViewById(R.id.tv_swkname);
        tv_swkname.setText(specialEvent.getSwkname());
        // Kept in a field so toggle can change it later. This means toggle only works after
        // createNodeView has run for this holder.
        iv_sanjiao = (ImageView) view.findViewById(R.id.iv_sanjiao);
        return view;
    }

    @Override
    public void toggle(boolean active) {
        // Active (expanded) shows the upward triangle; inactive shows the downward one.
        iv_sanjiao.setImageResource(active ? R.drawable.sanjiao_hui_shang : R.drawable.sanjiao_hui_xia);
    }
}
