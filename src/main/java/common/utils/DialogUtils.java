/*
 * Builds framework AlertDialogs with a title, a message and up to two buttons, or with a list of
 * items, and passes each one through show(). show() records the dialog in the static field, shows
 * it only when the context is not a finishing or destroyed activity, then recolours its buttons.
 * isShowing() and closeDialog() act on that field alone, so a dialog opened earlier is no longer
 * reachable once another is built. Callers pick cancellability and dismiss handling by choosing
 * among the overloads.
 */
package common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.common.R;

import java.util.Collection;

/**
 * 对话框提示窗 (framework AlertDialog, titled "提示" unless told otherwise). Only the last dialog
 * shown is kept, for isShowing() and closeDialog().
 */
public class DialogUtils {

    /**
     * Last dialog passed to show(), kept even when it was not shown; each show call replaces it.
     */
    private static Dialog dialog;

    private DialogUtils() {
    }

    /**
     * 选项集合对话框; a null title shows none.
     */
    public static Dialog showSingleDialog(Context context, String title, Collection<String> range, final OnItemClickListener listener) {
        // Items are copied into an array so the click index maps straight to the chosen text; a
        // null range shows an empty list.
        final String[] items = range == null ? new String[0] : range.toArray(new String[range.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onSelection(which, items[which]);
                        }
                    }
                });
        if (title != null) {
            builder.setTitle(title);
        }
        return show(context, builder.create());
    }

    /**
     * 普通两个按钮提示窗: 提示, 取消, 确定.
     */
    public static Dialog showNormalDialog(Context context, String message, OnButtonClickListener listener) {
        // Goes through the five-argument showCustomMessageDialog, so it is not cancellable and
        // reports dismissal.
        return showCustomMessageDialog(context, message, "取消", "确定", listener);
    }

    /**
     * Two-button prompt that cannot be cancelled.
     */
    public static Dialog showVersionMessageDialog(Context context, String message, String cancelText, String confirmText, OnButtonClickListener listener) {
        AlertDialog alertDialog = build(context, "提示", message, cancelText, confirmText, listener);
        alertDialog.setCancelable(false);
        return show(context, alertDialog);
    }

    /**
     * As above, with a listener told whenever the dialog goes; the caller decides whether it may
     * be cancelled.
     */
    public static Dialog showVersionMessageDialog(Context context, String message, String cancelText, String confirmText, OnButtonClickListener listener, DialogInterface.OnDismissListener dismissListener) {
        AlertDialog alertDialog = build(context, "提示", message, cancelText, confirmText, listener);
        // No setCancelable call here, so the dialog keeps the Dialog default and the back key may
        // close it.
        alertDialog.setOnDismissListener(dismissListener);
        return show(context, alertDialog);
    }

    /**
     * 自定义按钮提示窗, not cancellable by back or an outside touch; a null cancelText leaves only
     * the confirm button.
     */
    public static Dialog showCustomMessageDialog(Context context, String message, String cancelText, String confirmText, final OnButtonClickListener listener) {
        AlertDialog alertDialog = build(context, "提示", message, cancelText, confirmText, listener);
        alertDialog.setCancelable(false);
        // Dismissal also follows either button click, since AlertDialog buttons close the dialog,
        // so the listener hears confirm or cancel and then OnDismissListener.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.OnDismissListener();
                }
            }
        });
        return show(context, alertDialog);
    }

    /**
     * 自定义标题和按钮的提示窗; this one may be cancelled without either callback.
     */
    public static Dialog showCustomMessageDialog(Context context, String title, String content, String cancelText, String confirmText, OnButtonClickListener listener) {
        return show(context, build(context, title, content, cancelText, confirmText, listener));
    }

    /**
     * 单按钮提示对话框; confirm only closes it.
     */
    public static Dialog showSingleButtonDialog(Context context, String message, String confirmTxt) {
        return showCustomMessageDialog(context, message, null, confirmTxt, null);
    }

    public static Dialog showSingleButtonDialog(Context context, String message, String confirmTxt, OnButtonClickListener listener) {
        // Same one-button, non-cancellable dialog, with the listener also told when it is
        // dismissed.
        return showCustomMessageDialog(context, message, null, confirmTxt, listener);
    }

    public static boolean isShowing() {
        // False when no dialog has been built yet, or the last one was dismissed or never shown.
        return dialog != null && dialog.isShowing();
    }

    /**
     * 关闭弹框
     */
    public static void closeDialog() {
        // Only the last recorded dialog is dismissed; the field still holds it afterwards, so
        // isShowing() turns false.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static AlertDialog build(Context context, String title, String message, String cancelText, String confirmText, final OnButtonClickListener listener) {
        // Title and message are always set; a null text for either button leaves that button out,
        // so both null gives a dialog without buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (listener != null) {
                        listener.onCancelButtonClick();
                    }
                }
            });
        }
        if (confirmText != null) {
            builder.setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (listener != null) {
                        listener.onConfirmButtonClick();
                    }
                }
            });
        }
        return builder.create();
    }

    /**
     * Shows the dialog unless its screen is finishing or gone; the dialog is returned either way.
     */
    private static Dialog show(Context context, Dialog d) {
        dialog = d;
        if (checkCanShow(context)) {
            d.show();
            // Buttons are looked up only after show(), since an AlertDialog creates its buttons
            // when it is first shown.
            if (d instanceof AlertDialog) {
                colorButtons(context, (AlertDialog) d);
            }
        }
        return d;
    }

    private static void colorButtons(Context context, AlertDialog alertDialog) {
        int color = ContextCompat.getColor(context, R.color.core_widget_title_text_color);
        // Positive and negative buttons take the title text colour; a button that was not added
        // comes back null and is skipped.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = alertDialog.getButton(which);
            if (button != null) {
                button.setTextColor(color);
            }
        }
    }

    private static boolean checkCanShow(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Activities that are finishing or destroyed get no dialog; any non-activity context
            // passes the check.
            return !(activity.isDestroyed() || activity.isFinishing());
        }
        return true;
    }

    /**
     * Only confirm must be given; cancel and dismiss do nothing unless overridden.
     */
    public abstract static class OnButtonClickListener {
        public abstract void onConfirmButtonClick();

        public void onCancelButtonClick() {
        }

        /**
         * Called only on the five-argument showCustomMessageDialog path, and so by
         * showNormalDialog and showSingleButtonDialog.
         */
        public void OnDismissListener() {
        }
    }

    public abstract static class OnItemClickListener {
        /**
         * Gets the tapped position and its text from the items array of showSingleDialog.
         */
        public abstract void onSelection(int index, CharSequence text);
    }
}
