/*
 * Shows short, long or centered toasts. Every public method ends in show, which drops the call for
 * a null context and builds the toast on the application context rather than the one passed in.
 */
package common.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast统一管理类
 */
public class T {

    private T() {
    }

    public static void showShort(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT, false);
    }

    public static void showShort(Context context, int resId) {
        // The resource overloads resolve the string before show's null check, so they need a
        // non-null context.
        show(context, context.getString(resId), Toast.LENGTH_SHORT, false);
    }

    public static void showLong(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_LONG, false);
    }

    public static void showLong(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_LONG, false);
    }

    /**
     * 屏幕中间显示的短Toast
     */
    public static void showShortCenter(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT, true);
    }

    private static void show(Context context, CharSequence message, int duration, boolean center) {
        // A detached fragment hands in a null context; there is nothing to show the toast on then.
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), message, duration);
        if (center) {
            // Zero offsets keep the toast exactly in the middle of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
