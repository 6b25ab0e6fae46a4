/*
 * The same three callbacks as TabLayout's own listener, each receiving the Tab that the inner
 * TabLayout reported.
 */
package cn.zalsafen.alrinor.widget.order.list.layout.listener;

import com.google.android.material.tabs.TabLayout;

/**
 * CoordinatorTabLayout 的标签切换回调, 转发自内部的 TabLayout.
 */
public interface OnTabSelectedListener {

    void onTabSelected(TabLayout.Tab tab);

    void onTabUnselected(TabLayout.Tab tab);

    void onTabReselected(TabLayout.Tab tab);
}
