/*
 * Builds and shows MaterialDialog prompts from static helpers: a list picker, confirm/cancel
 * prompts with fixed or custom titles and button labels, and a single-button prompt. Every show
 * method builds the dialog, stores it in one shared static field, shows it only when checkCanShow
 * accepts the context, and returns it either way. Button callbacks go through
 * OnButtonClickListener, and every prompt except the list picker accepts a null listener.
 * isShowing and closeDialog act on whichever dialog was built last, and hideKeyboard is a separate
 * helper for dialogs that have an input field.
 */
package cn.zalsafen.alrinor.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Collection;

/**
 * 对话框提示窗.
 */

public class DialogUtils {

    /**
     * Holds only the most recently built dialog; each show call replaces it, so isShowing and
     * closeDialog see just that one, even if it was never shown.
     */
    private static MaterialDialog materialDialog;

    /**
     * 选项集合对话框
     *
     * @param context
     * @param title   对话框标题
     * @param range   提取的集合
     * @return
     */
    public static MaterialDialog showSingleDialog(Context context, String title, Collection<String> range, final OnItemClickListener listener) {
        // The item callback forwards only the position and the text, calling the listener on every
        // item tap, with positions counted from 0 in the collection's iteration order.
        materialDialog = new MaterialDialog.Builder(context).title(title).contentColor(context.getResources().getColor(R.color.core_widget_gray_333))
                .items(range).itemsCallback((dialog, itemView, position, text) ->
                        listener.onSelection(position, text)).build();
        // If the Activity is finishing or destroyed, the dialog is still built, stored and
        // returned, just not shown.
        if (checkCanShow(context)) {
            materialDialog.show();
        }
        return materialDialog;
    }

    /**
     * 普通两个按钮提示窗,默认提示为 提示 ,取消 ,确定.
     *
     * @param context 操作上下文.
     * @param message 提示消息.
     */
    public static MaterialDialog showNormalDialog(Context context, String message, OnButtonClickListener listener) {
        // Delegates to the five-argument showCustomMessageDialog, so this prompt also gets the
        // dismiss callback and cannot be cancelled.
        return showCustomMessageDialog(context, message, "取消", "确定", listener);
    }

