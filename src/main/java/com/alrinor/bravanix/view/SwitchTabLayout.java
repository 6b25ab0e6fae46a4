/*
 * A row of equal-width text segments inside a rounded blue border, with one segment filled blue
 * and the rest transparent. setText rebuilds the segments and restores the stored selection if it
 * still fits, without notifying anyone. Tapping a segment goes through setSelectedTab, which
 * updates the look and notifies the listener. selectedTab is the state these paths share, and it
 * survives a rebuild.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 分段切换按钮：setText 给出各段文字，点击某段或 setSelectedTab 时选中它并回调 OnSwitchListener
 */
public class SwitchTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#2F80ED");

    private OnSwitchListener onSwitchListener;
    private int selectedTab;

    public SwitchTabLayout(Context context) {
        this(context, null);
    }

    public SwitchTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        // The stroke is 1dp and the corner radius 4dp, both in pixels; at density 3 that is a 3px
        // stroke with a 12px radius.
        border.setStroke((int) getResources().getDisplayMetrics().density, SELECTED_COLOR);
        border.setCornerRadius(getResources().getDisplayMetrics().density * 4);
        setBackground(border);
    }

    public SwitchTabLayout setText(String... texts) {
        removeAllViews();
        int padding = (int) (getResources().getDisplayMetrics().density * 6);
        for (int i = 0; i < texts.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(texts[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding * 2, padding, padding * 2, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedTab(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // If the old selection is past the new segment count it falls back to 0; for example,
        // index 2 with two texts selects the first segment. No callback fires here.
        showSelected(selectedTab < texts.length ? selectedTab : 0);
        return this;
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    /**
     * 选中某段并回调 OnSwitchListener，与点击它相同
     */
    public void setSelectedTab(int index) {
        showSelected(index);
        // showSelected runs for any index, so an index one past the last segment highlights
        // nothing; the listener is called only when the index is below the segment count.
        if (onSwitchListener != null && index < getChildCount()) {
            onSwitchListener.onSwitch(index, ((TextView) getChildAt(index)).getText().toString());
        }
    }

    private void showSelected(int index) {
        selectedTab = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == index;
            tab.setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            tab.setTextColor(selected ? Color.WHITE : SELECTED_COLOR);
        }
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public interface OnSwitchListener {
        void onSwitch(int index, String text);
    }
}
