package cn.zalsafen.alrinor.widget.shopping.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments; tab titles are set by the caller on the
 * TabLayout.
 */
public class TabFragmentPageAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is held as it is, so later changes to it reach the pager only after
     * notifyDataSetChanged.
     */
    private final List<? extends Fragment> mFragments;

    public TabFragmentPageAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never asks getItem for anything.
        return mFragments == null ? 0 : mFragments.size();
    }
}
