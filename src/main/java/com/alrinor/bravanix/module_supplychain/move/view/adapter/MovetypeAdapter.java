/*
 * Feeds a string array of move-type labels to a list or spinner. The entry at the selected index
 * is coloured c101 and every other entry c102. The caller sets the selection as a plain index;
 * this adapter does not notify the list when it changes.
 */
package com.alrinor.bravanix.module_supplychain.move.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrinor.bravanix.R;

public class MovetypeAdapter extends BaseAdapter {

    private Context mContext;
    private String[] dataArr;
    private int selectPosition = 0; // 默认选中第一项

    public MovetypeAdapter(Context context, String[] data) {
        this.mContext = context;
        this.dataArr = data;
    }
    @Override
    public int getCount() {
        // A null array gives an empty list instead of throwing.
        return dataArr != null ? dataArr.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataArr[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so each row's colour is
        // always set from scratch.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_movespinner, parent, false);
        TextView tv_type = (TextView) convertView.findViewById(R.id.tv_type);
        tv_type.setText(dataArr[position]);
        if (position==selectPosition){
            tv_type.setTextColor(mContext.getResources().getColor(R.color.c101));
        }else {
            tv_type.setTextColor(mContext.getResources().getColor(R.color.c102));
        }
        return convertView;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // The index is not bounds-checked; an index outside the array leaves every row in c102.
        this.selectPosition = selectPosition;
    }
}
