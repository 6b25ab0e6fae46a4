/*
 * Bottom-anchored dialog offering two choices, each an icon plus text, and a close button. The
 * Builder collects texts, icons and a DialogOptionListener, and build() constructs the dialog. The
 * dialog inflates its layout, wires click handlers, sizes the window to screen width by 250 dp at
 * the bottom edge, and then copies the Builder values into the views. Picking either option
 * reports it to the listener and dismisses; the close icon only dismisses.
 */
package com.alrinor.bravanix.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import com.alrinor.bravanix.R;

import common.utils.DensityUtils;
import common.utils.ScreenUtils;

/**
 * <pre>
 *      desc   : 底部弹出的双选项弹窗
 * </pre>
 */
public class BottomTowOptionDialog extends Dialog {
    private TextView tvLeft;
    private ImageView ivLeft;
    private TextView tvRight;
    private ImageView ivRight;


    private LinearLayout leftLayout;
    private LinearLayout rightLayout;
    private ImageView ivClose;

    /**
     * Read at click time, so it may be set after the click handlers are attached; when null,
     * clicks just dismiss.
     */
    private DialogOptionListener mListener;

    private BottomTowOptionDialog(Builder builder, @StyleRes int themeResId) {
        super(builder.context, R.style.dialog);
        // Views must be found before initSetting writes texts and icons into them, so this call
        // has to come first.
        initDialogView(builder.context);
        initSetting(builder);
    }

    private void initSetting(Builder builder) {
        mListener = builder.listener;
        tvLeft.setText(builder.leftText);
        ivLeft.setImageResource(builder.leftIconRes);
        tvRight.setText(builder.rightText);
        ivRight.setImageResource(builder.rightIconRes);
    }

    private void initDialogView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_scm_create, null);
        initView(view);
        initListener();

        setContentView(view);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width spans the full screen and height is fixed at 250 dp regardless of content, while
        // gravity pins the window to the bottom.
        params.width = ScreenUtils.getScreenWidth(context);
        params.height = DensityUtils.dp2px(context, 250);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void initListener() {
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onLeftClick();
                }
                // Dismisses after the callback, so the listener runs while the dialog is still
                // showing.
                dismiss();
            }
        });
        rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRightClick();
                }
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initView(View view) {
        tvLeft = view.findViewById(R.id.tv_left);
        tvRight = view.findViewById(R.id.tv_right);

        ivLeft = view.findViewById(R.id.iv_left);
        ivRight = view.findViewById(R.id.iv_right);

        leftLayout = view.findViewById(R.id.layout_left);
        rightLayout = view.findViewById(R.id.layout_right);
        ivClose = view.findViewById(R.id.iv_delete);
    }

    public interface DialogOptionListener {
        void onLeftClick();

        void onRightClick();
    }

    public static class Builder{
        private DialogOptionListener listener;
        private Context context;
        private String leftText;
        private String rightText;
        /**
         * Passed straight to setImageResource, so a value set here must name a drawable; left
         * unset, it stays 0.
         */
        @DrawableRes int leftIconRes;
        @DrawableRes int rightIconRes;

        public Builder(Context context) {
            this.context = context;
        }
        /**
         * Setters return the Builder for chaining; their values are only applied when build()
         * creates the dialog.
         */
        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }
        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }
        public Builder setLeftIcon(@DrawableRes int id) {
            this.leftIconRes = id;
            return this;
        }
        public Builder setRightIcon(@DrawableRes int id) {
            this.rightIconRes = id;
            return this;
        }

        public Builder setListener(DialogOptionListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog, and the caller still has to call show() on it.
         */
        public BottomTowOptionDialog build(){
            return new BottomTowOptionDialog(this, R.style.dialog);
        }
    }

}
