/*
 * Binds each box entry to a row that shows the box name with a count of its values, and a nested
 * five-column grid that lists those values through SortBoxItemAdapter. The context passed to the
 * constructor is kept so the grid's layout manager and inner adapter can be built during each
 * bind.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SortBoxBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 拆箱适配器
 */

public class SortBoxAdapter extends BaseQuickAdapter<SortBoxBean, BaseViewHolder> {

    private Context mContext;

    public SortBoxAdapter(@LayoutRes int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBoxBean boxBean) {
        TextView tvShopName = helper.getView(R.id.tv_shop);
        RecyclerView recy = helper.getView(R.id.rl_depot);
        // A new layout manager and inner adapter are set on every bind, so a recycled row shows
        // the current box's values rather than the previous box's.
        recy.setLayoutManager(new GridLayoutManager(mContext, 5));
        // For example, a name "A" with three values gives "A（3）". getValue() must not be null
        // here.
        tvShopName.setText(boxBean.getName() + "（" + boxBean.getValue().size() + "）");
        SortBoxItemAdapter sortBoxItemAdapter = new SortBoxItemAdapter(mContext, R.layout.sort_box_depot_item);
        sortBoxItemAdapter.setNewData(boxBean.getValue());
        recy.setAdapter(sortBoxItemAdapter);
    }
}
