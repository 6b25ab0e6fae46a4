package cn.zalsafen.alrinor.core.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toasts. show is a plain short toast; showCenter and the result toasts (success, fail, warning,
 * error) are centred and carry a marker telling the kind of message.
 */
public class T {

    /**
     * Only the last toast is held so the next one can cancel it; it is built on the application
     * context, so no activity is kept alive.
     */
    private static Toast toast;

    private T() {
    }

    public static void show(Context context, CharSequence message) {
        make(context, message, false);
    }

    public static void show(Context context, @StringRes int resId) {
        show(context, context.getString(resId));
    }

    public static void showCenter(Context context, CharSequence message) {
        make(context, message, true);
    }

    public static void showSuccess(Context context, CharSequence message) {
        make(context, mark("✔", message), true);
    }

    public static void showFail(Context context, CharSequence message) {
        make(context, mark("✘", message), true);
    }

    public static void showError(Context context, CharSequence message) {
        make(context, mark("✘", message), true);
    }

    public static void showWraning(Context context, CharSequence message) {
        make(context, mark("!", message), true);
    }

    public static void showWraning(Context context, @StringRes int resId) {
        showWraning(context, context.getString(resId));
    }

    private static CharSequence mark(String marker, CharSequence message) {
        // An empty message still shows the marker alone, so the toast is not skipped.
        return TextUtils.isEmpty(message) ? marker : marker + " " + message;
    }

    /**
     * Empty messages are not shown; a new toast replaces the one still on screen.
     */
    private static void make(Context context, CharSequence message, boolean center) {
        // A null context or an empty message is dropped silently.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (toast != null) {
            // Cancelling first keeps quick repeats from queueing one after another.
            toast.cancel();
        }
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
