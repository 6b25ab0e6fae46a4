/*
 * A text field that shows a clear icon at its right edge only while it holds text; tapping inside
 * that icon empties the field and notifies an optional OnClearSearchListener. The constructor
 * takes the right compound drawable from the layout, or a platform icon when none is set, then
 * hides it and registers the view as its own TextWatcher, so every text change decides again
 * whether the icon is shown. Touch handling checks the right drawable slot to know whether the
 * icon is currently visible.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 有内容时右侧显示清除按钮的输入框；点清除清空内容并通知 OnClearSearchListener
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {

    private Drawable clearDrawable;
    private OnClearSearchListener onClearSearchListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the compound drawables array is the right-hand drawable, in the order left,
        // top, right, bottom.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so they must be set here
        // or the icon would have no size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        addTextChangedListener(this);
    }

    public void setOnClearSearchListener(OnClearSearchListener listener) {
        this.onClearSearchListener = listener;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot switches between the
        // icon and null.
        setCompoundDrawables(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area starts where the right drawable area begins and ends where the right
            // padding begins; with width 300, paddingRight 10 and totalPaddingRight 40, an up
            // event with x between 260 and 290 counts.
            boolean touchClear = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (touchClear) {
                // Clearing the text fires onTextChanged with an empty sequence, which hides the
                // icon again.
                setText("");
                if (onClearSearchListener != null) {
                    onClearSearchListener.onSearchClear();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public interface OnClearSearchListener {
        void onSearchClear();
    }
}
