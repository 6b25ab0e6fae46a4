/*
 * Renders a list of departments as a navigation trail in a RecyclerView, where the last entry
 * stands for the current level. That entry is drawn selected, has no arrow and ignores taps. Taps
 * on any earlier entry are passed by position to the item click listener, if one is set. The list
 * is kept by reference, not copied, so the caller changes it in place and then notifies the
 * adapter.
 */
package com.alrinor.bravanix.module.reimburse.pay_department.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.cloudfi.PayDepartmentResponse;

import common.ui.ICommonOnItemClickListener;

import java.util.List;

public class PayDepartmentNavAdapter extends RecyclerView.Adapter<PayDepartmentNavAdapter.MyViewHolder>{

    private ICommonOnItemClickListener iCommonOnItemClickListener;
    private Context context;
    /**
     * May be null, in which case getItemCount reports zero and nothing is bound.
     */
    private List<PayDepartmentResponse.Childrens> childrensList;
    public PayDepartmentNavAdapter(Context context, List<PayDepartmentResponse.Childrens> childrensList){
        this.context = context;
        this.childrensList = childrensList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View holderView = mInflater.inflate(R.layout.item_pay_department, parent, false);
        MyViewHolder holder = new MyViewHolder(holderView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        //每一个item的标题
        PayDepartmentResponse.Childrens childrens = childrensList.get(position);
        // The last position marks the current level. For a list of three entries, position 2 is
        // selected with its arrow hidden, while positions 0 and 1 each show an arrow. Both
        // branches set both properties because holders are recycled between positions.
        if (position == getItemCount() - 1) {
            holder.tv_department.setSelected(true);
            holder.iv_jiantou.setVisibility(View.GONE);
        } else {
            holder.tv_department.setSelected(false);
            holder.iv_jiantou.setVisibility(View.VISIBLE);
        }
        //部门名称
        holder.tv_department.setText(childrens.getName());
        //点击的时候
        holder.ll_department.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the current, last entry does nothing. The count is read when the tap
                // happens, so the check follows the list's size at that moment rather than at bind
                // time.
                if (getItemCount() - 1 == position){
                    return;
                }
                if (iCommonOnItemClickListener != null){
                    iCommonOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return childrensList == null ? 0 : childrensList.size();
    }

    /**
     * Looks up the three child views once per holder, so binding does not search the view tree
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        LinearLayout ll_department;
        TextView tv_department;
        ImageView iv_jiantou;
        public MyViewHolder(View itemView) {
            super(itemView);
            ll_department = (LinearLayout) itemView.findViewById(R.id.ll_department);
            tv_department = (TextView) itemView.findViewById(R.id.tv_department);
            iv_jiantou = (ImageView) itemView.findViewById(R.id.iv_jiantou);
        }
    }

    public void setiCommonOnItemClickListener(ICommonOnItemClickListener iCommonOnItemClickListener) {
        this.iCommonOnItemClickListener = iCommonOnItemClickListener;
    }
}
