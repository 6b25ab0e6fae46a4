/*
 * Pairs a fragment list supplied by the caller with a title array for a pager, so page i uses
 * fragment i and title i. The page count comes from the title array, so the fragment list needs at
 * least as many entries as there are titles.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FoodRecordListPagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private List<Fragment> mFragments;

    public FoodRecordListPagerAdapter(FragmentManager manager, String[] titleList, List<Fragment> fragmentList) {
        super(manager);
        this.mTitles = titleList;
        this.mFragments = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, not the fragments; with 3 titles and 2 fragments, page
        // 2 fails in getItem.
        return mTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
