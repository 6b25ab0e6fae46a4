/*
 * Text-colouring helpers that return styled copies of a string for display: one colours a fixed
 * leading run of characters, the other colours every occurrence of a keyword. Both read their
 * colours from app resources through the given Context, so they need a Context that can reach
 * those resources.
 */
package com.alrinor.bravanix.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.alrinor.bravanix.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordColorUtil {

    /**
     * The string needs at least six characters, because setSpan rejects a span that runs past the
     * end of the text.
     */
    public static CharSequence changeAtmeColor(Context context, String string) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(string);
        // colour the first six characters
        spanBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c106)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanBuilder;
    }

    public static SpannableString changeKeywordColor(Context context,String text, String keyword){
        SpannableString ss = new SpannableString(text);
        // The keyword is quoted before compiling, so characters such as "." or "(" are matched as
        // literal text rather than pattern syntax.
        Pattern p = Pattern.compile(Pattern.quote(keyword));
        Matcher m = p.matcher(ss);
        // Each find() resumes after the previous match, so matches never overlap: keyword "aa" in
        // "aaaa" colours 0–2 and 2–4, and each match gets its own span.
        while(m.find()){
            int start = m.start();
            int end = m.end();
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c101)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
