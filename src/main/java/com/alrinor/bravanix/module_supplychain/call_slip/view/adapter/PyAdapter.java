/*
 * Shows PinyinBean names in a list with a section letter above each group. getView compares each
 * row's letter with the row before it: the first row of a run of equal letters shows the letter
 * and hides the divider line, and later rows hide the letter and show the line. The letter is
 * fletter, or the first character of galias when fletter is empty, upper-cased. setData swaps the
 * list and asks the view to redraw.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;
import com.alrinor.bravanix.utils.TextUtil;

import java.util.List;

public class PyAdapter extends BaseAdapter {
    private Context context;
    private List<? extends PinyinBean> data;

    public PyAdapter(Context context, List<? extends PinyinBean> data) {
        this.context = context;
        this.data = data;
    }

    public List<? extends PinyinBean> getData() {
        return data;
    }

    public void setData(List<? extends PinyinBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, but getItem and getView still expect a non-null list.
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
            holder.tv_index = (TextView) convertView.findViewById(R.id.tv_index);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.line = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String currentLetter = getFirstLetterFromName(position);

        // The first row always shows its letter and never the divider line.
        if (position == 0) {
            holder.tv_index.setVisibility(View.VISIBLE);
            holder.tv_index.setText(currentLetter);
            holder.line.setVisibility(View.GONE);

        } else {
            // For letters A, A, B the rows show A, then only a divider, then B; the list must be
            // sorted by letter for each letter to head a single run.
            String preLetter = getFirstLetterFromName(position - 1);
            //当前条目和前一条目的拼音首字母相同，需要隐藏首字母。
            if (TextUtils.equals(currentLetter, preLetter)) {
                holder.tv_index.setVisibility(View.GONE);
                holder.line.setVisibility(View.VISIBLE);
            } else {
                holder.tv_index.setVisibility(View.VISIBLE);
                holder.tv_index.setText(currentLetter);
                holder.line.setVisibility(View.GONE);
            }
        }

        holder.tv_name.setText(data.get(position).getName());
        return convertView;
    }


    /**
     * 获取首字母
     *
     * @param position
     * @return
     */
    private String getFirstLetterFromName(int position) {
        String fletter = data.get(position).getFletter();
        if (TextUtil.isEmpty(fletter)) {
            // With no fletter the first character of galias is used, so galias must then be
            // non-empty; an empty galias throws StringIndexOutOfBoundsException.
            fletter = "" + data.get(position).getGalias().charAt(0);
        }
        return fletter.toUpperCase();
    }

    public class ViewHolder {
        private TextView tv_index;
        private TextView tv_name;
        private View line;
    }
}
