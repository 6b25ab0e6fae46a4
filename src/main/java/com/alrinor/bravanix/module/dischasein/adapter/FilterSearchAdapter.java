/*
 * Lists DischaseinBean entries as search suggestions. Each row shows either the entry's ldocode or
 * its cname, chosen by one mode flag. Tapping a row passes the shown text, not the bean, to the
 * click listener, so the caller gets a code or a name depending on the mode.
 */
package com.alrinor.bravanix.module.dischasein.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinBean;

import common.base.BasicAdapter;
import common.utils.ViewHolder;

import java.util.List;

public class FilterSearchAdapter extends BasicAdapter<DischaseinBean.DataBean> {

    private OnFilterSearchItemClickListener mListener;
    /**
     * False shows cname. Changing the flag only affects rows bound afterwards; rows already on
     * screen keep their text until they are rebound.
     */
    private boolean isSearchNum = false;
    /**
     * Holds the same list reference handed to the superclass, and getView reads each row from it.
     */
    private List<DischaseinBean.DataBean> filters;

    public FilterSearchAdapter(Context context, List<DischaseinBean.DataBean> data) {
        super(context, data);
        this.filters = data;
    }

    public void setListener(OnFilterSearchItemClickListener listener) {
        this.mListener = listener;
    }

    public boolean isSearchNum() {
        return isSearchNum;
    }

    public void setSearchNum(boolean searchNum) {
        isSearchNum = searchNum;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = getLayoutInflater()
                    .inflate(R.layout.item_dischasein_search, parent, false);
        }
        final TextView tvSearch = ViewHolder.get(convertView, R.id.tv_dischasein_search);

        final DischaseinBean.DataBean bean = filters.get(position);
        if (isSearchNum) {
            tvSearch.setText(bean.getLdocode());
        } else {
            tvSearch.setText(bean.getCname());
        }

        // The listener is replaced on every bind, so a recycled row reports its current text.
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

    public interface OnFilterSearchItemClickListener {
        void filterSearchItemClick(String content);
    }
}
