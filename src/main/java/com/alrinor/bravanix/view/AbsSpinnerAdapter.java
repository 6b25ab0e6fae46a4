/*
 * Base adapter for spinners that keeps the list and an inflater and implements count, item and id,
 * leaving getView to subclasses.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框适配器的基类：持有数据和inflater，子类只写条目视图
 */
public abstract class AbsSpinnerAdapter<T> extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> mList;

    public AbsSpinnerAdapter(Context context, List<T> mList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // A null list becomes an empty one so getCount never throws; a non-null list is kept by
        // reference, not copied.
        this.mList = mList == null ? new ArrayList<T>() : mList;
    }

    /**
     * 换成新的数据并刷新；null 视为空列表
     */
    public void updateList(List<T> list) {
        this.mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when the list changes.
        return position;
    }

    /**
     * Holder for subclasses whose row is a single TextView.
     */
    public static class ViewHolderForTv {
        public android.widget.TextView tv;
    }
}
