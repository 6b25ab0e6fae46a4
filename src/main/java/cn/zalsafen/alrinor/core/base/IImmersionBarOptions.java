/*
 * Declares status bar and navigation bar styling operations, covering hiding, transparency,
 * colours, icon darkness, keyboard handling and title bar spacing; every method returns void, so
 * calls are separate statements rather than a chain. Colour parameters are @ColorRes resource ids,
 * not ARGB values, and alpha values are annotated to lie from 0 to 1.
 */
package cn.zalsafen.alrinor.core.base;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;

public interface IImmersionBarOptions {

    // 重置所有BarParams参数
    void reset(String impl);

    /**
     * 隐藏状态栏和导航栏
     */
    void hideBar();

    /**
     * 单独隐藏状态栏
     */
    void hideStatusBar();

    /**
     * 单独隐藏导航栏
     */
    void hideNavigationBar();

    /**
     * 全屏
     */
    void fullScreen();

    // 透明状态栏和透明导航栏
    void transparentBar();

    // 透明状态栏
    void transparentStatusBar();

    // 透明导航栏
    void transparentNavigationBar();


    // 设置状态栏颜色
    void statusBarColor(@ColorRes int color);

    /**
     * 带透明度的状态栏颜色
     */
    void statusBarColor(@ColorRes int color, @FloatRange(from = 0f, to = 1f) float alpha);

    /**
     * 含有颜色变化的状态栏
     */
    void statusBarColor(@ColorRes int startColor,
                        @ColorRes int endColor,
                        @FloatRange(from = 0f, to = 1f) float alpha);

    /**
     * 状态栏颜色变化的目标颜色
     */
    void statusBarColorTransform(@ColorRes int color);


    /**
     * 设置导航栏颜色
     */
    void navigationBarColor(@ColorRes int color);

    /**
     * 带透明度的导航栏颜色
     */
    void navigationBarColor(@ColorRes int color, @FloatRange(from = 0f, to = 1f) float alpha);

    /**
     * 含有颜色变化的导航栏
     */
    void navigationBarColor(@ColorRes int startColor,
                            @ColorRes int endColor,
                            @FloatRange(from = 0f, to = 1f) float alpha);

    /**
     * 导航栏颜色变化的目标颜色
     */
    void navigationBarColorTransform(@ColorRes int color);


    /**
     * 是否设置状态栏深色字体
     */
    void statusBarDarkFont(boolean ifDark, @FloatRange(from = 0f, to = 1f) float alpha);

    /**
     * 是否设置导航栏深色图标
     */
    void navigationBarDarkIcon(boolean ifDark, @FloatRange(from = 0f, to = 1f) float alpha);

    /**
     * 设置状态栏透明度
     */
    void statusBarAlpha(@FloatRange(from = 0f, to = 1f) float alpha);

    /**
     * 设置导航栏透明度
     */
    void navigationBarAlpha(@FloatRange(from = 0f, to = 1f) float alpha);

    /**
     * 解决软键盘与底部输入框冲突问题
     */
    void keyboardEnable(boolean enable);

    void keyboardMode(int windowMode);


    /**
     * The listener's onKeyboardChange reports whether the keyboard is showing and its height.
     */
    void setOnKeyboardListener(IKeyboardListener listener);

    //添加View支持渐变
    void addViewSupportTransformColor(View view, @ColorRes int start, @ColorRes int end);
    //删除View支持渐变
    void removeViewSupportTransformColor(View view);
    //删除所有View支持渐变
    void removeAllViewSupportTransformColor();

    void titleBar(View view, boolean enable);

    void titleBarMarginTop(View view);

    /**
     * 状态栏和导航栏颜色
     */
    void barColor(@ColorRes int startColor, @ColorRes int endColor, @FloatRange(from = 0f, to = 1f) float alpha);

    /**
     * Single-colour overloads for both bars at once; the three-argument form above takes a start
     * and an end colour for a transition, matching the statusBarColor and navigationBarColor
     * forms.
     */
    void barColor(@ColorRes int color, @FloatRange(from = 0f, to = 1f) float alpha);

    void barColor(@ColorRes int color);

    /**
     * Sets the target colour of the transition for both bars, as statusBarColorTransform and
     * navigationBarColorTransform do for one bar each.
     */
    void barColorTransform(@ColorRes int color);

    //状态栏和导航栏透明度
    void barAlpha(@FloatRange(from = 0f, to = 1f) float alpha);

}
