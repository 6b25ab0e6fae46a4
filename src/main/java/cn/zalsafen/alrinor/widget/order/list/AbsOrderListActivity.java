/*
 * Base screen for order lists: a collapsing tab header above a ViewPager of fragments, with a
 * floating create button, a bottom navigation bar and two option buttons. initData connects the
 * toolbar search menu and every click to abstract hooks. It then takes tab titles and fragments
 * from the subclass and builds the pager, which opens on currentPosition. The tab header and pager
 * stay in step, page changes update currentFragment, and app-bar scrolling turns pull-to-refresh
 * on or off in the visible AbsOrderListFragment. Each option button is shown only when CheckFcodes
 * accepts its code.
 */
package cn.zalsafen.alrinor.widget.order.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.mvp.IPresenter;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.widget.NotifyFragmentPagerAdapter;
import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.R2;
import cn.zalsafen.alrinor.widget.order.list.layout.CoordinatorTabLayout;
import cn.zalsafen.alrinor.widget.order.list.layout.listener.OnTabSelectedListener;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 订单 主要Activity
 */

public abstract class AbsOrderListActivity<P extends IPresenter> extends DaggerBaseActivity<P>
        implements AppBarLayout.OnOffsetChangedListener, OnTabSelectedListener, ViewPager.OnPageChangeListener, Toolbar.OnMenuItemClickListener {

    @BindView(R2.id.coordinatorTabLayout)
    protected CoordinatorTabLayout coordinatorTabLayout;
    @BindView(R2.id.viewPager)
    protected ViewPager viewPager;
    @BindView(R2.id.floatingActionButton)
    protected FloatingActionButton floatingActionButton;
    @BindView(R2.id.bottomNavigationView)
    protected BottomNavigationView bottomNavigationView;
    @BindView(R2.id.option_button_left)
    protected TextView optionButtonLeft;
    @BindView(R2.id.option_button_right)
    protected TextView optionButtonRight;

    /**
     * Index of the page shown first; initViewPager selects it and reads mFragments at this index,
     * so mFragments must have an entry here whenever tabs are given.
     */
    protected int currentPosition = 1;
    /**
     * Fragment of the selected page, first set in initViewPager and then kept current by
     * onPageSelected.
     */
    protected Fragment currentFragment;

    /**
     * Filled by the subclass in initFragments, one fragment per tab in the same order as tabs,
     * then handed to the pager adapter.
     */
    protected ArrayList<Fragment> mFragments;
    protected String[] tabs;

    /**
     * Created only when tabs is non-empty, so it stays null when no tabs are given.
     */
    protected NotifyFragmentPagerAdapter mPagerAdapter;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.abs_order_list_activity_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The inherited toolbar is set up only when present: it gets the search menu, and its item
        // clicks go to onMenuItemClick.
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.toolbar_only_search_core_widget);
            toolbar.setOnMenuItemClickListener(this);
        }
        // Tabs are read first because initViewPager sizes the pager and builds the adapter from
        // them.
        tabs = initTabs();

        // Sets unfocused and focused tab text colours, registers this activity as tab listener and
        // ties the tabs to the pager so selecting either one moves the other.
        coordinatorTabLayout.setTranslucentStatusBar(this)
                .setTitle(pageTitle())
                .setTabTextColors(ContextCompat.getColor(getApplicationContext(), R.color.textUnFocusWhite), ContextCompat.getColor(getApplicationContext(), R.color.textWhite))
                .addOnTabSelectedListener(this)
                .setupWithViewPager(viewPager);

        // Header scroll offsets arrive in onOffsetChanged; the listener is removed again in
        // onDestroy.
        coordinatorTabLayout.addOnOffsetChangedListener(this);
        floatingActionButton.setOnClickListener(v -> {
            onCreateOrder();
        });
        optionButtonLeft.setOnClickListener(v -> onOptionBtnLeftClick());
        optionButtonRight.setOnClickListener(v -> onOptionBtnRightClick());

        initFragments(); //先初始化Fragment，再初始化ViewPager
        initViewPager();

        // Each button is shown only when CheckFcodes.isFcode accepts its code pair, and is
        // otherwise GONE so it takes no space; both pairs share the first code and differ in the
        // second.
        optionButtonLeft.setVisibility(
                CheckFcodes.isFcode(getApplicationContext(), "902106102", "104") ? View.VISIBLE : View.GONE
        );
        optionButtonRight.setVisibility(
                CheckFcodes.isFcode(getApplicationContext(), "902106102", "105") ? View.VISIBLE : View.GONE
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_only_search_core_widget, menu);
        return true;
    }

    /**
     * Does nothing when tabs is null or empty, which leaves mPagerAdapter and currentFragment
     * null. The offscreen limit equals the tab count, so every page fragment stays alive while the
     * user switches tabs.
     */
    private void initViewPager() {
        if (tabs != null && tabs.length > 0) {
            viewPager.setOffscreenPageLimit(tabs.length);
            mPagerAdapter = new NotifyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, tabs);
            viewPager.setAdapter(mPagerAdapter);
            viewPager.addOnPageChangeListener(this);
            viewPager.setCurrentItem(currentPosition);
            // Set directly so currentFragment is valid for the first page without waiting for a
            // page-change callback.
            currentFragment = mFragments.get(currentPosition);
        }
    }

    public void showFloatingActionButton(boolean show) {
        floatingActionButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showBottomNavigationView(boolean show){
        bottomNavigationView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (coordinatorTabLayout != null) {
            this.coordinatorTabLayout.removeOnOffsetChangedListener(this);
        }
    }

    /**
     * Pull-to-refresh in the visible page is allowed only while the app bar is fully expanded
     * (offset 0); any collapse, such as offset -40, disables it. Each page adapter item must be an
     * AbsOrderListFragment, or the cast fails.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        ((AbsOrderListFragment) mPagerAdapter.getItem(viewPager.getCurrentItem())).setRefreshEnable(verticalOffset == 0);
    }

    /**
     * Keeps currentFragment in step with swipes and tab taps.
     */
    @Override
    public void onPageSelected(int position) {
        currentFragment = mFragments.get(position);
    }

    /**
     * Only the search item triggers toSearch, but every click is reported as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            toSearch();
        }
        return true;
    }

    //region 需要实现的方法
    protected abstract void initFragments();

    /**
     * A null or empty result skips pager setup entirely.
     */
    protected abstract String[] initTabs();

    protected abstract String pageTitle();

    /**
     * Optional hook that is empty by default, so the search item does nothing unless a subclass
     * overrides this.
     */
    protected void toSearch() {
    }

    protected abstract void onOptionBtnLeftClick();

    protected abstract void onOptionBtnRightClick();

    protected abstract void onCreateOrder();

    //endregion

    protected boolean checkShowFloatingActionButton() {
        return false;
    }

    //region 不需要实现的方法
    @Override
    protected void onToolBarBackPressed() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
    //endregion
}
