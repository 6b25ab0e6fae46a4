/*
 * Popup that lists round settings and lets the user pick or lock a round. Tap and long press work
 * on the same list, mRoundBeans, which is also handed to the adapter, and both act only on rows
 * whose status is "1". A tap makes the pressed row the only checked one, reports it and closes the
 * popup, but nothing happens while any row is locked. A long press toggles the lock on the pressed
 * row, unlocks and unchecks every other row, reports the row and leaves the popup open. Creating
 * the popup dims the host activity, and dismissing it restores full opacity.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.adapter.PopWindowRoundAdapter;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.utils.ScreenUtils;

import java.util.List;

public class PopupWindowRound extends PopupWindow {
    private Context mContext;
    private RecyclerView mRecyclerView;
    PopWindowRoundAdapter roundAdapter;
    private List<SettingsRoundBean> mRoundBeans;
    private ItemListener mOnItemListener;

    /**
     * The context must be an Activity, because setBackgroundAlpha casts it. notplantypeisphone
     * selects the item layout: true uses the adapter's default layout and false uses the phone
     * layout. itemListener is called without a null check.
     */
    public PopupWindowRound(Context context, List<SettingsRoundBean> roundBeans, ItemListener itemListener, boolean notplantypeisphone) {
        super(context);
        mRoundBeans = roundBeans;
        this.mContext = context;
        this.mOnItemListener = itemListener;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_round, null);
        this.setContentView(view);
        // Integer division happens before the multiply. On a 1085 px wide screen, 1085/10 = 108,
        // times 3 = 324 px, so the remainder is lost.
        this.setWidth(ScreenUtils.getScreenWidth(context) / 10 * 3);
        this.setHeight(ScreenUtils.getScreenHeight(context) / 10 * 5);
        // Not focusable, so the popup never takes key input from the activity.
        this.setFocusable(false);
        this.setAnimationStyle(R.style.popwindow_exit_anim_style);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        initUI(view, notplantypeisphone);
        // The dimming starts here, not in show(), so the activity stays at half opacity from
        // construction until the popup is dismissed.
        setBackgroundAlpha(0.5f);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    private void initUI(View view, boolean notplantypeisphone) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rl_round);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (notplantypeisphone) {
            roundAdapter = new PopWindowRoundAdapter(mContext, mRoundBeans);
        } else {
            roundAdapter = new PopWindowRoundAdapter(mContext, mRoundBeans, R.layout.dialog_round_for_phone_item);
        }
        mRecyclerView.setAdapter(roundAdapter);
        roundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose status is anything other than "1", including null, ignore taps.
                String status = mRoundBeans.get(position).getStatus();
                if (!"1".equals(status)) {
                    return;
                }
                // selection is blocked while any round is locked
                for (SettingsRoundBean settingsRoundBean : mRoundBeans) {
                    if (settingsRoundBean.isLock()) {
                        return;
                    }
                }
                // Unchecks every other row so that at most one row is checked.
                for (int i = 0; i < mRoundBeans.size(); i++) {
                    if (i == position) {
                        mRoundBeans.get(i).setChecked(true);
                    } else {
                        mRoundBeans.get(i).setChecked(false);
                    }
                }
                roundAdapter.notifyDataSetChanged();
                // The listener runs before dismiss, while the checked flags are already updated.
                mOnItemListener.onItemClick(position, mRoundBeans.get(position));
                dismiss();
            }
        });
        roundAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                String status = mRoundBeans.get(position).getStatus();
                if (!"1".equals(status)) {
                    return false;
                }
                // toggle the lock on the pressed round, clear it on all others
                for (int i = 0; i < mRoundBeans.size(); i++) {
                    if (i == position) {
                        if (mRoundBeans.get(i).isLock()) {
                            mRoundBeans.get(i).setLock(false);
                        } else {
                            mRoundBeans.get(i).setLock(true);
                        }
                        // The pressed row ends up checked both when it is being locked and when it
                        // is being unlocked, so at most one row is locked and one is checked.
                        mRoundBeans.get(i).setChecked(true);
                    } else {
                        mRoundBeans.get(i).setLock(false);
                        mRoundBeans.get(i).setChecked(false);
                    }
                }
                roundAdapter.notifyDataSetChanged();
                // The listener gets the item through the adapter's data, whereas the tap handler
                // reads it from mRoundBeans.
                mOnItemListener.onItemLongClick(position, roundAdapter.getData().get(position));
                return false;

            }
        });
    }

    /**
     * Sets the alpha of the host activity's window: 0.5 dims it and 1 restores it. A context that
     * is not an Activity throws ClassCastException here.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void show(View anchor) {
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        // A drop-down shifted left by its own width places the popup's right edge at the anchor's
        // left edge. For example, a 324 px wide popup gets an x offset of -324.
        this.showAsDropDown(anchor, -getWidth(),
                0);
    }

    /**
     * Each callback receives the position and the row as they are after the checked and locked
     * flags have been updated.
     */
    public interface ItemListener {
        void onItemClick(int position, SettingsRoundBean settingsRoundBean);

        void onItemLongClick(int position, SettingsRoundBean settingsRoundBean);
    }


}
