/*
 * Pager adapter that keeps every page's fragment alive. Pages leaving the window are hidden
 * instead of destroyed, and are shown again when they return. instantiateItem records the tag that
 * FragmentPagerAdapter gives each page, so setNewFragments can remove all recorded fragments in
 * one transaction before swapping in the new list. Because getItemPosition returns POSITION_NONE,
 * notifyDataSetChanged rebuilds every page from the new list.
 */
package cn.zalsafen.alrinor.widget;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：保持可见Fragment的viewpage adapter
 *
 */
public class NotifyFragmentPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;

    private String[] tabs;

    private List<String> tags = new ArrayList<>();

    private List<Fragment> mFragments;

    public NotifyFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, String[] tabs) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.mFragments = fragments;
        this.tabs = tabs;
    }

    public void setNewFragments(List<Fragment> fragments) {
        if (tags != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (int i = 0; i < tags.size(); i++) {
                ft.remove(fragmentManager.findFragmentByTag(tags.get(i)));
            }
            ft.commit();
            // Runs the removal immediately, so the old fragments are gone before the pager asks
            // for new ones under the same tags.
            fragmentManager.executePendingTransactions();
            tags.clear();
        }

        this.mFragments = fragments;
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position];
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Rebuilds the tag FragmentPagerAdapter uses when it adds a fragment; for example,
        // container id 5 and item id 2 give android:switcher:5:2.
        tags.add(makeFragmentName(container.getId(), getItemId(position)));
        Fragment f = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction().show(f).commit();
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁, 只隐藏
        Fragment fragment = (Fragment) object;
        // Hiding keeps the fragment and its view in place, so the page comes back unchanged when
        // instantiateItem shows it again.
        fragmentManager.beginTransaction().hide(fragment).commit();
    }

    private static String makeFragmentName(int viewId, long index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
