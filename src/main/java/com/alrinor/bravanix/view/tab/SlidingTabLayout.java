/*
 * Builds a scrolling row of TextView tabs from the ViewPager adapter's page titles and keeps the
 * row in step with the pager. setViewPager registers a page-change listener and builds the tabs.
 * The adapter must already be set on the pager, otherwise populateTabStrip returns with no tabs.
 * selectedPosition is shared between select() and the strip's dispatchDraw, which paints the
 * indicator under that child. Every page change, whether from a swipe, setCurrentItem or a tab
 * click, goes through onPageSelected, which updates the selection and calls the listener. A click
 * on the tab that is already current calls the listener directly.
 */
package com.alrinor.bravanix.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 跟随 ViewPager 的横向标签栏：标签为各页标题，选中的标签下画指示线，点击标签切到对应页；
 * 每次选中一页（点击、滑动或 setCurrentItem）都回调 OnTabClickListener
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#2F80ED");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final LinearLayout tabStrip;
    private final Paint indicatorPaint = new Paint();
    private ViewPager viewPager;
    private OnTabClickListener onTabClickListener;
    /**
     * full and needStart are read only in populateTabStrip. Set them before setViewPager, or call
     * populateTabStrip again after changing them.
     */
    private boolean full;
    private boolean needStart;
    private int selectedPosition;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the strip to the scroll view's width when the tabs are narrower.
        // Centring gravity and equal weights only have effect because of this.
        setFillViewport(true);
        // The indicator is drawn in dispatchDraw after the children, so it sits on top of them. It
        // spans the selected tab's left to right edge along the strip's bottom.
        tabStrip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                View selected = getChildAt(selectedPosition);
                if (selected != null) {
                    // 2 dp tall. At a density of 3.0 that is 6 px.
                    int height = (int) (getResources().getDisplayMetrics().density * 2);
                    canvas.drawRect(selected.getLeft(), getHeight() - height, selected.getRight(), getHeight(), indicatorPaint);
                }
            }
        };
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        indicatorPaint.setColor(SELECTED_COLOR);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 标签平分整个宽度
     */
    public void setFull(boolean full) {
        this.full = full;
    }

    /**
     * 标签从左边开始排，不居中
     */
    public void setNeedStart(boolean needStart) {
        this.needStart = needStart;
    }

    public void setViewPager(ViewPager viewPager, OnTabClickListener listener) {
        this.viewPager = viewPager;
        this.onTabClickListener = listener;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
                // 代码 setCurrentItem 或滑动换页时也告诉调用者当前页
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClick(position);
                }
            }
        });
        populateTabStrip();
    }

    /**
     * 按 ViewPager 当前的页面重建标签
     */
    public void populateTabStrip() {
        tabStrip.removeAllViews();
        // Gravity is set before the adapter check, so it applies even when no tabs are built.
        tabStrip.setGravity(needStart ? Gravity.START : Gravity.CENTER_HORIZONTAL);
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // 12 dp of padding on every side of each tab, for example 36 px at a density of 3.0.
        int padding = (int) (getResources().getDisplayMetrics().density * 12);
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy of the loop index gives each click listener its own tab position.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            // With full set, each tab gets zero width and weight 1, so four tabs each take a
            // quarter of the strip. Otherwise each tab is as wide as its text plus padding.
            LinearLayout.LayoutParams params = full
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 换页时由 onPageSelected 回调；点当前页的标签不换页，在这里回调
                    if (position != viewPager.getCurrentItem()) {
                        viewPager.setCurrentItem(position);
                    } else if (onTabClickListener != null) {
                        onTabClickListener.onTabClick(position);
                    }
                }
            });
            tabStrip.addView(tab, params);
        }
        // Marks the pager's current page after a rebuild without calling the listener.
        select(viewPager.getCurrentItem());
    }

    /**
     * Returns null for a position with no tab, because getChildAt returns null outside the child
     * range.
     */
    public View getTabView(int position) {
        return tabStrip.getChildAt(position);
    }

    private void select(int position) {
        selectedPosition = position;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        View selected = tabStrip.getChildAt(position);
        if (selected != null) {
            // Scrolls so the selected tab is centred. With a 1080 px view, a tab at left 900 and
            // 200 px wide gives 900 - (1080 - 200) / 2 = 460. HorizontalScrollView clamps targets
            // outside its scroll range, so the first tabs just scroll to 0.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
        // Redraws the strip so dispatchDraw moves the indicator to the new selectedPosition.
        tabStrip.invalidate();
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
