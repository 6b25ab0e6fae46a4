/*
 * Shows one app-wide loading dialog with an animated image. The dialog is held in a static field
 * so show and dismiss can be called from anywhere. show creates it only for a live Activity and
 * only when none is already showing. dismiss closes it and drops the reference, so the next show
 * builds a fresh one.
 */
package com.alrinor.bravanix.utils.xutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alrinor.bravanix.R;

import common.ui.AnimationUtils;

public class MyProgressDialog {
    /**
     * Shared by all callers. It is null after dismiss, or still set but not showing if the dialog
     * was closed another way; in that case show replaces it.
     */
    private static Dialog mDialog;

    public static void show(Context context) {
        if (checkCanShow(context)) {
            return;
        }

        if (mDialog != null && mDialog.isShowing()) {
            return;
        }

        mDialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.load_ing, null);
        ImageView iv_load = view.findViewById(R.id.iv_load_view_progress);

        AnimationUtils.startImageAnim(iv_load);
        mDialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog.show();
    }

    public static void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Returns true when the dialog must not be shown: the context is not an Activity,
     * or the Activity is destroyed or finishing.
     */
    private static boolean checkCanShow(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            boolean destroyed = false;
            // isDestroyed exists only from API 17, so on older devices only isFinishing decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                destroyed = activity.isDestroyed();
            }

            boolean finishing = activity.isFinishing();

            return destroyed || finishing;
        }

        return true;
    }

}
