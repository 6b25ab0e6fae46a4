/*
 * Shows each goods entry as a single text row carrying the goods name, and reuses the row view the
 * list hands back when it has one.
 */
package com.alrinor.bravanix.module.purchaserefund.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;

import org.xutils.common.util.DensityUtil;

public class AppendGoodsAdapter extends ArrayAdapter<RefundGoodsBean.DataBean> {

    public AppendGoodsAdapter(Context context, int resource) {
        super(context,resource);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The resource given to the constructor is not used here; every new row is inflated from
        // item_dischasein_search.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_dischasein_search, null);
        }
        TextView tv_dischasein_search = (TextView)convertView.findViewById(R.id.tv_dischasein_search);
        // The height is reset on every bind to 38 dp converted to pixels, so a recycled row keeps
        // the same size whatever its earlier params were.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(38));
        tv_dischasein_search.setLayoutParams(layoutParams);
        tv_dischasein_search.setBackgroundResource(R.drawable.selector_scm_text_background_pop);
        tv_dischasein_search.setText(getItem(position).getLgname());
        return convertView;
    }
}
