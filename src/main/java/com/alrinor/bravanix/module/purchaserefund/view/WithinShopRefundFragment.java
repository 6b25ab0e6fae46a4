/*
 * Hosts four refund lists, one per status tab, in a ViewPager driven by a custom tab bar.
 * initParmers records the hosting activity, initViews inflates and binds the layout, and
 * initValues builds the pages, wires the tabs and opens on the second tab. Each tab click tells
 * the hosting RefundActivity which list is current.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.alrinor.bravanix.view.SCM.TabLayout;

import java.util.ArrayList;

public class WithinShopRefundFragment extends BaseOAFragment_V4 {
    //退货单的各种状态
    public static final String[] tabStringArr = {"全部", "待审核", "已审核", "已作废"};
    private RefundActivity activity;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp_withinshop)
    ViewPager vp_withinshop;

    private ArrayList<Fragment> fragmentList;
    private Unbinder binder;
    private Fragment unAuditFragment;

    public static Fragment newInstance() {
        return new WithinShopRefundFragment();
    }

    @Override
    public void initParmers() {
        // The cast means this fragment works only inside RefundActivity.
        activity = (RefundActivity) getActivity();
        fragmentList = new ArrayList<>();
    }

    @Override
    public void initViews() {
        binder = ButterKnife.bind(this, inject(R.layout.fragment_withinshop_move));
    }

    @Override
    public void initValues() {
        // Pages are added in the same order as tabStringArr, so pager position i matches label i.
        fragmentList.add(RefundListFragment.newInstance("all", 1));
        unAuditFragment =RefundListFragment.newInstance("1", 1);
        fragmentList.add(unAuditFragment);
        fragmentList.add(RefundListFragment.newInstance("2", 1));
        fragmentList.add(RefundListFragment.newInstance("0", 1));
        vp_withinshop.setAdapter(new TabFragmentPageAdapter(getChildFragmentManager(), fragmentList));
        mTablayout.init(tabStringArr, vp_withinshop, new TabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // The cast relies on every page in fragmentList having come from
                // RefundListFragment.newInstance.
                RefundListFragment listFragment = (RefundListFragment) fragmentList.get(position);
                activity.setCurrentFragment(listFragment, 1);
            }
        });

        // Opens on index 1, the 待审核 tab.
        vp_withinshop.setCurrentItem(1);
    }


    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void releaseOnDestory() {
        if (binder != null) {
            binder.unbind();
        }
    }

    /**
     * Returns null until initValues has run.
     */
    public Fragment getUnAuditFragment(){
        return unAuditFragment;
    }
}