    /**
     * 自定义按钮提示窗,默认提示为 提示 ,确定取消自己设定.
     *
     * @param context      操作上下文.
     * @param message      提示消息.
     * @param canceledText 取消按钮提示.
     * @param confirmText  确定按钮提示.
     * @param listener     按钮事件监听器.
     */
    public static MaterialDialog showVersionMessageDialog(Context context, String message, String canceledText, String confirmText, OnButtonClickListener listener) {
         // Like the other methods, this one only shows the dialog while an Activity context is
         // still alive.
         materialDialog = new MaterialDialog.Builder(context).title("提示").content(message)
                .titleColor(context.getResources().getColor(R.color.core_widget_gray_333))
                .contentColor(context.getResources().getColor(R.color.core_widget_gray_333)).negativeText(canceledText)
                .negativeColor(context.getResources().getColor(R.color.core_widget_title_text_color)).positiveText(confirmText)
                .positiveColor(context.getResources().getColor(R.color.core_widget_title_text_color)).onNegative((dialog, which) -> {
                    if (listener != null) {
                        listener.onCancelButtonClick();
                    }
                }).onPositive((dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirmButtonClick();
                    }
                }).build();
        //设置了点外围不消失，禁止back消失
        materialDialog.setCancelable(false);
        if (checkCanShow(context)) {
            materialDialog.show();
        }
        return materialDialog;
    }

    /**
     * 自定义需要展示的内容
     *
     * @param context     上下文
     * @param message     内容
     * @param cancelText  取消文案
     * @param confirmText 确认文案
     * @param listener    监听
     * @return
     */
    public static MaterialDialog showCustomMessageDialog(Context context, String message, String cancelText, String confirmText, OnButtonClickListener listener) {
        // This is the only builder here that forwards dismissal to
        // OnButtonClickListener.OnDismissListener. That means showNormalDialog and both
        // showSingleButtonDialog overloads get that callback, while the other prompts do not.
        materialDialog = new MaterialDialog.Builder(context).title("提示").content(message)
                .titleColor(context.getResources().getColor(R.color.core_widget_gray_333))
                .contentColor(context.getResources().getColor(R.color.core_widget_gray_333))
                .negativeText(cancelText).negativeColor(context.getResources().getColor(R.color.core_widget_title_text_color))
                .positiveText(confirmText).positiveColor(context.getResources().getColor(R.color.core_widget_title_text_color))
                .onNegative((dialog, which) -> {
                    if (listener != null) {
                        listener.onCancelButtonClick();
                    }
                })
                .onPositive((dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirmButtonClick();
                    }
                })
                .dismissListener(dialog -> {
                    if (listener != null) {
                        listener.OnDismissListener();
                    }
                })
                .build();
        //设置了点外围不消失，禁止back消失
        materialDialog.setCancelable(false);
        if (checkCanShow(context)) {
            materialDialog.show();
        }
        return materialDialog;
    }

    /**
     * 自定义标题和按钮的提示窗.
     *
     * @param context 操作上下文.
     * @param title   展示标题.
     * @param content 展示内容.
     */
    public static MaterialDialog showCustomMessageDialog(Context context, String title, String content, String cancelText, String confirmText, OnButtonClickListener listener) {
        // Unlike the five-argument overload, this one takes a custom title but leaves the dialog
        // cancelable and registers no dismiss callback.
        materialDialog = new MaterialDialog.Builder(context).title(title).content(content)
                .titleColor(context.getResources().getColor(R.color.core_widget_gray_333))
                .contentColor(context.getResources().getColor(R.color.core_widget_gray_333))
                .negativeText(cancelText).negativeColor(context.getResources().getColor(R.color.core_widget_title_text_color))
                .positiveText(confirmText).positiveColor(context.getResources().getColor(R.color.core_widget_title_text_color))
                .onNegative((dialog, which) -> {
                    if (listener != null) {
                        listener.onCancelButtonClick();
                    }
                })
                .onPositive((dialog, which) -> {
                     if (listener != null) {
                        listener.onConfirmButtonClick();
                    }
                })
                .build();
        if (checkCanShow(context)) {
            materialDialog.show();
        }
        return materialDialog;
    }

    /**
     * 单按钮提示对话框
     *
     * @param context    上下文
     * @param message    消息内容
     * @param confirmTxt 确认文案
     * @return 弹框
     */
    public static MaterialDialog showSingleButtonDialog(Context context, String message, String confirmTxt) {
        // Passing null as both the cancel text and the listener supplies only the confirm label,
        // and button taps call back nothing.
        return showCustomMessageDialog(context, message, null, confirmTxt, null);
    }

    /**
     * 单按钮提示对话框
     *
     * @param context    上下文
     * @param message    消息内容
     * @param confirmTxt 确认文案
     * @param listener   点击事件
     * @return 弹框
     */
    public static MaterialDialog showSingleButtonDialog(Context context, String message, String confirmTxt, OnButtonClickListener listener) {
        return showCustomMessageDialog(context, message, null, confirmTxt, listener);
    }

    /**
     * 双按钮提示对话框带dismiss
     *
     * @param context         上下文
     * @param message         消息内容
     * @param canceledText    取消文案
     * @param confirmText     确认文案
     * @param listener        点击事件
     * @param dismissListener 关闭监听
     * @return 弹框
     */
    public static MaterialDialog showVersionMessageDialog(Context context, String message, String canceledText, String confirmText, OnButtonClickListener listener, DialogInterface.OnDismissListener dismissListener) {
        // Same prompt as the five-argument showVersionMessageDialog, plus a plain DialogInterface
        // dismiss listener set after building.
        materialDialog = new MaterialDialog.Builder(context).title("提示").content(message)
                .titleColor(context.getResources().getColor(R.color.core_widget_gray_333))
                .contentColor(context.getResources().getColor(R.color.core_widget_gray_333)).negativeText(canceledText)
                .negativeColor(context.getResources().getColor(R.color.core_widget_title_text_color)).positiveText(confirmText)
                .positiveColor(context.getResources().getColor(R.color.core_widget_title_text_color))
                .onNegative((dialog, which) -> {
                    if (listener != null) {
                        listener.onCancelButtonClick();
                    }
                }).onPositive((dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirmButtonClick();
                    }
                }).build();
        //设置了点外围不消失，禁止back消失
        materialDialog.setCancelable(false);
        // The listener is set on the built dialog rather than through OnButtonClickListener, so a
        // null dismissListener here just registers none.
        materialDialog.setOnDismissListener(dismissListener);
        if (checkCanShow(context)) {
            materialDialog.show();
        }
        return materialDialog;
    }

    /**
     * 判断当前的上下文是否可以显示的提示框.
     *
     * @param context 上下文.
     * @return 是否可以显示.
     */
    private static boolean checkCanShow(Context context) {

        // Starts as not destroyed so that below API 17, where isDestroyed does not exist,
        // isFinishing alone decides.
        boolean destory = false;

        if (context instanceof Activity) {
            //Activity的判断.
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                destory = activity.isDestroyed();
            }
            boolean finish = activity.isFinishing();

            // Example: an Activity that has called finish() makes this return false, so the dialog
            // is built but not shown.
            return !(destory || finish);

        }
        // Any non-Activity context, such as an application context, passes this check
        // unconditionally.
        return true;
    }

    /**
     * Reflects only the most recently built dialog, and is false if none has been built yet.
     */
    public static boolean isShowing() {
        return materialDialog != null && materialDialog.isShowing();
    }

    /**
     * 关闭弹框
     */
    public static void closeDialog() {
        // Dismisses only the last stored dialog: earlier dialogs still on screen are left alone,
        // and the field keeps its reference after dismissal.
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
    }

    public static void hideKeyboard(@NonNull DialogInterface dialog, @NonNull Context context) {
        // The dialog must be a MaterialDialog, or this cast throws ClassCastException.
        MaterialDialog dialogInterface = (MaterialDialog) dialog;
        // Dialogs without an input field need no keyboard handling, so this returns early.
        if (dialogInterface.getInputEditText() == null) {
            return;
        }
        InputMethodManager inputManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null) {
            return;
        }

        View focus = dialogInterface.getCurrentFocus();
        // Prefers the focused view's window token and falls back to the dialog's root view when
        // nothing has focus.
        IBinder windowToken =
                focus != null ? focus.getWindowToken() : dialogInterface.getView().getWindowToken();
        if (windowToken != null) {
            inputManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * Only confirm is abstract; cancel and dismiss default to no-ops, so callers override just
     * what they need.
     */
    public abstract static class OnButtonClickListener {
        public abstract void onConfirmButtonClick();

        public void onCancelButtonClick() {
        }

        /**
         * Called only by the five-argument showCustomMessageDialog and the methods that delegate
         * to it.
         */
        public void OnDismissListener() {
        }

    }

    /**
     * Receives the tapped item's position and text from showSingleDialog.
     */
    public abstract static class OnItemClickListener {
        public abstract void onSelection(int index, CharSequence stringBuilder);
    }

}
