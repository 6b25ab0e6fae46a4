/*
 * Builds the calculator key grid and applies key presses to a text view. create lays the keys out
 * in a four-column GridLayout, and each key reports its label through OnKeyListener. apply edits
 * the text for one key: delete, clear, evaluate through FormulaCalculator, or append/replace, then
 * moves the cursor of an EditText to the end.
 */
package com.alrinor.bravanix.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * 计算器键盘的按键面板：数字、小数点、+ - *、删除、清空、计算和下一个
 */
class CalculatorKeyPad {

    static final String DELETE = "删除";
    static final String CLEAR = "清空";
    static final String EQUAL = "=";
    static final String NEXT = "下一个";

    /**
     * With four columns, the keys fill the grid row by row: 7 8 9 delete, 4 5 6 clear, 1 2 3 +, .
     * 0 * -, and finally = followed by the next key, which spans the last three columns.
     */
    private static final String[] KEYS = {"7", "8", "9", DELETE, "4", "5", "6", CLEAR, "1", "2", "3", "+",
            ".", "0", "*", "-", EQUAL, NEXT};

    interface OnKeyListener {
        void onKey(View view, String key);
    }

    static View create(Context context, final OnKeyListener listener) {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        grid.setBackgroundColor(Color.parseColor("#D2D5DB"));
        // The margin is 2 dp converted to pixels, for example 6 px at density 3.0.
        int margin = (int) (context.getResources().getDisplayMetrics().density * 2);
        for (final String key : KEYS) {
            TextView button = new TextView(context);
            button.setText(key);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(20);
            // Only the = and next keys get the blue background with white text; all other keys are
            // white with dark text.
            boolean action = NEXT.equals(key) || EQUAL.equals(key);
            button.setBackgroundColor(action ? Color.parseColor("#2F80ED") : Color.WHITE);
            button.setTextColor(action ? Color.WHITE : Color.parseColor("#333333"));
            // Both specs have weight 1, and width and height are 0, so the grid shares its space
            // equally; the next key takes three column cells.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    GridLayout.spec(GridLayout.UNDEFINED, NEXT.equals(key) ? 3 : 1, 1f));
            params.width = 0;
            params.height = 0;
            params.setMargins(margin, margin, margin, margin);
            button.setLayoutParams(params);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // key is final per loop pass, so each listener reports its own label.
                    listener.onKey(v, key);
                }
            });
            grid.addView(button);
        }
        return grid;
    }

    /**
     * 把一个按键作用到输入框；selectAll为true时新输入替换原内容
     */
    static void apply(TextView target, String key, boolean selectAll) {
        CharSequence text = target.getText();
        String current = text == null ? "" : text.toString();
        // Delete removes one trailing character, so "12.5" becomes "12."; with selectAll set, or
        // when the text is empty, the result is an empty string.
        if (DELETE.equals(key)) {
            target.setText(selectAll || current.isEmpty() ? "" : current.substring(0, current.length() - 1));
        } else if (CLEAR.equals(key)) {
            target.setText("");
        } else if (EQUAL.equals(key)) {
            // If calculate returns null, the text is left as it was.
            String result = FormulaCalculator.calculate(current);
            if (result != null) {
                target.setText(result);
            }
        } else {
            // Digits, the point and operators are appended, so "12" plus "+" gives "12+"; when
            // selectAll is set, the key replaces the whole text instead.
            target.setText(selectAll ? key : current + key);
        }
        // Setting the text moves the cursor, so for an EditText it is placed back at the end of
        // the new content.
        if (target instanceof android.widget.EditText) {
            ((android.widget.EditText) target).setSelection(target.getText().length());
        }
    }
}
