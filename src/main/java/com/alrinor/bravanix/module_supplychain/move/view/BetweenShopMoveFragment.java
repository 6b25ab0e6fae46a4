/*
 * Shows shop-to-shop transfer orders as six paged lists, one MoveListFragment per status, in a
 * ViewPager driven by a MoveSlidingTabLayout. The base class hooks run in order. initParmers takes
 * the hosting MoveActivity and creates an empty list, initViews inflates and binds the layout, and
 * initValues builds the fragments, attaches the adapter and wires the tab clicks. A tab click
 * tells the activity which list is current, and a click on the already selected tab toggles that
 * list's menu. Two of the lists are also kept in fields so that other code can reach them through
 * getters.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module_supplychain.move.util.MoveSlidingTabLayout;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;

import java.util.ArrayList;

public class BetweenShopMoveFragment extends BaseOAFragment_V4 {
    @BindView(R.id.vp_betweenshop)
    ViewPager vp_betweenshop;
    @BindView(R.id.sliding_tab_layout)
    MoveSlidingTabLayout mSlidingTabLayout;
    private Unbinder binder;
    /**
     * Hosting activity, cast in initParmers, so a host of any other type throws ClassCastException
     * there.
     */
    private MoveActivity activity;
    //设置tab标题数组
    public static final String[] tabStringArr =
            {"\u5168\u90E8", "\u5F85\u5BA1\u6838", "\u5DF2\u8C03\u51FA", "\u5DF2\u8C03\u5165", "\u5DF2\u4F5C\u5E9F", "\u5DF2\u9000\u56DE"};//全部，待审核，已调出，已调入，已作废，已退回
    /**
     * Filled once by initFragments. Its index order is the page order and the tab index the click
     * listener receives.
     */
    private ArrayList<Fragment> fragmentList;
    private Fragment unAuditFragment;
    private Fragment yidiaochuFragment;

    @OperationInterceptTrace
    public static Fragment  newInstance() {
        return new BetweenShopMoveFragment ();
    }


    @Override
    public void initParmers() {
        activity = (MoveActivity) getActivity();
        fragmentList = new ArrayList<>();
    }

    @Override
    public void initViews() {
        binder=ButterKnife.bind(this, inject(R.layout.fragment_betweenshop_move));
    }

    @Override
    public void initValues() {
        initFragments();
        vp_betweenshop.setAdapter(new TabFragmentPageAdapter(getChildFragmentManager(), fragmentList));
        mSlidingTabLayout.setViewPager(vp_betweenshop,new MoveSlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Every entry is created as a MoveListFragment, so the cast holds. The 2 matches
                // the value each list was created with.
                MoveListFragment fragment = (MoveListFragment) fragmentList.get(position);
                activity.setCurrentFragment(fragment, 2);
            }

            @Override
            public void onSameTabClick(int position, boolean isShow) {
                MoveListFragment fragment = (MoveListFragment) fragmentList.get(position);
                if (fragment != null) {
                    // isShow comes from the tab layout and is passed on unchanged to the list's
                    // menu.
                    fragment.updateMenuState(isShow);
                }
            }
        });
        // Starts on index 1, the list also held in unAuditFragment, instead of the first page.
        vp_betweenshop.setCurrentItem(1);
    }

    @OperationInterceptTrace
    private void initFragments() {
        // Each list gets its status key, the value 2 and an empty string. The order of the adds
        // here fixes the page and tab positions.
        fragmentList.add(MoveListFragment.newInstance("all",2,""));
        unAuditFragment = MoveListFragment.newInstance("1",2,"");//未审核
        fragmentList.add(unAuditFragment);
        yidiaochuFragment = MoveListFragment.newInstance("8",2,"");//已调出
        fragmentList.add(yidiaochuFragment);
        fragmentList.add(MoveListFragment.newInstance("9",2,""));//已调入
        fragmentList.add(MoveListFragment.newInstance("0",2,""));//已作废
        fragmentList.add(MoveListFragment.newInstance("15",2,""));//已退回

        // Pairs each list with the tab view at the same index.
        for (int i =0; i < fragmentList.size();i++){//传递textview
            MoveListFragment fragment = (MoveListFragment) fragmentList.get(i);
            fragment.setTabView(mSlidingTabLayout.getTabView(i));//view
        }

    }
    @OperationInterceptTrace
    public Fragment getUnAuditFragment() {
        return unAuditFragment;
    }
    @OperationInterceptTrace
    public Fragment getYidiaochuFragment() {//已调出
        return yidiaochuFragment;
    }

    @Override
    public void onClickable(int viewId) {

    }


    @Override
    public void releaseOnDestory() {
        // binder stays null if initViews never ran, so the check keeps unbind from being called on
        // null.
        if (binder!=null){
            binder.unbind();
        }
    }
}
