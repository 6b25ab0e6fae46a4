/*
 * Hosts two sort-out list fragments (to be sorted, already sorted) in a ViewPager joined to a
 * sliding tab strip. A tab click closes the option button on the fragment shown before and makes
 * the clicked fragment current. If that fragment reports a non-empty page status, the click also
 * stores the status and tells the fragment its tab changed. The topbar's second control and the
 * box button both act on the current fragment. fragmentList must exist from initParmers before
 * initViews fills it.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.sortout.view.fragment.SortOutListFragment;
import com.alrinor.bravanix.utils.SharedPreferencesUtils;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;

import common.ui.Topbar;

import java.util.ArrayList;

/**
 * 分拣页面
 */
public class SortOutTabActivity extends BaseOAFragmentActivity {

    /**
     * Titles are read by pager position, so their order must match the order of fragments added in
     * initFragmentList: index 0 is to-sort, index 1 is sorted.
     */
    public static final String TAB_ARR[] = {"待分拣", "已分拣"};

    public static final String STATUS_BESORT = "1";//待分拣

    public static final String STATUS_SORTED = "2";//已分拣

    public static final String STATUS_SORTING = "3";//正在分拣中

    public static final String SORT_OUT_LIST_BEAN = "SortOutListBean";

    /**
     * Starts as the to-sort status to match the first tab, and changes only when a clicked tab's
     * fragment returns a non-empty page status.
     */
    private String sortStatus = STATUS_BESORT;

    /**
     * Index of the tab shown before the latest click, so that its fragment can close its option
     * button; starts at 0 because the pager opens on page 0.
     */
    private int preProsition = 0;

    private Unbinder bind;

    private ArrayList<Fragment> fragmentList;

    private TabFragmentPageAdapter tabPagerAdapter;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;

    /**
     * Target of the topbar control and the box button. It is set to the first fragment in
     * initPageTab, so those handlers depend on initPageTab having run.
     */
    private SortOutListFragment mCurrentFragment;

    @BindView(R.id.viewpager)
    ViewPager mPager;

    @BindView(R.id.tv_sort_for_box)
    TextView tvSortForBox;

    @Override
    public void initParmers() {
        fragmentList = new ArrayList<>();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.sort_tab_activity_layout);
        // Binding must follow setContentView so the views exist, and must precede initPageTab,
        // which uses mPager and slidingTabLayout.
        bind = ButterKnife.bind(this);
        initTopbar();
        // The fragments are built before the adapter because the adapter is given this list.
        initFragmentList();
        initPageTab();

        SharedPreferencesUtils.getInstans(getContext()).setSettingsPeelBean(null);
        tvSortForBox.setOnClickListener(this);
    }

    @Override
    public void initValues() {

    }

    private void initPageTab() {

        tabPagerAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), fragmentList) {

            @Override
            public CharSequence getPageTitle(int position) {
                // Only two titles exist, so adding a third fragment without a third title would
                // throw ArrayIndexOutOfBoundsException here.
                return TAB_ARR[position];
            }

        };

        mPager.setAdapter(tabPagerAdapter);
        //设置tab和viewpager联合
        slidingTabLayout.setViewPager(mPager, new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int pos) {
                // Example: on tab 0, clicking tab 1 closes fragment 0's option button, makes
                // fragment 1 current and sets preProsition to 1. Re-clicking the same tab closes
                // that tab's own button.
                final SortOutListFragment preFragment = (SortOutListFragment) fragmentList.get(preProsition);
                preFragment.closeOptionButton();
                mCurrentFragment = (SortOutListFragment) fragmentList.get(pos);
                final String pageStatus = mCurrentFragment.getPageStatus();
                // On an empty status, mCurrentFragment still switches, but sortStatus keeps its
                // old value and onTabChange is skipped.
                if (!TextUtils.isEmpty(pageStatus)) {
                    sortStatus = pageStatus;
                    mCurrentFragment.onTabChange();
                }
                preProsition = pos;
            }
        });
        // Gives the topbar and box handlers a fragment before any tab is clicked.
        mCurrentFragment = (SortOutListFragment) fragmentList.get(0);
        mPager.setCurrentItem(0);

    }

    private void initFragmentList() {
        // Each fragment gets its status through newInstance, and the order of adding fixes its tab
        // index.
        SortOutListFragment noNotifiedFragment = SortOutListFragment.newInstance(STATUS_BESORT);
        fragmentList.add(noNotifiedFragment);

        SortOutListFragment noImplFragment = SortOutListFragment.newInstance(STATUS_SORTED);
        fragmentList.add(noImplFragment);
    }

    private void initTopbar() {
        final Topbar topbar = getTopbar();
        topbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
            @Override
            public void onControlTwoListener() {
                mCurrentFragment.toggleTobarTowText();
            }
        });

    }

    @Override
    public void releaseOnDestory() {
        // The null check covers release when initViews never bound the views.
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onClickable(int id) {
        switch (id) {
            case R.id.tv_sort_for_box: {
                //分箱
                Intent intent = new Intent(this, SortBoxActivity.class);
                // Sends the current fragment's page status under the key "intent_order_status".
                intent.putExtra("intent_order_status", mCurrentFragment.getPageStatus());
                startActivity(intent);
            }
            break;
        }
    }
}
