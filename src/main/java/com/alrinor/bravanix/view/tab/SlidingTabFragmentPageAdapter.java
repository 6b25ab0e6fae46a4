/*
 * Supplies a ViewPager with one Fragment per position and the matching title from a parallel list.
 * SlidingTabLayout turns those titles into tab labels.
 */
package com.alrinor.bravanix.view.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * SlidingTabLayout 用的页面适配器：每页一个 Fragment 和一个标题
 */
public class SlidingTabFragmentPageAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied. The page count follows this list's size, and the ViewPager
     * needs notifyDataSetChanged after the list changes.
     */
    private final List<? extends Fragment> fragmentList;
    private final List<String> tabTitles;

    public SlidingTabFragmentPageAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, List<String> tabTitles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when titles are absent or fewer than the pages. SlidingTabLayout shows such
        // a tab with an empty label.
        return tabTitles != null && position < tabTitles.size() ? tabTitles.get(position) : null;
    }
}
