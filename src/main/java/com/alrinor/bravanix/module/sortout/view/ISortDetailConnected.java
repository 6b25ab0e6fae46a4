/*
 * Contract for the host that coordinates the category, detail and weighing Fragments. The three
 * tag constants are the keys that getFragment looks up in the host's own collection.
 */
package com.alrinor.bravanix.module.sortout.view;

import androidx.fragment.app.Fragment;

/**
 * Function:  主要处理分类Fragment和详情Fragment 以及称重Fragment之间的交互
 */
public interface ISortDetailConnected {
    public static final String CATEGROYFRAGMENTTAG    = "CategroyFragment";
    public static final String CATEGROYDETAILFRAGMENTTAG    = "CategroyDetailFragment";
    public static final String WEIGHTFRAGMENTTAG    = "WeightFragment";
    /**
     * 显示 称重页面
     */
    void showWeightPage();
    /**
     * 启动称重页面动画
     */
    void startWeightLayoutTransAnimation();

    /**
     * 内置集合中寻找Fragment
     */
    Fragment getFragment( String fragmentTag);
}
