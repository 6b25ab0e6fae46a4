/*
 * Bottom-anchored calculator keypad popup shared by two amount fields. Each key goes to whichever
 * field currentEditText picks at the moment of the press. Ordinary keys go to
 * CalculatorKeyPad.apply along with the one-shot select-all flag, while NEXT goes to the listener
 * instead. calculateResultByFormula replaces a field's formula with its value from
 * FormulaCalculator.
 */
package com.alrinor.bravanix.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Selection;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 两个数量输入框共用的计算器键盘；按键作用于有焦点的输入框
 */
public class KeyboardCalculatorPopupwindow extends PopupWindow {

    private final Context context;
    private final EditText etCashCount1;
    private final EditText etCashCount2;
    private final IPopuWindowListener listener;
    /**
     * One-shot flag: set by setSeletAll, passed along with the next ordinary key, then cleared.
     */
    private boolean selectAll;

    public KeyboardCalculatorPopupwindow(Context context, int width, int height, EditText etCashCount1,
                                         EditText etCashCount2, IPopuWindowListener listener) {
        // The caller supplies the width and height, fixing the popup's size at construction.
        super(width, height);
        this.context = context;
        this.etCashCount1 = etCashCount1;
        this.etCashCount2 = etCashCount2;
        this.listener = listener;
        setContentView(CalculatorKeyPad.create(context, new CalculatorKeyPad.OnKeyListener() {
            @Override
            public void onKey(View view, String key) {
                EditText target = currentEditText();
                // NEXT never edits the field and does not clear selectAll. Without a listener it
                // does nothing.
                if (CalculatorKeyPad.NEXT.equals(key)) {
                    if (KeyboardCalculatorPopupwindow.this.listener != null) {
                        KeyboardCalculatorPopupwindow.this.listener.next(view, KeyboardCalculatorPopupwindow.this.etCashCount1,
                                KeyboardCalculatorPopupwindow.this.etCashCount2, target);
                    }
                    return;
                }
                CalculatorKeyPad.apply(target, key, selectAll);
                // Cleared after each ordinary key, so select-all applies to one key press only.
                selectAll = false;
            }
        }));
        setOutsideTouchable(false);
        // Not focusable, so focus stays on the amount fields while keys are tapped.
        setFocusable(false);
    }

    /**
     * 有焦点的输入框；都没有焦点时用可见的那个
     */
    private EditText currentEditText() {
        // Trace: field 1 focused and visible gives field 1. Field 2 focused, or field 1 hidden,
        // gives field 2. With neither focused and both visible, it falls back to field 1.
        if (etCashCount1.hasFocus() && etCashCount1.getVisibility() == View.VISIBLE) {
            return etCashCount1;
        }
        if (etCashCount2.hasFocus() || etCashCount1.getVisibility() != View.VISIBLE) {
            return etCashCount2;
        }
        return etCashCount1;
    }

    public void show() {
        // A second show while the popup is visible is ignored. Without an Activity there is no
        // window to anchor on.
        if (isShowing() || !(context instanceof Activity)) {
            return;
        }
        View root = ((Activity) context).getWindow().getDecorView();
        showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    public void setSeletAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * 全选有焦点的输入框内容，提示下一次输入会替换它
     */
    public void setmTvSelectAll() {
        // Does nothing unless selectAll is set, and the flag stays set for the next key.
        if (selectAll) {
            EditText target = currentEditText();
            Selection.selectAll(target.getText());
        }
    }

    /**
     * 输入框内是算式时算出结果写回
     */
    public void calculateResultByFormula(TextView textView) {
        String result = FormulaCalculator.calculate(textView.getText().toString());
        // An incomplete or invalid formula leaves the text as typed. Otherwise the cursor moves to
        // the end of the result.
        if (result != null) {
            textView.setText(result);
            if (textView instanceof EditText) {
                ((EditText) textView).setSelection(result.length());
            }
        }
    }

    public interface IPopuWindowListener {
        void next(View view, EditText etCashCount1, EditText etCashCount2, EditText editText);
    }
}
