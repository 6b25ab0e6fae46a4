/*
 * Shows the home module grid in a RecyclerView. setData replaces the backing list and refreshes
 * the whole grid, onBindViewHolder reads that list by position, and taps are forwarded to the
 * listener passed at construction, which may be null.
 */
package com.alrinor.bravanix.module.main.work.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.main.work.bean.SCMModuleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页功能模块：显示图标、名称和待审核数；无权限的模块隐藏，"更多"(10010)总是显示
 */
public class ModuleMenuAdapter extends RecyclerView.Adapter<ModuleMenuAdapter.ModuleHolder> {
    private static final String MODULE_ID_MORE = "10010";

    private ModuleMenuAdapterListener listener;
    /**
     * Owned by the adapter and refilled in place by setData; it starts empty, so getItemCount is 0
     * before any data arrives.
     */
    private List<SCMModuleBean> datas = new ArrayList<>();
    private Context context;

    public ModuleMenuAdapter(Context context, ModuleMenuAdapterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ModuleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feature_item_moduel, parent, false);
        return new ModuleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleHolder holder, int position) {
        final SCMModuleBean bean = datas.get(position);
        holder.tv_title.setText(bean.getName());
        // The icon is resolved by name at run time: the ic_module_pre string is used as a format,
        // imgName fills it, and getIdentifier then looks up a drawable of that name in this
        // package.
        String drawableName = String.format(context.getResources().getString(R.string.ic_module_pre), bean.getImgName());
        int resourceId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        holder.iv_icon.setImageResource(resourceId);
        // Permission is checked on every bind through CheckFcodes, so a hidden module still holds
        // a position; GONE collapses the cell instead of leaving a blank gap.
        boolean visible = MODULE_ID_MORE.equals(bean.getModuleId()) || CheckFcodes.isFcode(bean.getModuleId());
        holder.itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The edit icon in the item layout is always hidden in this grid.
        holder.mImageViewEdit.setVisibility(View.GONE);

        int unreadNum = bean.getUnreadNum();
        // Example: 5 shows "5", 150 shows "99+", and 0 or a negative count hides the badge.
        if (unreadNum > 0) {
            holder.tv_unread.setVisibility(View.VISIBLE);
            holder.tv_unread.setText(unreadNum > 99 ? "99+" : String.valueOf(unreadNum));
        } else {
            holder.tv_unread.setVisibility(View.GONE);
        }

        // A fresh listener is attached on every bind so that a recycled holder reports the bean
        // now at its position, not an earlier one.
        holder.layout_moduelclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, taps do nothing.
                if (null != listener) {
                    listener.onModuleClick(bean.getModuleId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * 只保留visibility为0的模块
     */
    public void setData(List<SCMModuleBean> rows) {
        // Clearing first means a null rows argument leaves the grid empty rather than showing
        // stale modules.
        datas.clear();
        if (rows != null) {
            for (SCMModuleBean module : rows) {
                if (module.getVisibility() == 0) {
                    datas.add(module);
                }
            }
        }
        // The whole grid is refreshed because the filtered list can differ in size and order from
        // the previous one.
        notifyDataSetChanged();
    }

    /**
     * Caches the item's view lookups once per holder so that binding does not repeat findViewById.
     */
    class ModuleHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_icon;
        View layout_moduelclick;
        ImageView mImageViewEdit;
        TextView tv_unread;

        ModuleHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            layout_moduelclick = itemView.findViewById(R.id.layout_moduelclick);
            mImageViewEdit = itemView.findViewById(R.id.mImageViewEdit);
            tv_unread = itemView.findViewById(R.id.tv_unread);
        }
    }

    public interface ModuleMenuAdapterListener {
        void onModuleClick(String moduleId);
    }
}
