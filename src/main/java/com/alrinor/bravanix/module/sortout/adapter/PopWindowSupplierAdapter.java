/*
 * Lists suppliers in a popup, one row per supplier showing its name and a check mark when its
 * select flag is set.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.depot.Supplier;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PopWindowSupplierAdapter extends BaseQuickAdapter<Supplier, BaseViewHolder> {
    private Context mContext;
    TextView mTvScreen;
    ImageView mImgCheck;

    public PopWindowSupplierAdapter(Context context, List<Supplier> datas) {
        super(R.layout.popup_screen_item, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Supplier item) {
        // These view fields are overwritten on every bind and hold the last bound row's views. The
        // check mark uses GONE, so unchecked rows keep no space for it.
        mTvScreen = helper.getView(R.id.tv_screen);
        mImgCheck = helper.getView(R.id.img_check_screen);
        mTvScreen.setText(item.getLspname());
        mImgCheck.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }
}
