/*
 * Wraps the inflated toast_view layout in a FrameLayout and offers one setter for its text; every
 * constructor ends in init.
 */
package cn.zalsafen.alrinor.widget.toast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.widget.R;

public class ToastView extends FrameLayout {

    private TextView tvToastText;

    public ToastView(@NonNull Context context) {
        this(context, null);
    }

    public ToastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With a null root, the layout's own layout_ attributes are not applied, and addView gives
        // it this frame's default parameters.
        View toastView = View.inflate(context, R.layout.toast_view, null);
        tvToastText = toastView.findViewById(R.id.tvToastText);
        addView(toastView);
    }

    /**
     * Relies on init having found tvToastText; if the layout lacks that id, this call throws a
     * NullPointerException.
     */
    public void setText(String msg) {
        tvToastText.setText(msg);
    }
}
