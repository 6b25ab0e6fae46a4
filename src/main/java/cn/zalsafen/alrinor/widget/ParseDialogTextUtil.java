/*
 * Turns prompt markup into plain text: each <br> becomes a newline, and the first closed <a
 * ...>...</a> block is removed, together with any identical copy of it.
 */
package cn.zalsafen.alrinor.widget;

import android.text.TextUtils;

/**
 * 说明：解析提示文字
 */
public class ParseDialogTextUtil {

    public static String parseString(String parse) {

        if (TextUtils.isEmpty(parse)) return "";

        String replace = parse.replace("<br>", "\n");

        String mDealWithParse = "";

        if (replace.contains("<a")) {

            int mFirstIndex = replace.indexOf("<a");
            int mEndIndex = replace.indexOf("</a>", mFirstIndex);
            // The 4 is the length of "</a>". An unclosed tag gives an empty substring, which
            // leaves the text unchanged.
            String subString = mEndIndex < 0 ? "" : replace.substring(mFirstIndex, mEndIndex + 4);
            mDealWithParse = subString.isEmpty() ? replace : replace.replace(subString, "");

        } else {

            mDealWithParse = replace;

        }

        return mDealWithParse;
    }
}
