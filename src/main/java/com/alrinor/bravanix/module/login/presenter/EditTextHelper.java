/*
 * Keeps a login form's fields and a single button in step. Each EditLayout groups fields, and any
 * text change in a group re-runs adjustLayoutStyle for that group only. That check shows the
 * backspace drawable on a focused non-empty field and enables the button only when every field in
 * the group has text. Focus changes add or remove the drawable on their own. setPhoneListener
 * separately caps a phone field at 11 characters and gates a text view. Call addTextWatcher once
 * after construction; adjustAllLayoutStyle refreshes every group.
 */
package com.alrinor.bravanix.module.login.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alrinor.bravanix.R;

import common.ui.CustomEditText;
import common.ui.adapter.TextWatcherAdapter;
import common.utils.CommonUtils;
import common.utils.EditTextUtils;

/**
 * 登录页面EditText辅助
 * 当输入框获得焦点且有文字时显示删除图标
 * 输入框没有文字或不满足条件时禁用按钮
 */
public class EditTextHelper {

    /**
     * Together these single out the third field (index 2) of the second group, the only field with
     * a length rule.
     */
    private final int forgetPasswordLayoutIndex = 1;
    private final int forgetPasswordEditTextIndex = 2;
    private final int paddingRight = 100;

    private Context context;
    private EditLayout[] editLayouts;

    private Button button;
    /**
     * One Drawable instance is shared by all fields, which is why its bounds are set again before
     * each use.
     */
    private Drawable drawable;

    public EditTextHelper(Context context, EditLayout[] editLayouts, Button button) {
        this.context = context;
        this.editLayouts = editLayouts;
        this.button = button;
        drawable = context.getResources().getDrawable(R.drawable.backspace);
    }

    public void addTextWatcher() {
        int length = editLayouts.length;
        for (int i = 0; i < length; i++) {
            CustomEditText[] customEditTexts = editLayouts[i].getEditTexts();
            for (final CustomEditText customEditText : customEditTexts) {
                // Each watcher captures its group's index i, so an edit re-checks only the group
                // that field belongs to.
                customEditText.addTextChangedListener(new TextWatcherAdapterImpl(i));
                customEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Gaining focus with text shows the icon, while losing focus always clears
                        // it, whatever the text.
                        if (hasFocus && !CommonUtils.isEmptyEditText(customEditText)) {
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            customEditText.setLeftRightCompoundDrawables(drawable);
                        } else {
                            customEditText.setLeftRightCompoundDrawables(null);
                        }
                    }
                });
            }
        }
    }

    public void adjustAllLayoutStyle() {
        for (int i = 0, size = editLayouts.length; i < size; i++) {
            adjustLayoutStyle(i);
        }
    }

    public void adjustLayoutStyle(int index) {
        // Starts true, and any empty field or out-of-range length turns it false; a group with no
        // fields leaves it true and enables the button.
        boolean isOK = true;
        CustomEditText[] customEditTexts = editLayouts[index].getEditTexts();
        for (int i = 0, size = customEditTexts.length; i < size; i++) {
            CustomEditText customEditText = customEditTexts[i];
            if (!TextUtils.isEmpty(customEditText.getText())) {
                if (customEditText.isFocused()) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    customEditText.setLeftRightCompoundDrawables(drawable);
                }
                // The length must be 6 to 18 characters inclusive: 5 fails, 6 and 18 pass, and 19
                // fails.
                if (index == forgetPasswordLayoutIndex && i == forgetPasswordEditTextIndex) {
                    int length = customEditText.getText().length();
                    if (length < 6 || length > 18) {
                        isOK = false;
                    }
                }

            } else {
                // An empty field loses the icon whether or not it is focused.
                customEditText.setLeftRightCompoundDrawables(null);
                isOK = false;
            }
        }
        // The button is shared by all groups, so the most recently adjusted group decides its
        // state; after adjustAllLayoutStyle, the last group wins.
        button.setEnabled(isOK);
    }

    public void setPhoneListener(final EditText editText, final TextView textView) {

        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {

                String number = editText.getText().toString();
                // Truncating with setText fires this listener again with 11 characters, which
                // passes untouched. The cursor is then moved to the end because setText resets it.
                if (number.length() > 11) {
                    number = number.substring(0, 11);
                    editText.setText(number);
                    EditTextUtils.moveCursorToLast(editText);
                }
                // For example, "12345678901" enables the text view unless the view's own text
                // contains "s"; ten digits or a leading "2" disables it.
                if (number.startsWith("1") && number.length() == 11 && !textView.getText().toString().contains("s")) {
                    textView.setEnabled(true);
                } else {
                    textView.setEnabled(false);
                }
            }
        });

    }

    /**
     * Binds a group index to a text watcher so that each edit re-checks only that group.
     */
    class TextWatcherAdapterImpl extends TextWatcherAdapter {
        int index;

        public TextWatcherAdapterImpl(int index) {
            this.index = index;
        }

        @Override
        public void afterTextChanged(Editable s) {
            adjustLayoutStyle(index);
        }
    }
}
