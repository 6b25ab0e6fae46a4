package common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * 输入内容校验 of decimal fields.
 */
public class TextViewReg {

    /**
     * Lets the field take only a decimal number with at most maxIntegerCount integer digits and
     * decimalCount decimal places (no point when decimalCount is 0), optionally signed; an edit that
     * would break that is refused.
     */
    public void adjustDecimal(TextView textView, int maxIntegerCount, int decimalCount) {
        // For example, 3 and 2 give ^-?\d{0,3}(\.\d{0,2})?$. That accepts "", "-" and "12." while
        // typing, and refuses "1234" and "1.234".
        String regex = "^-?\\d{0," + maxIntegerCount + "}"
                + (decimalCount > 0 ? "(\\.\\d{0," + decimalCount + "})?" : "") + "$";
        final Pattern pattern = Pattern.compile(regex);
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The filter sees only the edit, so the text after the edit is rebuilt to test it.
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                // Returning null keeps the edit. Returning the replaced part of dest undoes it.
                return pattern.matcher(result).matches() ? null : dest.subSequence(dstart, dend);
            }
        };
        // Appending keeps the field's existing filters, such as a length limit, in force.
        InputFilter[] old = textView.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        textView.setFilters(filters);
    }
}
