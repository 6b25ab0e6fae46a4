/*
 * Builds a horizontally scrolling bar of six fixed status tabs and keeps it in step with a
 * ViewPager. The constructor fills the tab list and reads the screen width. It then inflates one
 * tab view per entry into a MoveSlidingTabView strip, tagging each view with its TabBean. After
 * setViewPager, page scroll callbacks move the strip's indicator and scroll the bar so the active
 * tab sits near the centre. Tab clicks either switch pages or, on the current multi-type tab,
 * toggle its arrow and report the menu state to the OnTabClickListener.
 */
package com.alrinor.bravanix.module_supplychain.move.util;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alrinor.bravanix.R;

import common.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class MoveSlidingTabLayout extends HorizontalScrollView {

    /**
     * Must be set through setViewPager before pages change or tabs are clicked, since both of
     * those paths call it.
     */
    private OnTabClickListener onTabClickListener;

    private MoveSlidingTabView mTabStrip;

    private ViewPager mViewPager;
    private static final int OFFSET_DP = 8;
    private static final int TITLE_OFFSET_DIPS = 8;
    private static final int TAB_VIEW_PADDING_DIPS = 16;
    private static final int TAB_VIEW_PADDING_DIPS_TB = 6;
    private int mTitleOffset;
    private int offset;

    private static final int TAB_VIEW_TEXT_SIZE_SP = 14;

    public MoveSlidingTabLayout(Context context) {
        this(context, null);
    }

    public MoveSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveSlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The tab list must exist before initTabStrip, which sizes and inflates one view per
        // entry.
        buildMoveTabBean();

        // Disable the Scroll Bar
        this.setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        this.setFillViewport(true);
        // Starting value only; scrollToTab recomputes it from the screen and tab widths on every
        // scroll.
        mTitleOffset = DensityUtils.dp2px(getContext(), TITLE_OFFSET_DIPS);

        offset = DensityUtils.dp2px(getContext(), 8f);

        DisplayMetrics dm = new DisplayMetrics();
        // The context must be an Activity, because the cast is used to read the screen width in
        // pixels.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;

        initTabStrip();


    }

    private void initTabStrip() {
        mTabStrip = new MoveSlidingTabView(getContext());
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mTabStrip.removeAllViews();
        populateTabStrip();
    }

    private void populateTabStrip() {
        final TabClickListener tabClickListener = new TabClickListener();

        final int count = tList.size();
        // Tabs are a quarter of the screen, widened when there are more than four. On a 1080 px
        // screen the base is 270; with six tabs, 270 / 2 * 0.35 = 47.25 is added, and the compound
        // assignment truncates the sum to 317.
        int tabWidth = mScreenWidth / 4;

        if (count > 4) {
            tabWidth += tabWidth / 2 * 0.35;
        }

        float density = getResources().getDisplayMetrics().density;
        // Each tab is a fixed 45 dp tall, for example 90 px at density 2.
        int tabHeight = (int) (45 * density);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i = 0; i < count; i++) {
            final TabBean tabBean = tList.get(i);
            // Inflated with attachToRoot false so the layout params set below apply before the
            // view is added to the strip.
            View tabView = inflater.inflate(R.layout.item_move_tablayout, mTabStrip,false);
            TextView tabTextView = tabView.findViewById(R.id.tv_tabtext);
            tabTextView.setPadding(offset, offset, offset, offset);
            tabTextView.setText(tabBean.getText());
            ImageView imgarrow = tabView.findViewById(R.id.iv_sanjiao);
            // The arrow is shown only for tabs flagged multi-type.
            imgarrow.setVisibility(tabBean.isMultiType() ? View.VISIBLE : View.GONE);
            tabView.setLayoutParams(new LinearLayout.LayoutParams(tabWidth, tabHeight));
            // The tag lets the click listener and MoveSlidingTabView read and update this tab's
            // menu state.
            tabView.setTag(tabBean);
            tabView.setOnClickListener(tabClickListener);
            mTabStrip.addView(tabView);
        }
    }

    public void setViewPager(ViewPager viewPager, OnTabClickListener mOnTabClickListener) {
        this.onTabClickListener = mOnTabClickListener;
        this.mViewPager = viewPager;
        if (viewPager != null) {
            // Each call adds another listener; the pager's scrolling drives all indicator movement
            // and bar scrolling.
            viewPager.addOnPageChangeListener(new InternalViewPagerListener());
        }
    }

    private int mTempWidth;
    private int mScreenWidth;

    /**
     * Scrolls so the tab at tabIndex, shifted by positionOffset pixels, lands centred on screen;
     * out-of-range indices are ignored.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int width = selectedChild.getWidth();
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            // The first measured tab width is kept and reused, so all later centring uses one
            // width, matching the equal widths set in populateTabStrip.
            if (mTempWidth > 0){
                width = mTempWidth;
            }
            mTempWidth = width;
            // Offset that centres a tab: with a 1080 px screen and 317 px tabs it is (1080 - 317)
            // / 2 = 381, so tab 2 at left 634 scrolls to 253.
            mTitleOffset = (int) ((mScreenWidth - width) / 2f);
            // The first tab at rest keeps its raw left, so the bar stays at its left edge.
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= mTitleOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }


    /**
     * Turns ViewPager callbacks into strip redraws and bar scrolling; the last scroll state
     * decides whether onPageSelected moves anything itself.
     */
    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = mTabStrip.getChildCount();
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            mTabStrip.viewPagerChange(position, positionOffset);

            View selectedTitle = mTabStrip.getChildAt(position);
            // Converts the page fraction into pixels of the current tab, for example 0.5 of a 317
            // px tab gives 158.
            int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;

            scrollToTab(position, extraOffset);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
        }

        @Override
        public void onPageSelected(int position) {
            // While dragging or settling, onPageScrolled already tracks the motion, so only a
            // selection made while idle snaps the strip and the scroll here.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.viewPagerChange(position, 0f);
                scrollToTab(position, 0);
            }
            // Reported on every selection, whatever the scroll state.
            onTabClickListener.onTabClick(position);
        }

    }

    /**
     * Finds the clicked tab by identity among the strip's children.
     */
    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                if (v == mTabStrip.getChildAt(i)) {
                    // 如果点击的tab是当前的tab,则切换选择框的展开状态
                    if (mViewPager.getCurrentItem() == i) {
                        TabBean tabBean = (TabBean) v.getTag();
                        if (tabBean.isMultiType()) {
                            ImageView img = v.findViewById(R.id.iv_sanjiao);
                            // MoveSlidingTabView marks a newly selected tab as open, so the first
                            // click on it after selection closes the menu and shows the down
                            // arrow.
                            boolean isOpen = !tabBean.isMenuOpen();
                            img.setImageResource(isOpen ? R.drawable.sanjiao_shang : R.drawable.sanjiao_xia);
                            tabBean.setMenuOpen(isOpen);
                            onTabClickListener.onSameTabClick(i, tabBean.isMenuOpen());
                        }
                    } else {
                        // Switching page goes through the pager, whose listener then updates the
                        // strip and calls onTabClick.
                        mViewPager.setCurrentItem(i);
                    }

                    return;
                }
            }
        }
    }

    /**
     * The boolean passed to onSameTabClick is the new open state of that tab's menu.
     */
    public interface OnTabClickListener {
        void onTabClick(int position);

        void onSameTabClick(int position, boolean bool);
    }


    /**
     * Returns null when index is outside the strip's children.
     */
    public View getTabView(int index) {
        return mTabStrip.getChildAt(index);
    }

    protected List<TabBean> tList;

    /**
     * Clears and refills the six fixed labels; the third, fourth and sixth are multi-type and get
     * an arrow. It runs from the constructor before the strip is built, and because it is
     * protected, a subclass can replace the list contents.
     */
    protected void buildMoveTabBean() {
        if (tList != null) {
            tList.clear();
        } else {
            tList = new ArrayList<>();
        }
        tList.add(new TabBean("全部", false));
        tList.add(new TabBean("待审核", false));
        tList.add(new TabBean("已调出", true));
        tList.add(new TabBean("已调入", true));
        tList.add(new TabBean("已作废", false));
        tList.add(new TabBean("已退回", true));
    }
}
