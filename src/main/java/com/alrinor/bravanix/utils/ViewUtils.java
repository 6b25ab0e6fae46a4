/*
 * Null-tolerant helpers that show, hide, enable or dim views, plus a check for an active,
 * connected network.
 */
package com.alrinor.bravanix.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

public class ViewUtils {

    private ViewUtils() {
    }

    public static void setVisible(View... views) {
        // Null entries in the varargs are skipped rather than failing the whole call.
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * visible为true时显示，否则GONE
     */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setGone(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void setEnable(View view, boolean enable) {
        if (view != null) {
            view.setEnabled(enable);
            // Disabled views are drawn at half opacity so that their state can be seen.
            view.setAlpha(enable ? 1f : 0.5f);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // False when there is no active network or when it is not connected yet.
        return info != null && info.isConnected();
    }
}
