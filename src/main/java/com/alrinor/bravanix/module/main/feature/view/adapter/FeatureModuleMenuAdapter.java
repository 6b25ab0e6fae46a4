/*
 * RecyclerView adapter that shows module entries. Each row shows a name and an icon looked up by
 * resource name, and the row is hidden unless CheckFcodes accepts its module id. setData keeps
 * only entries whose visibility value is 0. In edit state, each row also shows an add or remove
 * icon; tapping it goes to the OnEditorListener and then redraws every row. Tapping the row body
 * reports the module id to the ModuleMenuAdapterListener. Edit state is set from outside through
 * setEditorState, which also redraws the whole list.
 */
package com.alrinor.bravanix.module.main.feature.view.adapter;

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

public class FeatureModuleMenuAdapter extends RecyclerView.Adapter<FeatureModuleMenuAdapter.ModuleHolder> {

    private ModuleMenuAdapterListener listener;
    private List<SCMModuleBean> datas;
    private Context context;
    private OnEditorListener<SCMModuleBean> onEditorListener;

    /**
     * When true, onBindViewHolder shows the add/remove icon on each row; the full rebind in
     * setEditorState updates rows that are already on screen.
     */
    private boolean isEditorState;

    public FeatureModuleMenuAdapter(Context mContext, ModuleMenuAdapterListener listener, OnEditorListener<SCMModuleBean> onEditorListener) {
        this.context = mContext;
        this.listener = listener;
        this.onEditorListener = onEditorListener;
    }

    public void setEditorState(boolean isEditor) {
        isEditorState = isEditor;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ModuleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feature_item_moduel, parent, false);
        return new ModuleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleHolder holder, final int position) {
        final SCMModuleBean bean = datas.get(position);
        holder.tv_title.setText(bean.getName());

        // The string resource ic_module_pre is used as a format pattern and filled with the bean's
        // image name. getIdentifier then looks up a drawable with that name in this app's package,
        // and returns 0 when none exists.
        String drawableName = String.format(context.getResources().getString(R.string.ic_module_pre), bean.getImgName());
        int resourceId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        holder.iv_icon.setImageResource(resourceId);
        // Rows are hidden with GONE instead of being dropped from datas, so positions still match
        // the data list while hidden rows take no space.
        holder.itemView.setVisibility(CheckFcodes.isFcode(bean.getModuleId()) ? View.VISIBLE : View.GONE);

        if (isEditorState) {
            holder.mImageViewEdit.setVisibility(View.VISIBLE);

            // A getUnreadNum() of exactly 1 shows the remove icon; any other value, including 0,
            // shows the add icon.
            holder.mImageViewEdit.setImageDrawable(context.getResources().
                    getDrawable(bean.getUnreadNum() == 1 ? R.drawable.feature_remove_ico : R.drawable.feature_add_ico));

            holder.mImageViewEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without an editor listener, tapping the icon does nothing and nothing is
                    // redrawn.
                    if (null != onEditorListener) {
                        onEditorListener.onEditor(position, bean);
                        // Every row is rebound after the listener runs, so the icons pick up
                        // whatever the listener changed in the beans.
                        notifyDataSetChanged();
                    }
                }
            });

        } else {
            holder.mImageViewEdit.setVisibility(View.GONE);
        }

        holder.layout_moduelclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onModuleClick(bean.getModuleId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns zero until setData receives a non-null list.
        return datas != null ? datas.size() : 0;
    }

    public void setData(List<SCMModuleBean> rows) {
        // A null list keeps the previous rows and only refreshes the display.
        if (rows == null) {
            notifyDataSetChanged();
            return;
        }
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            // The adapter keeps its own list and copies entries into it one by one. Adding to or
            // removing from the caller's list later does not change which rows are shown.
            datas.clear();
        }
        for (SCMModuleBean module : rows) {
            // Example: rows whose visibility values are 0, 1 and 0 leave two entries; any row with
            // a nonzero visibility value is never shown.
            if (module.getVisibility() == 0) {
                datas.add(module);
            }
        }
        notifyDataSetChanged();
    }

    class ModuleHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_icon;
        View layout_moduelclick;
        ImageView mImageViewEdit;/*编辑状态下的添加/移除图标*/

        public ModuleHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            layout_moduelclick = itemView.findViewById(R.id.layout_moduelclick);
            mImageViewEdit = itemView.findViewById(R.id.mImageViewEdit);
        }
    }

    public interface ModuleMenuAdapterListener {
        public void onModuleClick(String moduleId);
    }

    public interface OnEditorListener<T> {
        void onEditor(int positon, T entity);
    }
}
