/*
 * Shows peel entries in a settings grid, with an optional delete button and a corner mark on
 * entries flagged for quick use. showDelete is shared by all rows. showDelete() and hideDelete()
 * flip it and redraw every row only when its value changes. getQuickList collects the flagged
 * entries in list order.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe settings 快捷设置皮值 adapter
 */

public class SettingsPeelAdapter extends BaseQuickAdapter<SettingsPeelBean.PeelsBean, BaseViewHolder> {
    private boolean showDelete = false;
    private int itemWidth;


    public SettingsPeelAdapter(int layout) {
        super(layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, final SettingsPeelBean.PeelsBean item) {
        TextView tvPeelName = helper.getView(R.id.tv_peel_name);
        TextView tvPeelValue = helper.getView(R.id.tv_peel_value);
        ImageView ivQuickCorner = helper.getView(R.id.quick_corner);

        tvPeelName.setText(item.getName());
        tvPeelValue.setText(item.getValue());
        // Clicks on the delete icon go to the adapter's child-click listener; setGone shows the
        // icon only while showDelete is true.
        helper.addOnClickListener(R.id.iv_peel_value_delete);
        helper.setGone(R.id.iv_peel_value_delete, showDelete);

        // The value view's original pixel text size is stored in its tag on first bind. A recycled
        // view that was shrunk for a nameless entry can then be set back to that size.
        if (tvPeelValue.getTag(R.id.tv_peel_value) == null) {
            tvPeelValue.setTag(R.id.tv_peel_value, tvPeelValue.getTextSize());
        }
        // Without a name, the name view is hidden and the value text size is set from half the
        // name view's text size.
        if (TextUtil.isEmpty(item.getName())){
            tvPeelName.setVisibility(View.GONE);
            tvPeelValue.setTextSize(tvPeelName.getTextSize() /2);
        } else {
            tvPeelName.setVisibility(View.VISIBLE);
            tvPeelValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) tvPeelValue.getTag(R.id.tv_peel_value));
        }

        // bshow "1" marks a quick entry; the same test drives getQuickList.
        ivQuickCorner.setVisibility("1".equals(item.getBshow()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing when the button is already hidden, so no full redraw happens.
     */
    public void hideDelete() {
        if (showDelete) {
            showDelete = false;
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    public void showDelete() {
        if (!showDelete) {
            showDelete = true;
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    public List<SettingsPeelBean.PeelsBean> getQuickList() {
        List<SettingsPeelBean.PeelsBean> list = new ArrayList<>();
        for (SettingsPeelBean.PeelsBean peelsBean : getData()) {
            if ("1".equals(peelsBean.getBshow())) {
                list.add(peelsBean);
            }
        }
        return list;
    }
}
