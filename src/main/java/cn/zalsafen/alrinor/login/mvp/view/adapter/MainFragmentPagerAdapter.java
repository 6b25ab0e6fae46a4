/*
 * Supplies the home pager with its fragments, and builds a custom tab view per position from the
 * matching title and icon.
 */
package cn.zalsafen.alrinor.login.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.zalsafen.alrinor.login.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的页面适配器；titles、images 与 fragments 按下标一一对应
 */
public class MainFragmentPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    /**
     * Both arrays stay empty until addTitlesAndFragments runs, while getCount returns 0 from the
     * empty fragment list.
     */
    private int[] titles = new int[0];
    private int[] images = new int[0];
    private final List<Fragment> fragments = new ArrayList<>();

    public MainFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    /**
     * The arrays are kept by reference, while the fragment list is copied. Both arrays need at
     * least as many entries as there are fragments: with 3 fragments and 2 titles, getPageTitle(2)
     * and getTabView(2) throw ArrayIndexOutOfBoundsException.
     */
    public void addTitlesAndFragments(int[] titles, int[] images, List<Fragment> fragments) {
        this.titles = titles;
        this.images = images;
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles holds string resource ids, which are resolved through the context.
        return context.getString(titles[position]);
    }

    /**
     * 标签页的自定义视图：图标、标题和未读角标（默认隐藏）
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_tab, null);
        ((ImageView) view.findViewById(R.id.iv_tab_icon)).setImageResource(images[position]);
        ((TextView) view.findViewById(R.id.tv_tab_title)).setText(titles[position]);
        // The unread badge starts hidden; whoever owns the tab must find tv_unread and show it.
        view.findViewById(R.id.tv_unread).setVisibility(View.GONE);
        return view;
    }
}
