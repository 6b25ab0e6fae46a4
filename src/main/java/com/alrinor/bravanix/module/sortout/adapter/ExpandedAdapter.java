/*
 * Shows groups as expandable parent rows and their members as child rows on top of the library
 * ExpandableAdapter, which asks this adapter for counts, view types, holders and bindings. The
 * group list is read afresh on every call, so changes made after setGroupList need a refresh from
 * the caller. Parent rows show the group name, an icon that follows the expanded state and a
 * member count. Child rows are styled by each member's checked flag.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.entity.Group;
import com.alrinor.bravanix.module.sortout.entity.GroupMember;
import com.yanzhenjie.recyclerview.ExpandableAdapter;

import java.util.List;

/**
 * Description: 楼层adapter
 */

public class ExpandedAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {
    private List<Group> mGroupList;
    private Context mCtx;
    private LayoutInflater mInflater;

    public ExpandedAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mCtx = context;
    }

    public void setGroupList(List<Group> groupList) {
        // Stores the reference as given and does not notify the adapter, so the caller has to
        // trigger a refresh.
        mGroupList = groupList;
    }

    @Override
    public int parentItemCount() {
        // A null group list means there are no rows at all.
        return mGroupList == null ? 0 : mGroupList.size();
    }

    @Override
    public int childItemCount(int i) {
        // Reads the group's member list on each call, and a null list gives no children.
        List<GroupMember> groupMembers = mGroupList.get(i).getMemberList();
        return groupMembers == null ? 0 : groupMembers.size();
    }

    // The library's default view types 1 and 2 are refused by its own check, so other values are
    // given.
    @Override
    public int parentItemViewType(int i) {
        return 3;
    }

    @Override
    public int childItemViewType(int i, int i1) {
        return 4;
    }

    @Override
    public ExpandableAdapter.ViewHolder createParentHolder(@NonNull ViewGroup viewGroup, int i) {
        View item = mInflater.inflate(R.layout.item_expand_parent, viewGroup, false);
        // Each holder receives this adapter, because the library's holder constructor takes it.
        return new ParentHolder(item, this);
    }

    @Override
    public ExpandableAdapter.ViewHolder createChildHolder(@NonNull ViewGroup viewGroup, int i) {
        View item = mInflater.inflate(R.layout.item_expand_child, viewGroup, false);
        return new ChildHolder(item, this);
    }

    @Override
    public void bindParentHolder(@NonNull ExpandableAdapter.ViewHolder viewHolder, int i) {
        final ParentHolder holder = (ParentHolder) viewHolder;
        holder.setData(mGroupList.get(i));
        // Shows the member count minus one, so three members display "2". A null member list
        // counts as zero, as in childItemCount.
        List<GroupMember> members = mGroupList.get(i).getMemberList();
        holder.mTvName.setText(((members == null ? 0 : members.size()) - 1) + "");
    }

    @Override
    public void bindChildHolder(@NonNull ExpandableAdapter.ViewHolder viewHolder, int i, int i1) {
        GroupMember member = mGroupList.get(i).getMemberList().get(i1);
        final ChildHolder holder = (ChildHolder) viewHolder;
        holder.setData(member);
        // Checked members get the pressed background and a white title, and other members get the
        // normal background and a black title, so a recycled row shows its current state.
        holder.mLayout.setBackground(mCtx.getResources().getDrawable(member.isCheck() ? R.drawable.select_parent_press_bg : R.drawable.select_parent_normal_bg));
        holder.mTvTitle.setTextColor(mCtx.getResources().getColor(member.isCheck() ? R.color.white : R.color.black));
    }


    static class ParentHolder extends ExpandableAdapter.ViewHolder {
        TextView mTvTitle;
        ImageView mIvStatus;
        TextView mTvName;

        public ParentHolder(@NonNull View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mIvStatus = (ImageView) itemView.findViewById(R.id.iv_status);
            mTvName = itemView.findViewById(R.id.name);
        }

        public void setData(Group data) {
            mTvTitle.setText(data.getName());
            // The icon's selected state is set from the group's expanded flag on every bind.
            mIvStatus.setSelected(data.isExpanded());
        }
    }

    static class ChildHolder extends ExpandableAdapter.ViewHolder {
        TextView mTvTitle;
        LinearLayout mLayout;

        public ChildHolder(@NonNull View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mLayout = (LinearLayout) itemView.findViewById(R.id.layout);
        }

        public void setData(final GroupMember data) {
            // Only the title is set here; bindChildHolder applies the styling for the checked
            // flag.
            mTvTitle.setText(data.getName());
        }
    }

}
