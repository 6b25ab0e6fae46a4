/*
 * Keeps one loading dialog in a static field so that calls to show and dismiss from anywhere act
 * on the same instance. show builds a fresh Dialog from the caller's context only when that
 * context is a live Activity and no dialog is showing. dismiss hides it and clears the field so
 * the next show starts over.
 */
package cn.zalsafen.alrinor.alrinor_manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalsafen.alrinor.widget.R;

public class AMLoadingDialog {
    private static Dialog mDialog;

    public static void show(Context context) {
        // checkCanShow returns true when showing must be skipped, so a non-Activity context or a
        // destroyed or finishing Activity makes show do nothing.
        if (checkCanShow(context)) return;
        // Avoids stacking a second dialog while one is visible; a dialog that exists but is not
        // showing gets replaced.
        if (null != mDialog && mDialog.isShowing()) return;
        mDialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(cn.zalsafen.alrinor.alrinor_manager.R.layout.layout_am_loading, null);
        mDialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public static void dismiss() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
            // Clearing the field drops the reference to the old Activity-bound dialog, so the next
            // show binds to its own context.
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
            if (!activity.isDestroyed() && !activity.isFinishing()) return false;
        }
        return true;
    }
}
