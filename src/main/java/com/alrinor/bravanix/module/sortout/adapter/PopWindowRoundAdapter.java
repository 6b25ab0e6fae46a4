/*
 * Lists routes in a dialog and marks the one locked in shared preferences. On every bind convert
 * reads the locked route and flags a matching item as locked and checked. It then shows the name,
 * the check and lock icons, a colour chosen by status, and a row height tied to the screen height.
 * The text size comes from roundWaySize, which setTvRoundWayTextSize changes for later binds.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.utils.SharedPreferencesUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.utils.ScreenUtils;

import java.util.List;

public class PopWindowRoundAdapter extends BaseQuickAdapter<SettingsRoundBean, BaseViewHolder> {
    LinearLayout mLlround;
    TextView mTvRoundWay;
    ImageView mImgLock;
    ImageView mImgCheck;
    /**
     * Passed to TextView.setTextSize(float), so it is in sp; it stays 12 until changed.
     */
    private float roundWaySize = 12;//路线名称大小
    private Context mContext;
    private List<SettingsRoundBean> mRoundBeans;

    public PopWindowRoundAdapter(Context context, @Nullable List<SettingsRoundBean> data, int layoutResId) {
        super(layoutResId, data);
        mContext = context;
        mRoundBeans = data;
    }

    public PopWindowRoundAdapter(Context context, @Nullable List<SettingsRoundBean> data) {
        this(context, data, R.layout.dialog_round_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SettingsRoundBean item) {
        // Read on each bind, so a lock saved elsewhere shows the next time a row is bound.
        SettingsRoundBean lockedRoundBean = SharedPreferencesUtils.getInstans(mContext).getSettingsRoundLock();
        if (lockedRoundBean != null) {
            String roundKey = lockedRoundBean.getRoundKey();
            // Matching is by roundKey, and an empty key locks nothing. The flags are written into
            // the bean and are not cleared here when the lock changes.
            if (!TextUtil.isEmpty(roundKey) && roundKey.equals(item.getRoundKey())) {
                item.setLock(true);
                item.setChecked(true);
            }
        }
        mLlround = helper.getView(R.id.layout_root);
        mTvRoundWay = helper.getView(R.id.tv_round_way);
        mImgLock = helper.getView(R.id.img_lock_round);
        mImgCheck = helper.getView(R.id.img_check_round);
        mTvRoundWay.setTextSize(roundWaySize);
        mTvRoundWay.setText(item.getName());
        // INVISIBLE keeps the icon's space, so names stay aligned whether or not a row is checked.
        mImgCheck.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
        // Status "1" uses colour c102; any other value, including null, uses c103.
        if ("1".equals(item.getStatus())) {
            mTvRoundWay.setTextColor(mContext.getResources().getColor(R.color.c102));
        } else {
            mTvRoundWay.setTextColor(mContext.getResources().getColor(R.color.c103));
        }
        mImgLock.setVisibility(item.isLock() ? View.VISIBLE : View.INVISIBLE);
        ViewGroup.LayoutParams layoutParams = mLlround.getLayoutParams();
        // One thirteenth of the screen height by integer division; for example 1920 px gives 147
        // px.
        layoutParams.height = ScreenUtils.getScreenHeight(mContext) / 13;
        mLlround.setLayoutParams(layoutParams);
    }

    /**
     * Does not refresh rows; the new size applies as rows are next bound.
     */
    public void setTvRoundWayTextSize(float size) {
        roundWaySize = size;
    }
}
