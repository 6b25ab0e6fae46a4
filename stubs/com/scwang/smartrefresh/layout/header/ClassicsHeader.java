// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the header above the
// list, with an arrow and a line of text saying what letting go will do, and optionally when the
// last refresh was.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout {
    private final TextView arrow;
    private final TextView title;
    private final TextView lastTime;
    private boolean enableLastTime = true;

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        arrow = new TextView(context);
        arrow.setText("↓");
        arrow.setPadding(0, 0, pad / 2, 0);
        addView(arrow);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        title = new TextView(context);
        lastTime = new TextView(context);
        lastTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        texts.addView(title);
        texts.addView(lastTime);
        addView(texts);
        onStateChanged(RefreshState.None);
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        enableLastTime = enable;
        lastTime.setVisibility(enable && lastTime.length() > 0 ? VISIBLE : GONE);
        return this;
    }

    public ClassicsHeader setDrawableArrowSize(float dp) {
        // The arrow here is a text glyph, so this sets its text size in dp; the library instead
        // sizes an arrow image to this many dp.
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
        return this;
    }

    public ClassicsHeader setTextSizeTitle(float sp) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ClassicsHeader setAccentColor(int color) {
        arrow.setTextColor(color);
        title.setTextColor(color);
        lastTime.setTextColor(color);
        return this;
    }

    public void onStateChanged(RefreshState state) {
        switch (state) {
            case ReleaseToRefresh:
                arrow.setText("↑");
                title.setText("释放立即刷新");
                break;
            case Refreshing:
                arrow.setText("⟳");
                title.setText("正在刷新...");
                break;
            case RefreshFinish:
                arrow.setText("✓");
                title.setText("刷新完成");
                lastTime.setText("上次更新 " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date()));
                lastTime.setVisibility(enableLastTime ? VISIBLE : GONE);
                break;
            default:
                arrow.setText("↓");
                title.setText("下拉可以刷新");
                break;
        }
    }
}
