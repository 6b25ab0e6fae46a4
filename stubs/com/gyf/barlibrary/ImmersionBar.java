// Stand-in for ImmersionBar (com.gyf.barlibrary): one instance per activity that colours, hides
// and lays out under the status and navigation bars through the window's own flags, and can save
// its settings under a tag to restore them later.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {
    private static final Map<Activity, ImmersionBar> BARS = new WeakHashMap<>();
    /** Views already moved below the status bar, so a second init does not move them again. */
    private static final Map<View, Boolean> ADJUSTED = new WeakHashMap<>();

    private final Activity activity;
    private final Window window;
    private final Map<String, Params> tags = new HashMap<>();
    private Params params = new Params();
    private ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher;
    private int keyboardHeight;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
    }

    public static synchronized ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            BARS.put(activity, bar);
        }
        return bar;
    }

    public ImmersionBar addTag(String tag) {
        tags.put(tag, params.copy());
        return this;
    }

    public ImmersionBar getTag(String tag) {
        Params saved = tags.get(tag);
        if (saved != null) params = saved.copy();
        return this;
    }

    public ImmersionBar reset() {
        params = new Params();
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        params.statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar transparentNavigationBar() {
        params.navigationBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar transparentBar() {
        return transparentStatusBar().transparentNavigationBar();
    }

    public ImmersionBar statusBarColor(int statusBarColor) {
        params.statusBarColor = color(statusBarColor);
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColor, float alpha) {
        params.statusBarAlpha = alpha;
        return statusBarColor(statusBarColor);
    }

    public ImmersionBar statusBarColor(int statusBarColor, int statusBarColorTransform, float alpha) {
        params.statusBarColorTransform = color(statusBarColorTransform);
        return statusBarColor(statusBarColor, alpha);
    }

    public ImmersionBar navigationBarColor(int navigationBarColor) {
        params.navigationBarColor = color(navigationBarColor);
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColor, float alpha) {
        params.navigationBarAlpha = alpha;
        return navigationBarColor(navigationBarColor);
    }

    public ImmersionBar navigationBarColor(int navigationBarColor, int navigationBarColorTransform, float alpha) {
        params.navigationBarColorTransform = color(navigationBarColorTransform);
        return navigationBarColor(navigationBarColor, alpha);
    }

    public ImmersionBar barColor(int barColor) {
        return statusBarColor(barColor).navigationBarColor(barColor);
    }

    public ImmersionBar barColor(int barColor, float alpha) {
        return statusBarColor(barColor, alpha).navigationBarColor(barColor, alpha);
    }

    public ImmersionBar barColor(int barColor, int barColorTransform, float alpha) {
        return statusBarColor(barColor, barColorTransform, alpha)
                .navigationBarColor(barColor, barColorTransform, alpha);
    }

    public ImmersionBar statusBarColorTransform(int statusBarColorTransform) {
        params.statusBarColorTransform = color(statusBarColorTransform);
        return this;
    }

    public ImmersionBar navigationBarColorTransform(int navigationBarColorTransform) {
        params.navigationBarColorTransform = color(navigationBarColorTransform);
        return this;
    }

    public ImmersionBar barColorTransform(int barColorTransform) {
        return statusBarColorTransform(barColorTransform).navigationBarColorTransform(barColorTransform);
    }

    public ImmersionBar statusBarAlpha(float alpha) {
        params.statusBarAlpha = alpha;
        return this;
    }

    public ImmersionBar navigationBarAlpha(float alpha) {
        params.navigationBarAlpha = alpha;
        return this;
    }

    public ImmersionBar barAlpha(float alpha) {
        return statusBarAlpha(alpha).navigationBarAlpha(alpha);
    }

    /** Dark status bar text; where the system cannot draw it, the bar is darkened by alpha. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        params.darkFont = isDarkFont;
        params.darkFontAlpha = isDarkFont ? alpha : 0f;
        return this;
    }

    public ImmersionBar navigationBarDarkIcon(boolean isDarkIcon, float alpha) {
        params.darkNavigationIcon = isDarkIcon;
        params.darkIconAlpha = isDarkIcon ? alpha : 0f;
        return this;
    }

    /** The title bar grows by the status bar height so its content sits below the bar; with
     *  statusBarAdapt the status bar is left clear so the title bar shows through it. */
    public ImmersionBar titleBar(View view, boolean statusBarAdapt) {
        params.titleBar = view;
        params.titleBarAdapt = statusBarAdapt;
        return this;
    }

    public ImmersionBar titleBarMarginTop(View view) {
        params.titleBarMarginTop = view;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        params.barHide = barHide;
        return this;
    }

    public ImmersionBar addViewSupportTransformColor(View view, int colorOn, int colorOff) {
        params.supportViews.put(view, new int[]{color(colorOn), color(colorOff)});
        return this;
    }

    public ImmersionBar removeSupportView(View view) {
        params.supportViews.remove(view);
        return this;
    }

    public ImmersionBar removeSupportAllView() {
        params.supportViews.clear();
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        params.keyboardEnable = enable;
        return this;
    }

    public ImmersionBar keyboardMode(int softInputMode) {
        params.keyboardMode = softInputMode;
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener listener) {
        params.keyboardListener = listener;
        return this;
    }

    public void init() {
        Params p = params;
        // The bars are coloured only through the window's own bar colours, which need Android 5.0,
        // unlike the library, which on Android 4.4 uses translucent bars with a coloured view of
        // its own.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Dark status bar text comes only from the system flag from Android 6.0, unlike the
        // library, which also sets it on MIUI and Flyme through their own calls before falling
        // back to darkening the bar.
        boolean lightStatus = p.darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        boolean lightNavigation = p.darkNavigationIcon && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        if (lightStatus) ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (lightNavigation) ui |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        if (p.barHide != BarHide.FLAG_SHOW_BAR) {
            if (p.barHide != BarHide.FLAG_HIDE_NAVIGATION_BAR) ui |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (p.barHide != BarHide.FLAG_HIDE_STATUS_BAR) {
                ui |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
            ui |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(ui);

        float statusAlpha = Math.max(p.statusBarAlpha, lightStatus ? 0f : p.darkFontAlpha);
        int statusColor = p.titleBar != null && p.titleBarAdapt ? Color.TRANSPARENT
                : ColorUtils.blendARGB(p.statusBarColor, p.statusBarColorTransform, statusAlpha);
        window.setStatusBarColor(statusColor);
        float navAlpha = Math.max(p.navigationBarAlpha, lightNavigation ? 0f : p.darkIconAlpha);
        window.setNavigationBarColor(ColorUtils.blendARGB(p.navigationBarColor, p.navigationBarColorTransform, navAlpha));

        for (Map.Entry<View, int[]> e : p.supportViews.entrySet()) {
            e.getKey().setBackgroundColor(ColorUtils.blendARGB(e.getValue()[0], e.getValue()[1], p.statusBarAlpha));
        }
        int statusBarHeight = statusBarHeight();
        if (p.titleBar != null && !ADJUSTED.containsKey(p.titleBar)) {
            View v = p.titleBar;
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += statusBarHeight;
                v.setLayoutParams(lp);
            }
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + statusBarHeight, v.getPaddingRight(), v.getPaddingBottom());
            ADJUSTED.put(v, Boolean.TRUE);
        }
        if (p.titleBarMarginTop != null && !ADJUSTED.containsKey(p.titleBarMarginTop)) {
            ViewGroup.LayoutParams lp = p.titleBarMarginTop.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin += statusBarHeight;
                p.titleBarMarginTop.setLayoutParams(lp);
                ADJUSTED.put(p.titleBarMarginTop, Boolean.TRUE);
            }
        }
        applyKeyboard(p);
    }

    private void applyKeyboard(Params p) {
        final View decor = window.getDecorView();
        if (keyboardWatcher != null) {
            decor.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
            keyboardWatcher = null;
        }
        if (!p.keyboardEnable && p.keyboardListener == null) return;
        if (p.keyboardEnable) window.setSoftInputMode(p.keyboardMode);
        final boolean pad = p.keyboardEnable;
        final OnKeyboardListener listener = p.keyboardListener;
        keyboardWatcher = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int height = Math.max(0, decor.getHeight() - visible.bottom);
                if (height == keyboardHeight) return;
                keyboardHeight = height;
                if (pad) {
                    ViewGroup content = activity.findViewById(android.R.id.content);
                    View child = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
                    if (child != null) {
                        child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), height);
                    }
                }
                if (listener != null) listener.onKeyboardChange(height > 0, height);
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(activity, colorRes);
    }

    private static final class Params {
        int statusBarColor = Color.TRANSPARENT;
        int navigationBarColor = Color.BLACK;
        int statusBarColorTransform = Color.BLACK;
        int navigationBarColorTransform = Color.BLACK;
        float statusBarAlpha;
        float navigationBarAlpha;
        boolean darkFont;
        float darkFontAlpha;
        boolean darkNavigationIcon;
        float darkIconAlpha;
        View titleBar;
        boolean titleBarAdapt;
        View titleBarMarginTop;
        BarHide barHide = BarHide.FLAG_SHOW_BAR;
        Map<View, int[]> supportViews = new LinkedHashMap<>();
        boolean keyboardEnable;
        int keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        OnKeyboardListener keyboardListener;

        Params copy() {
            Params c = new Params();
            c.statusBarColor = statusBarColor;
            c.navigationBarColor = navigationBarColor;
            c.statusBarColorTransform = statusBarColorTransform;
            c.navigationBarColorTransform = navigationBarColorTransform;
            c.statusBarAlpha = statusBarAlpha;
            c.navigationBarAlpha = navigationBarAlpha;
            c.darkFont = darkFont;
            c.darkFontAlpha = darkFontAlpha;
            c.darkNavigationIcon = darkNavigationIcon;
            c.darkIconAlpha = darkIconAlpha;
            c.titleBar = titleBar;
            c.titleBarAdapt = titleBarAdapt;
            c.titleBarMarginTop = titleBarMarginTop;
            c.barHide = barHide;
            c.supportViews = new LinkedHashMap<>(supportViews);
            c.keyboardEnable = keyboardEnable;
            c.keyboardMode = keyboardMode;
            c.keyboardListener = keyboardListener;
            return c;
        }
    }
}
