/*
 * Supplies pages to a ViewPager from a list of fragments held by reference. getItem and getCount
 * read that list directly, so its size and order set the pages. addTitlesAndFragments swaps in a
 * new list.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.zalsafen.alrinor.wipcompletion.R;

import java.util.ArrayList;

public class CreateOrderWipCompletionPagerAdapter extends FragmentPagerAdapter {


    private ArrayList<Fragment> arrayList;
    private Context context;

    public CreateOrderWipCompletionPagerAdapter(FragmentManager fm, Context mContext, ArrayList<Fragment> arrayList) {
        super(fm);
        this.context = mContext;
        this.arrayList= arrayList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a position whose fragment is not yet attached,
        // so each position needs its own fragment. An index at or past the list size throws.
        return arrayList.get(position);
    }


    @Override
    public int getCount() {
        return arrayList.size();
    }


    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {

        return null;
    }

    public void addTitlesAndFragments(int[] names,
                                      int[] icons,
                                      ArrayList<Fragment> fragments) {
        arrayList = fragments;
    }

    public View getTabView(int position, String title) {
        // Inflating with a null parent drops the root's layout_ attributes from the XML.
        return LayoutInflater.from(context).inflate(R.layout.layout_scanning_bottom_widget, null);
    }
}
