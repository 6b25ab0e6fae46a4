/*
 * Helpers for text fields: one appends a length limit to the existing input filters, the other
 * puts the cursor after the last character.
 */
package common.utils;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入框辅助
 */
public class EditTextUtils {

    private EditTextUtils() {
    }

    /**
     * 限制最多输入maxCount个字符, keeping the filters already set.
     */
    public static void limitCount(EditText editText, int maxCount) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        // The new filter goes last, so an earlier, smaller LengthFilter still applies.
        filters[old.length] = new InputFilter.LengthFilter(maxCount);
        editText.setFilters(filters);
    }

    /**
     * 光标移到末尾 of an editable field's text.
     */
    public static void moveCursorToLast(TextView textView) {
        CharSequence text = textView.getText();
        // Non-Spannable text, as in a plain TextView, is left as it is.
        if (text instanceof Spannable) {
            Selection.setSelection((Spannable) text, text.length());
        }
    }
}
