/*
 * Binds one value of a box to a text cell and shows its ldname. Each cell's width is set to a
 * fifth of the screen, which matches the five-column grid of the outer box row.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SortBoxBean;
import com.alrinor.bravanix.statistics.util.DeviceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SortBoxItemAdapter extends BaseQuickAdapter<SortBoxBean.ValueBean, BaseViewHolder> {

    private Context mContext;

    public SortBoxItemAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBoxBean.ValueBean depotBean) {
        TextView depot = helper.getView(R.id.tv_depot);
        ViewGroup.LayoutParams Layoutparams = depot.getLayoutParams();
        // For example, a 1080 px screen gives 216 px per cell. Integer division drops any
        // remainder, so five cells can leave a few pixels unused.
        Layoutparams.width = DeviceUtil.getScreenWidth(mContext) / 5;
        depot.setLayoutParams(Layoutparams);
        depot.setText(depotBean.getLdname());
    }
}
