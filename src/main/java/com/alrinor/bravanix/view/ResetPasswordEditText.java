/*
 * An EditText for passwords with an eye icon on the right that switches between masked and plain
 * text. The constructor reads a padding and a starting state from styled attributes, and init then
 * loads both icons, applies the padding and puts the view in that state. A touch released over the
 * right compound drawable flips eyeStatus. toShowEye and toHideEye each swap the right icon
 * through setEyeIconByStatus and change the transformation method: plain text when shown, asterisk
 * masking when hidden.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;

public class ResetPasswordEditText extends AppCompatEditText {
    // 默认的Padding值
    private static final float DEFAULT_CLEAR_PADDING = 8;
    // eye的padding值
    private int eyePadding;
    /*
      切换eye状态
     */
    private static final int HIDE_EYE_STATUS = 0;
    /**
     * The two status values are also the indices into mEysStatusDrawables, so they must stay 0 and
     * 1.
     */
    private static final int SHOW_EYE_STATUS = 1;
    /**
     * Starting state, which attribute index 1 may replace. Every method here treats any value
     * other than SHOW_EYE_STATUS as hidden.
     */
    private int eyeStatus = HIDE_EYE_STATUS;

    /**
     * Index 0 holds the closed-eye icon and index 1 the open-eye icon; both are filled in init.
     */
    private Drawable[] mEysStatusDrawables = new Drawable[2];


    public ResetPasswordEditText(Context context) {
        this(context, null);
    }

    public ResetPasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ResetPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Example: 8dp at density 2.0 gives 16.0f, which the cast truncates to 16 px.
        int defaultPadding = (int) dp2px(DEFAULT_CLEAR_PADDING);

        // The defStyleAttr theme attribute and the ResetPasswrodEditTextStyle style supply values
        // that the XML attributes leave out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ResetPasswordEditText, defStyleAttr, R.style.ResetPasswrodEditTextStyle);

        try {
            // 索引0: eye的padding, 索引1: eye的初始状态
            eyePadding = typedArray.getDimensionPixelOffset(0, defaultPadding);
            eyeStatus = typedArray.getInt(1, eyeStatus);
        } finally {
            // Recycling in finally returns the TypedArray to the pool even if a read throws.
            typedArray.recycle();
        }

        // init must come after the attribute reads because it uses both eyePadding and eyeStatus.
        init();
    }

    private void init() {
        Drawable imgEyeClose = ContextCompat.getDrawable(getContext(), R.drawable.ic_password_hide);
        Drawable imgEyeOpen = ContextCompat.getDrawable(getContext(), R.drawable.ic_password_show);
        // Bounds must be set!
        imgEyeClose.setBounds(0, 0, imgEyeClose.getIntrinsicWidth(), imgEyeClose.getIntrinsicHeight());
        imgEyeOpen.setBounds(0, 0, imgEyeOpen.getIntrinsicWidth(), imgEyeOpen.getIntrinsicHeight());

        // 保存图片
        mEysStatusDrawables[HIDE_EYE_STATUS] = imgEyeClose;
        mEysStatusDrawables[SHOW_EYE_STATUS] = imgEyeOpen;


        // 设置Padding值
        setPadding(eyePadding, 0, eyePadding, 0);

        // Applies the starting state, so the icon and the masking match eyeStatus before the first
        // touch.
        if (eyeStatus == SHOW_EYE_STATUS) {
            toShowEye(eyeStatus);
        } else {
            toHideEye(eyeStatus);
        }


    }

    /**
     * ACTION_UP且触摸点落在右侧图标区域时，切换密码的显示状态
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // getCompoundDrawables returns left, top, right, bottom, so index 2 is the eye icon.
            Drawable drawableRight = getCompoundDrawables()[2];
            // 触摸点的范围
            boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight())) && (event.getX() < (getWidth() - getPaddingRight()));
            if (drawableRight != null && isInnerWidth)
                toToggleEyeStatus();
        }

        // super still handles every event, including the toggling tap, so cursor placement and
        // focus keep working.
        return super.onTouchEvent(event);
    }

    /**
     * 切换眼睛的开关状态
     */
    private void toToggleEyeStatus() {
        // The field is updated first, and then the new state is applied to the icon and the
        // masking.
        if (eyeStatus == SHOW_EYE_STATUS) {
            eyeStatus = HIDE_EYE_STATUS;
            toHideEye(eyeStatus);
        } else {
            eyeStatus = SHOW_EYE_STATUS;
            toShowEye(eyeStatus);
        }
    }

    /**
     * 显示密码，并替换图片
     */
    private void toShowEye(int eyeStatus) {
        setEyeIconByStatus(eyeStatus);


        // Shows the characters as typed instead of masking them.
        this.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    /**
     * 隐藏密码，并替换图片
     */
    private void toHideEye(int eyeStatus) {
        setEyeIconByStatus(eyeStatus);
        // Uses the shared asterisk masking instead of the platform's default password dots.
        this.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
    }

    /**
     * Any status other than SHOW_EYE_STATUS picks the closed eye. The left, top and bottom
     * drawables are passed back unchanged, so only the right one is replaced.
     */
    protected void setEyeIconByStatus(int eyeStatus) {
        Drawable drawable;
        if (eyeStatus == SHOW_EYE_STATUS) {
            drawable = mEysStatusDrawables[SHOW_EYE_STATUS];
        } else {
            drawable = mEysStatusDrawables[HIDE_EYE_STATUS];
        }
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawable, getCompoundDrawables()[3]);
    }


    /**
     * 将DP转换为PX值
     * 用法:px = dp2px(14)
     */
    public float dp2px(float dp) {
        // Example: dp2px(14) at density 3.0 returns 42.0f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 将SP转换为PX值
     * 用法:px = sp2px(14)
     */
    public float sp2px(float sp) {
        // sp also scales with the user's font size. Example: 14sp at density 2.0 and font scale
        // 1.3 gives 36.4f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }


    /**
     * Masks every character as '*' by returning a wrapper over the text, not a copy.
     */
    public static class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

        /**
         * Created on the first getInstance call and reused by every later call.
         */
        private static AsteriskPasswordTransformationMethod sInstance;

        public static AsteriskPasswordTransformationMethod getInstance() {
            if (sInstance != null) {
                return sInstance;
            }

            sInstance = new AsteriskPasswordTransformationMethod();
            return sInstance;
        }

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            // The wrapper reads the live source on each call, so later edits show up masked
            // without a new transformation.
            return new PasswordCharSequence(source);
        }

        private class PasswordCharSequence implements CharSequence {
            // 原始数据
            private CharSequence mSource;

            PasswordCharSequence(CharSequence source) {
                mSource = source;
            }

            @Override
            public int length() {
                // The length matches the source, so cursor and selection offsets line up with the
                // real text.
                return mSource.length();
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return mSource.subSequence(start, end);
            }

            @Override
            public char charAt(int index) {
                // Every index gives '*', whatever the source character is.
                return '*';
            }
        }
    }

}
