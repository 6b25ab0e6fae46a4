/*
 * Feeds a fixed string array to a list and colors the entry at the selected position differently
 * from the rest; the selection starts at 0 and is changed from outside through the setter.
 */
package com.alrinor.bravanix.module.purchaserefund.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrinor.bravanix.R;

public class MovetypeAdapter extends BaseAdapter {

    private String[] dataArr;
    private Context mContext;
    private int selectPosition = 0;

    public MovetypeAdapter(Context mContext, String[] _dataArr) {
        this.mContext = mContext;
        this.dataArr = _dataArr;
    }

    @Override
    public int getCount() {
        // A null array counts as an empty list.
        return dataArr != null ? dataArr.length : 0;
    }

    @Override
    public Object getItem(int i) {
        return dataArr[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on each call, so the passed-in view is never reused.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_movespinner, viewGroup, false);
        TextView tv_type = (TextView) v.findViewById(R.id.tv_type);
        tv_type.setText(dataArr[i]);
        if (i == selectPosition) {
            tv_type.setTextColor(mContext.getResources().getColor(R.color.c101));
        } else {
            tv_type.setTextColor(mContext.getResources().getColor(R.color.c102));
        }
        return v;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index; rows pick up the new color when getView runs again, so the caller has
     * to refresh the list.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
