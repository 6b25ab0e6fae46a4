/*
 * Single loading spinner shared by the whole process. show builds a dialog on the given Activity
 * with an animated image that cannot be cancelled by touching outside it, and keeps it in one
 * static field. dismiss closes that dialog and clears the field. Calling show while a spinner is
 * visible does nothing, so spinners never stack.
 */
package cn.zalsafen.alrinor.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 加载框
 */
public class LoadingDialog {
    /**
     * Shared by every caller; it holds the last built dialog until dismiss sets it back to null.
     */
    private static Dialog mDialog;

    /**
     * 显示加载对话框
     */
    public static void show(Context context) {
        // checkCanShow returns true when the context cannot host a dialog, so a non-Activity
        // context or a destroyed or finishing Activity makes this call a no-op.
        if (checkCanShow(context)) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.load_ing, null);
        ImageView progressView = (ImageView) view.findViewById(R.id.iv_load_view_progress);
        AnimationUtils.startImageAnim(progressView);
        mDialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * 取消显示加载对话框
     */
    public static void dismiss() {

        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }


    /**
     * 检查显示,不能显示时返回true(非Activity或Activity已销毁/正在结束)
     */
    private static boolean checkCanShow(Context activityContext) {
        boolean flag = true;
        if (activityContext instanceof Activity) {
            Activity activity = (Activity) activityContext;
            boolean destroyed = activity.isDestroyed();
            boolean finishing = activity.isFinishing();
            // A dialog can be shown only when the Activity is neither destroyed nor finishing; any
            // other case leaves the flag at true.
            if (!destroyed && !finishing) {
                flag = false;
            }
        }
        return flag;
    }
}
