/*
 * Lists purchase-in search suggestions, showing each entry's code when isSearchNum is set and its
 * name otherwise. The text of a tapped entry goes to the registered listener.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;

import common.base.BasicAdapter;
import common.utils.ViewHolder;

import java.util.List;

public class FilterSearchAdapter extends BasicAdapter<NewPurchaseinBean> {

    private List<NewPurchaseinBean> filters;
    private OnFilterSearchItemClickListener mListener;

    /**
     * 是否是搜索编码
     */
    private boolean isSearchNum = false;

    public FilterSearchAdapter(Context mContext, List<NewPurchaseinBean> filters) {
        super(mContext, filters);
        // This is the same list the base adapter holds, and getView reads rows from it by
        // position.
        this.filters = filters;
    }

    public interface OnFilterSearchItemClickListener {
        void filterSearchItemClick(String result);
    }

    public void setListener(OnFilterSearchItemClickListener mListener) {
        this.mListener = mListener;
    }

    public boolean isSearchNum() {
        return isSearchNum;
    }

    public void setSearchNum(boolean searchNum) {
        isSearchNum = searchNum;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated only when no recycled one is given, and ViewHolder.get finds the text
        // view inside whichever view is used.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_dischasein_search, parent, false);
        }
        final TextView tvSearch = ViewHolder.get(convertView, R.id.tv_dischasein_search);
        final NewPurchaseinBean filterBean = filters.get(position);
        if (isSearchNum) {
            tvSearch.setText(filterBean.getCode());
        } else {
            tvSearch.setText(filterBean.getCname());
        }
        // A new click listener is set on every bind, so it reads the text this row shows now; with
        // no listener registered, taps do nothing.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.filterSearchItemClick(tvSearch.getText().toString());
                }
            }
        });
        return convertView;
    }

}
