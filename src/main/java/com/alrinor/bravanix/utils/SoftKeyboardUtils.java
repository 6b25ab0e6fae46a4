/*
 * Hides the soft keyboard and checks whether it is showing, working through the given activity's
 * window and its input method service.
 */
package com.alrinor.bravanix.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtils {

    private SoftKeyboardUtils() {
    }

    /**
     * 收起当前焦点控件的软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        // hideSoftInputFromWindow needs a window token; with nothing focused, the decor view
        // supplies a token from the same window.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 收起软键盘，并且之后获得焦点也不自动弹出
     */
    public static void hideSystemSoftKeyboard(Activity activity) {
        hideSoftKeyboard(activity);
        // Hiding first closes a keyboard that is already open, and the mode then stops it
        // reopening when views in this window gain focus later.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * 软键盘是否显示：可见区域比屏幕矮出三分之一以上即认为键盘弹出
     */
    public static boolean isSoftShowing(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int screenHeight = decorView.getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Example: a decor height of 1920 and a visible frame bottom of 1000 give a gap of 920,
        // which is over 640, so the result is true.
        return screenHeight - rect.bottom > screenHeight / 3;
    }
}
