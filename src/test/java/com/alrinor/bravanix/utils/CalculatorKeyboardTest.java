/*
 * Robolectric tests that call the keyboard and filter classes directly, without showing any popup:
 * evaluate builds a throwaway Activity for each formula, lets the calculator rewrite an EditText
 * in place and reads its text back, while the digit filter is checked both through isValid and
 * through filter, called with InputFilter's arguments.
 */
package com.alrinor.bravanix.utils;

import android.app.Activity;
import android.text.Spanned;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The calculator keyboard evaluates what was typed into a quantity field, the input filter keeps
 * quantities within their digits, and the soft keyboard is told from a navigation bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalculatorKeyboardTest {

    private String evaluate(String formula) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editText = new EditText(activity);
        editText.setText(formula);
        // Only calculateResultByFormula is called; its result replaces the field's text, which is
        // why the text is read back afterwards as the answer.
        new KeyboardCalculatorPopupwindowforDouble(activity, 100, 100, null).calculateResultByFormula(editText);
        return editText.getText().toString();
    }

    @Test
    public void multiplicationGoesBeforeAdditionAndSubtraction() {
        // Evaluated left to right, 2-3*2 would give (2-3)*2 = -2; with precedence it is 2-6 = -4,
        // and whole results such as "12" are expected without a trailing ".0".
        assertEquals("7.5", evaluate("2*3+1.5"));
        assertEquals("-4", evaluate("2-3*2"));
        assertEquals("12", evaluate("12"));
    }

    @Test
    public void anUnfinishedFormulaIsLeftAsTyped() {
        // A trailing operator or a doubled point leaves the formula unparseable, and the expected
        // text is the input unchanged, not an error text or an empty field.
        assertEquals("2*", evaluate("2*"));
        assertEquals("1..2+1", evaluate("1..2+1"));
    }

    @Test
    public void quantityFilterLimitsIntegerAndDecimalDigits() {
        DecimalDigitsInputFilter filter = new DecimalDigitsInputFilter(3, 2);
        assertTrue(filter.isValid("123.45"));
        assertFalse(filter.isValid("1234"));
        assertFalse(filter.isValid("1.234"));
        assertFalse(filter.isValid("1.2.3"));
        Spanned dest = new android.text.SpannableString("12.3");
        // With dest "12.3" and the cursor at its end (4, 4), inserting "45" would make "12.345",
        // three decimals against a limit of 2, so the filter returns "" and the insertion is
        // dropped.
        assertEquals("", filter.filter("45", 0, 2, dest, 4, 4).toString());
    }

    @Test
    public void aNavigationBarIsNoKeyboardButAKeyboardIs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int height = activity.getWindow().getDecorView().getHeight();
        // The visible frame ends above the window's bottom: first by a navigation bar (48dp), then
        // by a keyboard.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height - 96);
        // A 96 px shortfall is expected not to count as a keyboard, while losing half the window's
        // height does.
        assertFalse(TextUtil.isSoftShowing(activity));
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height / 2);
        assertTrue(TextUtil.isSoftShowing(activity));
    }
}
