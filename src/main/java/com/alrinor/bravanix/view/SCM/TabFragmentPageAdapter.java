/*
 * Supplies a ViewPager with the fragments of a given list, one page per element in list order, so
 * the page count equals the list size.
 */
package com.alrinor.bravanix.view.SCM;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面为给定的一组 Fragment
 */
public class TabFragmentPageAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragmentList;

    public TabFragmentPageAdapter(FragmentManager fm, List<? extends Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment yet for the position, so
        // the list's instances become the pages directly.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
