/*
 * Inflates a fixed layout into itself and keeps the app bar, collapsing toolbar, toolbar, title,
 * count box and tab views found there. The chainable setters configure those views in place, and
 * the offset listeners pass straight through to the app bar.
 */
package cn.zalsafen.alrinor.widget.order.list.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.order.list.layout.listener.OnTabSelectedListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Collapsing header for the order lists: a title with a count box that folds under the toolbar,
 * and the status tabs pinned below it. The toolbar carries the id the base activity looks up.
 */
public class CoordinatorTabLayout extends CoordinatorLayout {

    private AppBarLayout mAppBarLayout;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private Toolbar mToolbar;
    private TextView mTitleView;
    private TextView mBoxMessageView;
    private TabLayout mTabLayout;

    public CoordinatorTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the inflated views children of this layout, which is why the
        // lookups below must come after it.
        LayoutInflater.from(context).inflate(R.layout.view_coordinator_tab_layout_widget, this, true);
        mAppBarLayout = findViewById(R.id.coordinatorTabAppBar);
        mCollapsingToolbarLayout = findViewById(R.id.coordinatorTabCollapsing);
        mToolbar = findViewById(R.id.toolbar);
        mTitleView = findViewById(R.id.coordinatorTabTitle);
        mBoxMessageView = findViewById(R.id.coordinatorTabBoxMessage);
        mTabLayout = findViewById(R.id.coordinatorTabTabs);
    }

    /**
     * Lets the header draw under a transparent status bar and moves the toolbar below it.
     */
    public CoordinatorTabLayout setTranslucentStatusBar(Activity activity) {
        // The window must draw system bar backgrounds for setStatusBarColor to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        // The top padding is replaced by the status bar height and the toolbar grows by the same
        // amount, so its content keeps its size below the bar: a 168 px toolbar with a 72 px bar
        // becomes 240 px tall with 72 px top padding. Call this once, since each call adds the
        // height again.
        mToolbar.setPadding(mToolbar.getPaddingLeft(), statusBarHeight, mToolbar.getPaddingRight(), mToolbar.getPaddingBottom());
        mToolbar.getLayoutParams().height += statusBarHeight;
        return this;
    }

    public CoordinatorTabLayout setTitle(String title) {
        // The text view shows the title in the expanded header, and the collapsing layout gets the
        // same title to draw.
        mTitleView.setText(title);
        mCollapsingToolbarLayout.setTitle(title);
        return this;
    }

    public CoordinatorTabLayout setTabTextColors(int normalColor, int selectedColor) {
        mTabLayout.setTabTextColors(normalColor, selectedColor);
        return this;
    }

    public CoordinatorTabLayout addOnTabSelectedListener(final OnTabSelectedListener listener) {
        // Each call adds a new wrapper on the inner tabs, and all three callbacks go through it;
        // no method here removes one.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                listener.onTabUnselected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onTabReselected(tab);
            }
        });
        return this;
    }

    public CoordinatorTabLayout setupWithViewPager(ViewPager viewPager) {
        // The tabs are rebuilt from the pager adapter's page titles and then follow paging.
        mTabLayout.setupWithViewPager(viewPager);
        return this;
    }

    /**
     * The offset is 0 when the header is fully expanded and grows negative as it collapses.
     */
    public void addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener listener) {
        mAppBarLayout.addOnOffsetChangedListener(listener);
    }

    public void removeOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener listener) {
        mAppBarLayout.removeOnOffsetChangedListener(listener);
    }

    /**
     * Shows the order count of the current tab in the header box.
     */
    public void updateBoxMessage(String message) {
        mBoxMessageView.setText(message);
        // Nothing in this class hides the box again once a message has been shown.
        mBoxMessageView.setVisibility(View.VISIBLE);
    }
}
