/*
 * A horizontal row of an icon and a single-line text field, built in code, that forwards text
 * changes and editor actions to one optional EditTextListener. In XML, the android:inputType
 * attribute and a literal android:hint are passed on to the inner field. Each setter stores its
 * value for the matching getter and applies it to the inner views at once. setInputType uses this
 * class's own codes rather than platform flags, so INPUT_NUMBER gives phone-number input and any
 * other value gives plain text.
 */
package com.alrinor.bravanix.view.new_version;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 登录页的输入框：左边图标，右边输入内容。inputType 0 为普通文字，1 为手机号数字；etLength 限制长度。
 */
public class CustomEditText extends LinearLayout {

    public static final int INPUT_TEXT = 0;
    public static final int INPUT_NUMBER = 1;

    private final ImageView iconView;
    private final EditText editText;
    /**
     * cetHint, cetIcon, inputType and etLength hold only what the setters last received; the XML
     * attributes read in the constructor go to the field but are not stored here.
     */
    private String cetHint;
    private int cetIcon;
    private int inputType = INPUT_TEXT;
    /**
     * Integer.MAX_VALUE means no limit has been set; no length filter exists until setEtLength is
     * called.
     */
    private int etLength = Integer.MAX_VALUE;
    private EditTextListener editTextListener;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setSingleLine(true);
        if (attrs != null) {
            // 布局里写的 android:inputType（如密码）交给里面的输入框
            int xmlInputType = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "inputType", -1);
            if (xmlInputType != -1) {
                editText.setInputType(xmlInputType);
            }
            String hint = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
            // A hint given as a resource reference comes back as a string starting with @, so only
            // literal hints are applied here and referenced ones are not resolved.
            if (hint != null && !hint.startsWith("@")) {
                editText.setHint(hint);
            }
        }
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editTextListener != null) {
                    // Fires after every change, including changes made through setEditContent.
                    editTextListener.afterTextChange(s.toString());
                }
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (editTextListener != null) {
                    editTextListener.onEditorAction(actionId);
                }
                // Returning false lets the field's default action handling still run after the
                // listener.
                return false;
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setEditContent(String content) {
        editText.setText(content);
        // Moves the cursor to the end of the new text.
        editText.setSelection(editText.getText().length());
    }

    public String getCetHint() {
        return cetHint;
    }

    public void setCetHint(String hint) {
        this.cetHint = hint;
        editText.setHint(hint);
    }

    public int getCetIcon() {
        return cetIcon;
    }

    public void setCetIcon(int resId) {
        this.cetIcon = resId;
        iconView.setImageResource(resId);
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        // This replaces any inputType from XML, password flags included.
        editText.setInputType(inputType == INPUT_NUMBER ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT);
    }

    public int getEtLength() {
        return etLength;
    }

    public void setEtLength(int length) {
        this.etLength = length;
        // Replaces every filter on the field with a single length filter, so filters set elsewhere
        // are dropped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setEditTextListener(EditTextListener listener) {
        this.editTextListener = listener;
    }

    public interface EditTextListener {
        void afterTextChange(String text);

        /**
         * The empty default means implementers only need to provide afterTextChange.
         */
        default void onEditorAction(int actionId) {
        }
    }
}
