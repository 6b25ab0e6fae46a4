/*
 * Settings are kept in fields until the first show, which builds a Dialog once from a header row,
 * a divider line and the subclass's center view, and later calls reuse it. Cancel and submit both
 * dismiss the dialog and then call onCancel or onSubmit. Setters called after that first show do
 * not change the dialog already built.
 */
package cn.zalsafen.alrinor.widget.picker.common.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Popup that slides in at the bottom of the screen with a cancel / title / submit header above a
 * content view made by the subclass. Submit calls onSubmit and closes the popup.
 *
 * @param <V> the content view type
 */
public abstract class ConfirmPopup<V extends View> {

    protected Activity activity;
    /**
     * Created lazily on the first show and reused; it is null until then, which isShowing and
     * dismiss check for.
     */
    private Dialog dialog;
    private CharSequence titleText = "";
    private CharSequence cancelText = "取消";
    private CharSequence submitText = "确定";
    private int titleTextColor = Color.BLACK;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.parseColor("#2D6CDF");
    private int topLineColor = Color.parseColor("#DDDDDD");
    /**
     * Top margin in pixels above the center view; 0 by default.
     */
    private int topPadding;
    private int gravity = Gravity.BOTTOM;
    /**
     * 0 leaves the dialog's default window animation in place.
     */
    private int animationStyle;
    private boolean canceledOnTouchOutside = true;

    public ConfirmPopup(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return activity;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setCancelTextColor(int color) {
        this.cancelTextColor = color;
    }

    /**
     * An empty text hides the submit button.
     */
    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    public void setSubmitTextColor(int color) {
        this.submitTextColor = color;
    }

    public void setTopLineColor(int color) {
        this.topLineColor = color;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * Called once per popup, on the first show; the returned view fills the width below the
     * divider.
     */
    @NonNull
    protected abstract V makeCenterView();

    protected abstract void onSubmit();

    /**
     * Empty by default; runs after the dialog has been dismissed.
     */
    protected void onCancel() {
    }

    private int dp(float value) {
        // Rounds to whole pixels: 44 dp at density 2.5 is 110, while 0.5 dp at density 0.75 rounds
        // to 0.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics()));
    }

    private View makeHeaderView() {
        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setMinimumHeight(dp(44));

        TextView cancel = makeButton(cancelText, cancelTextColor);
        cancel.setOnClickListener(v -> {
            dismiss();
            onCancel();
        });
        header.addView(cancel);

        TextView title = new TextView(activity);
        title.setText(titleText);
        title.setTextColor(titleTextColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        // Zero width with weight 1 lets the title take all the space left between the two buttons
        // and center its text there.
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView submit = makeButton(submitText, submitTextColor);
        // INVISIBLE rather than GONE keeps the button's space, so the title's area stays where it
        // would be with the button shown.
        submit.setVisibility(TextUtils.isEmpty(submitText) ? View.INVISIBLE : View.VISIBLE);
        submit.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        header.addView(submit);
        return header;
    }

    private TextView makeButton(CharSequence text, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setPadding(dp(16), dp(10), dp(16), dp(10));
        return button;
    }

    public void show() {
        // A finishing activity gets no new window.
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.addView(makeHeaderView());
            View line = new View(activity);
            line.setBackgroundColor(topLineColor);
            // At least 1 px, so the line does not vanish where 0.5 dp rounds to 0.
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));
            V centerView = makeCenterView();
            LinearLayout.LayoutParams centerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            centerParams.topMargin = topPadding;
            root.addView(centerView, centerParams);

            dialog = new Dialog(activity);
            // Window features must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(gravity);
                // Full width and the height of the content, placed by the chosen gravity, which is
                // bottom by default.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                if (animationStyle != 0) {
                    window.setWindowAnimations(animationStyle);
                }
            }
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
