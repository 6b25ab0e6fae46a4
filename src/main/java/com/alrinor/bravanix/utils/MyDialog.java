/*
 * A Dialog that sets its content view and then sizes and places its window through
 * WindowManager.LayoutParams. Each constructor picks a different way to size the window: explicit
 * pixel sizes, the full screen width, the screen minus fixed margins, or the screen width minus a
 * dp padding. Every constructor except the last calls show() itself.
 */
package com.alrinor.bravanix.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import common.utils.DensityUtils;
import common.utils.ScreenUtils;

public class MyDialog extends Dialog {

    private static int default_width = 570;
    private static int default_height = 440;


    /**
     * A gravity of 0 keeps the theme's position. A width of 0 or less takes the full screen width,
     * and a height of 0 or less leaves the theme's height unchanged. Width and height are in
     * pixels.
     */
    public MyDialog(Context context, View layout, int gravity, int width,
                    int height, int theme) {

        super(context, theme);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 更改位置
        if (gravity != 0) {
            params.gravity = gravity;
        }
        // 更改大小
        if (width > 0) {
            params.width = width;
        } else {
            params.width = ScreenUtils.getScreenWidth(context);
        }
        if (height > 0) {
            params.height = height;
        }

        window.setAttributes(params);
        show();
    }

    /**
     * 缺省gravity类型的MyDialog
     */
    public MyDialog(Context context, View layout, int theme) {
        super(context, theme);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Leaves 90dp of width and 300dp of height uncovered. At density 3 on a 1080px-wide
        // screen, 90dp is 270px, so the width is 810px.
        params.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 90);
        params.height = ScreenUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 300);
        window.setAttributes(params);
        show();
    }

    public MyDialog(Context context, View layout, int padding, int theme) {
        super(context, theme);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // padding is in dp on each side, so padding 20 takes 40dp off the screen width. Height
        // stays as the theme sets it.
        params.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, padding * 2);
        window.setAttributes(params);
        show();
    }

    public MyDialog(Context context, int width, int height, View layout, int theme) {
        super(context, theme);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Width and height are raw pixel values, with no dp conversion.
        params.width = width;
        params.height = height;
        window.setAttributes(params);
        show();
    }

    public MyDialog(Context context, int width, int height, View layout, int theme, int gravity) {
        super(context, theme);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is always pinned to the bottom, whatever the last argument holds.
        params.gravity = Gravity.BOTTOM; //此处可以设置dialog显示的位置
        params.width = width;
        params.height = height;
        // The argument named gravity is used as the window animation style resource, not as a
        // position.
        window.setWindowAnimations(gravity); //添加动画
        // This constructor never calls show(), so the caller has to show the dialog.
        window.setAttributes(params);
    }
}
