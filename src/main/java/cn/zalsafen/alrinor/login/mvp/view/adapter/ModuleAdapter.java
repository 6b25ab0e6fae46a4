/*
 * Feeds the workbench GridView from its own copy of the module list, which setData replaces as a
 * whole.
 */
package cn.zalsafen.alrinor.login.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zalsafen.alrinor.login.R;
import cn.zalsafen.alrinor.login.mvp.model.bean.ModuleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台模块宫格：模块名和待处理数（为 0 时不显示）
 */
public class ModuleAdapter extends BaseAdapter {
    private final Context context;
    private final List<ModuleBean> data = new ArrayList<>();

    public ModuleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Because the items are copied into the private list, later changes to the caller's list do
     * not reach the grid until setData is called again; null leaves the grid empty.
     */
    public void setData(List<ModuleBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ModuleBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id can change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_work_module, null);
        }
        ModuleBean bean = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_module_name)).setText(bean.getName());
        TextView tvNum = convertView.findViewById(R.id.tv_module_unread);
        // Both the text and the visibility are set on every call, so a recycled cell never keeps
        // another module's badge. For example, unreadNum 3 shows "3" and 0 hides the badge.
        tvNum.setText(String.valueOf(bean.getUnreadNum()));
        tvNum.setVisibility(bean.getUnreadNum() > 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
