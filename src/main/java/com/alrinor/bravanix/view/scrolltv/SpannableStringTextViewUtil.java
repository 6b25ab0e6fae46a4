/*
 * Static helpers that append a string to a TextView's existing text. The range start..end of that
 * string gets a foreground colour, and in the second helper also an absolute pixel size.
 */
package com.alrinor.bravanix.view.scrolltv;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 往TextView后面追加一段带颜色（和字号）的文字
 */
public class SpannableStringTextViewUtil {

    private SpannableStringTextViewUtil() {
    }

    /**
     * start and end index into text, not into what the TextView already holds. A range outside
     * text makes setSpan throw. A null text returns without appending anything.
     */
    public static void addForeColorSpan(TextView textView, String text, int start, int end, int color) {
        if (text == null) {
            return;
        }
        SpannableString span = new SpannableString(text);
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing when characters are later inserted at
        // either edge.
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(span);
    }

    /**
     * @param textSize 字号，单位px
     */
    public static void addForeColorAndSizeSpan(TextView textView, String text, int start, int end, int color, int textSize) {
        if (text == null) {
            return;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The int constructor of AbsoluteSizeSpan takes pixels, so 28 stays 28 px on any screen
        // density.
        span.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(span);
    }
}
