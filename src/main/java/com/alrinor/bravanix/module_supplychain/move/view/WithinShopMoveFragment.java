package com.alrinor.bravanix.module_supplychain.move.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.alrinor.bravanix.view.SCM.TabLayout;

import java.util.ArrayList;

/**
 * Hosts the within-shop move list tabs; each page is a MoveListFragment built with type 1, in the
 * same order as tabStringArr. Un-confirmed bills (status "1" with istatus "4") get a tab of their
 * own, and both status-"1" tabs count as the un-audited list for the bottom bar.
 */
public class WithinShopMoveFragment extends BaseOAFragment_V4 {
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp_withinshop)
    ViewPager vp_withinshop;
    private Unbinder binder;
    private MoveActivity activity;
    //全部，待审核，待确认，已审核，已作废
    public static final String[] tabStringArr = {"全部", "待审核", "待确认", "已审核", "已作废"};
    private ArrayList<Fragment> fragmentList;
    private Fragment unAuditFragment;
    private Fragment unConfirmFragment;
    /**
     * Starts at 1 to match the 待审核 page that initValues opens.
     */
    private int currentPosition = 1;

    @OperationInterceptTrace
    public static WithinShopMoveFragment newInstance() {
        return new WithinShopMoveFragment();
    }

    @Override
    public void initParmers() {
        // The cast fails unless the fragment is hosted by MoveActivity.
        activity = (MoveActivity) getActivity();
        fragmentList = new ArrayList<>();
    }

    @Override
    public void initViews() {
        binder = ButterKnife.bind(this, inject(R.layout.fragment_withinshop_move));
    }

    @Override
    public void initValues() {
        // Arguments are status, type 1 and istatus; an empty istatus puts no istatus on the list.
        fragmentList.add(MoveListFragment.newInstance("all", 1, ""));
        unAuditFragment = MoveListFragment.newInstance("1", 1, "");//待审核
        fragmentList.add(unAuditFragment);
        unConfirmFragment = MoveListFragment.newInstance("1", 1, "4");//待确认
        fragmentList.add(unConfirmFragment);
        fragmentList.add(MoveListFragment.newInstance("2", 1, ""));//已审核
        fragmentList.add(MoveListFragment.newInstance("0", 1, ""));//已作废
        vp_withinshop.setAdapter(new TabFragmentPageAdapter(getChildFragmentManager(), fragmentList));
        mTablayout.init(tabStringArr, vp_withinshop, new TabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                currentPosition = position;
                // This cast holds because every page added above is a MoveListFragment.
                MoveListFragment listFragment = (MoveListFragment) fragmentList.get(position);
                activity.setCurrentFragment(listFragment, 1);
            }
        });
        // Opens on the 待审核 list rather than on "all".
        vp_withinshop.setCurrentItem(1);
    }

    /**
     * The status-"1" list on screen: the 待确认 tab while it is selected, else the 待审核 tab.
     */
    @OperationInterceptTrace
    public Fragment getUnAuditFragment() {
        // indexOf gives 2 here, so this returns unConfirmFragment only while the 待确认 tab is
        // current. Before initValues runs, both fields are null and this returns null.
        return fragmentList.indexOf(unConfirmFragment) == currentPosition ? unConfirmFragment : unAuditFragment;
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void releaseOnDestory() {
        // binder stays null if initViews never ran.
        if (binder != null) {
            binder.unbind();
        }
    }
}
