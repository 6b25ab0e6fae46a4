/*
 * Shows a chain of ExpenseBean levels as a navigation trail whose last entry marks the current
 * level. The last row is drawn selected, without an arrow, and ignores clicks. Earlier rows show
 * an arrow and report their position to the listener set through setiCommonOnItemClickListener.
 */
package com.alrinor.bravanix.module.reimburse.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.reimburse.bean.ExpenseBean;

import common.ui.ICommonOnItemClickListener;

import java.util.List;

public class CostTypeNavAdapter extends RecyclerView.Adapter<CostTypeNavAdapter.MyViewHolder> {
    private Context context;
    private List<ExpenseBean> childrensList;

    public CostTypeNavAdapter(Context context, List<ExpenseBean> childrensList) {
        this.context = context;
        this.childrensList = childrensList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pay_department, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final ExpenseBean bean = childrensList.get(position);
        // Only the final position counts as current. With 3 items, position 2 is selected and has
        // no arrow, while positions 0 and 1 get arrows. Both branches set state because held views
        // are reused.
        if (position == getItemCount() - 1) {
            holder.tv_department.setSelected(true);
            holder.iv_jiantou.setVisibility(View.GONE);
        } else {
            holder.tv_department.setSelected(false);
            holder.iv_jiantou.setVisibility(View.VISIBLE);
        }
        holder.tv_department.setText(bean.getExpenseName());
        holder.ll_department.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the last level do nothing; any other tap reports the position captured
                // at bind time.
                if (getItemCount() - 1 != position) {
                    if (iCommonOnItemClickListener != null) {
                        iCommonOnItemClickListener.onItemClick(position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no items.
        return childrensList == null ? 0 : childrensList.size();
    }

    /**
     * Child views are looked up once per holder, when RecyclerView creates it, not on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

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

    /**
     * Stays null until set, and clicks are ignored while it is null.
     */
    private ICommonOnItemClickListener iCommonOnItemClickListener;

    public void setiCommonOnItemClickListener(ICommonOnItemClickListener iCommonOnItemClickListener) {
        this.iCommonOnItemClickListener = iCommonOnItemClickListener;
    }
}
