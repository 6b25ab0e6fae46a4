/*
 * Scales each ViewPager page about its centre according to its distance from the selected
 * position. Side pages are also shifted horizontally toward the middle.
 */
package com.alrinor.bravanix.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 资源图片中间和两边 缩放大小
 */

public class ScalePagerTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.1f;
    private static final float MIN_ALPHA = 0.5f;
    @Override
    public void transformPage(View page, float position) {
        if (position >= -1 || position <= 1) {
            // scale = 1 - |position|, but never below MIN_SCALE. The centred page (0) stays full
            // size, a page at 0.5 is drawn at half size, and pages at 0.9 or more away shrink to
            // 0.1.
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertMargin = page.getHeight() * (1 - scale) / 2;
            float horMargin = page.getWidth() * (1 - scale) / 2;

//            以Y轴为中心点
            page.setPivotY(0.5f * page.getHeight());
//            以X轴为中心点
            page.setPivotX(0.5f * page.getWidth());
            // Pages left of centre (negative position) move right, and pages on the right move
            // left. The shift is the horizontal margin minus half the vertical margin.
            if (position < 0) {
                page.setTranslationX(horMargin - vertMargin / 2);
            } else {
                page.setTranslationX(-horMargin + vertMargin / 2);
            }
//            缩放比例
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
