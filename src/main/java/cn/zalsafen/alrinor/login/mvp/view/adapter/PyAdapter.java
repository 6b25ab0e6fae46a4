/*
 * Lists stores by lsname with an index header. It uses the caller's list directly rather than a
 * copy, so edits to that list show after notifyDataSetChanged. Each row's header comes from
 * comparing its first character with the row above, so each group gets one header only if the list
 * is already ordered by that character.
 */
package cn.zalsafen.alrinor.login.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zalsafen.alrinor.login.R;
import cn.zalsafen.alrinor.login.mvp.model.bean.Shop;

import java.util.List;

/**
 * 门店列表：同一首字的门店只在第一条显示首字标题
 */
public class PyAdapter extends BaseAdapter {
    private final Context context;
    private final List<Shop> data;

    public PyAdapter(Context context, List<Shop> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_py, null);
            holder.tvIndex = convertView.findViewById(R.id.tv_index);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.line = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String letter = getIndexLetter(position);
        // Example: Apple, avenue, Berry give A, A, B. Row 0 shows header A, row 1 hides the header
        // and shows the divider line, and row 2 shows header B.
        if (position > 0 && TextUtils.equals(letter, getIndexLetter(position - 1))) {
            holder.tvIndex.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndex.setText(letter);
            holder.line.setVisibility(View.GONE);
        }
        holder.tvName.setText(data.get(position).getLsname());
        return convertView;
    }

    /**
     * 门店名的首字（字母转大写），名称为空时为 "#"
     */
    String getIndexLetter(int position) {
        String name = data.get(position).getLsname();
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        // Only the first UTF-16 char is taken; toUpperCase changes Latin letters and leaves
        // Chinese characters as they are.
        return name.substring(0, 1).toUpperCase();
    }

    /**
     * The holder is cached in the row's tag, so recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        TextView tvIndex;
        TextView tvName;
        View line;
    }
}
