package cn.zalsafen.alrinor.shopcart.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through only input that keeps the text a plain decimal number with at most the given
 * number of digits after the point; a leading point becomes "0.".
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int mDecimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.mDecimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inserted = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + inserted + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // This only fires when the field would hold nothing but the point. The inserted "." is
        // replaced by "0.", so the user sees "0.".
        if (".".equals(result)) {
            return "0.";
        }
        // The whole resulting text is checked, not just the typed characters, so a paste or a
        // mid-text edit is held to the same rule. With 2 digits, "12.3" and ".5" pass, and
        // "12.345" is refused by returning "".
        if (!result.matches("\\d*(\\.\\d{0," + mDecimalDigits + "})?")) {
            return "";
        }
        return null;
    }
}
