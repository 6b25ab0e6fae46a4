/*
 * Turns emoticon codes such as "[e12]" in chat text into inline images. A static table maps each
 * code from [e1] to [e115] to a drawable name. addSmiles finds codes with a regex, looks up the
 * name and its drawable id at runtime and sets an ImageSpan over the code's characters, leaving
 * the text itself unchanged. getSmiledText does the same on a Spannable built from any
 * CharSequence, and containsKey tells whether a token is one of the known codes.
 */
package com.alrinor.bravanix.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 聊天表情：每个表情在文字里写作 [eN]，显示时换成名为 ee_N 的图片
 */
public class SmileUtils {
    /**
     * Public code strings, one per emoticon. Each equals a key built by the static block below;
     * for example, ee_7 is "[e7]".
     */
    public static final String ee_1 = "[e1]";
    public static final String ee_2 = "[e2]";
    public static final String ee_3 = "[e3]";
    public static final String ee_4 = "[e4]";
    public static final String ee_5 = "[e5]";
    public static final String ee_6 = "[e6]";
    public static final String ee_7 = "[e7]";
    public static final String ee_8 = "[e8]";
    public static final String ee_9 = "[e9]";
    public static final String ee_10 = "[e10]";
    public static final String ee_11 = "[e11]";
    public static final String ee_12 = "[e12]";
    public static final String ee_13 = "[e13]";
    public static final String ee_14 = "[e14]";
    public static final String ee_15 = "[e15]";
    public static final String ee_16 = "[e16]";
    public static final String ee_17 = "[e17]";
    public static final String ee_18 = "[e18]";
    public static final String ee_19 = "[e19]";
    public static final String ee_20 = "[e20]";
    public static final String ee_21 = "[e21]";
    public static final String ee_22 = "[e22]";
    public static final String ee_23 = "[e23]";
    public static final String ee_24 = "[e24]";
    public static final String ee_25 = "[e25]";
    public static final String ee_26 = "[e26]";
    public static final String ee_27 = "[e27]";
    public static final String ee_28 = "[e28]";
    public static final String ee_29 = "[e29]";
    public static final String ee_30 = "[e30]";
    public static final String ee_31 = "[e31]";
    public static final String ee_32 = "[e32]";
    public static final String ee_33 = "[e33]";
    public static final String ee_34 = "[e34]";
    public static final String ee_35 = "[e35]";
    public static final String ee_36 = "[e36]";
    public static final String ee_37 = "[e37]";
    public static final String ee_38 = "[e38]";
    public static final String ee_39 = "[e39]";
    public static final String ee_40 = "[e40]";
    public static final String ee_41 = "[e41]";
    public static final String ee_42 = "[e42]";
    public static final String ee_43 = "[e43]";
    public static final String ee_44 = "[e44]";
    public static final String ee_45 = "[e45]";
    public static final String ee_46 = "[e46]";
    public static final String ee_47 = "[e47]";
    public static final String ee_48 = "[e48]";
    public static final String ee_49 = "[e49]";
    public static final String ee_50 = "[e50]";
    public static final String ee_51 = "[e51]";
    public static final String ee_52 = "[e52]";
    public static final String ee_53 = "[e53]";
    public static final String ee_54 = "[e54]";
    public static final String ee_55 = "[e55]";
    public static final String ee_56 = "[e56]";
    public static final String ee_57 = "[e57]";
    public static final String ee_58 = "[e58]";
    public static final String ee_59 = "[e59]";
    public static final String ee_60 = "[e60]";
    public static final String ee_61 = "[e61]";
    public static final String ee_62 = "[e62]";
    public static final String ee_63 = "[e63]";
    public static final String ee_64 = "[e64]";
    public static final String ee_65 = "[e65]";
    public static final String ee_66 = "[e66]";
    public static final String ee_67 = "[e67]";
    public static final String ee_68 = "[e68]";
    public static final String ee_69 = "[e69]";
    public static final String ee_70 = "[e70]";
    public static final String ee_71 = "[e71]";
    public static final String ee_72 = "[e72]";
    public static final String ee_73 = "[e73]";
    public static final String ee_74 = "[e74]";
    public static final String ee_75 = "[e75]";
    public static final String ee_76 = "[e76]";
    public static final String ee_77 = "[e77]";
    public static final String ee_78 = "[e78]";
    public static final String ee_79 = "[e79]";
    public static final String ee_80 = "[e80]";
    public static final String ee_81 = "[e81]";
    public static final String ee_82 = "[e82]";
    public static final String ee_83 = "[e83]";
    public static final String ee_84 = "[e84]";
    public static final String ee_85 = "[e85]";
    public static final String ee_86 = "[e86]";
    public static final String ee_87 = "[e87]";
    public static final String ee_88 = "[e88]";
    public static final String ee_89 = "[e89]";
    public static final String ee_90 = "[e90]";
    public static final String ee_91 = "[e91]";
    public static final String ee_92 = "[e92]";
    public static final String ee_93 = "[e93]";
    public static final String ee_94 = "[e94]";
    public static final String ee_95 = "[e95]";
    public static final String ee_96 = "[e96]";
    public static final String ee_97 = "[e97]";
    public static final String ee_98 = "[e98]";
    public static final String ee_99 = "[e99]";
    public static final String ee_100 = "[e100]";
    public static final String ee_101 = "[e101]";
    public static final String ee_102 = "[e102]";
    public static final String ee_103 = "[e103]";
    public static final String ee_104 = "[e104]";
    public static final String ee_105 = "[e105]";
    public static final String ee_106 = "[e106]";
    public static final String ee_107 = "[e107]";
    public static final String ee_108 = "[e108]";
    public static final String ee_109 = "[e109]";
    public static final String ee_110 = "[e110]";
    public static final String ee_111 = "[e111]";
    public static final String ee_112 = "[e112]";
    public static final String ee_113 = "[e113]";
    public static final String ee_114 = "[e114]";
    public static final String ee_115 = "[e115]";

    /**
     * Shared factory used by getSmiledText to get a Spannable for any CharSequence.
     */
    private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();
    /**
     * Maps each code to its drawable name, for example "[e12]" to "ee_12". It is filled once
     * during class initialization.
     */
    private static final Map<String, String> emoticons = new HashMap<>();

    static {
        // Keys must match the ee_ constants and the KEY pattern exactly. The range 1 to 115 covers
        // each constant once.
        for (int i = 1; i <= 115; i++) {
            emoticons.put("[e" + i + "]", "ee_" + i);
        }
    }

    /**
     * Matches any digits, so "[e0]", "[e01]" or "[e200]" is found but then skipped for lack of a
     * table entry. "[E1]" and "[e 1]" are not matched.
     */
    private static final Pattern KEY = Pattern.compile("\\[e\\d+\\]");

    /**
     * 把文字中的表情替换成图片，返回是否有替换
     */
    public static boolean addSmiles(Context context, Spannable spannable) {
        // True only if at least one span is set during this call.
        boolean hasChanges = false;
        // The matcher reads the spannable's characters. Spans never change them, so match offsets
        // stay valid while spans are added.
        Matcher matcher = KEY.matcher(spannable);
        while (matcher.find()) {
            String name = emoticons.get(matcher.group());
            if (name == null) {
                continue;
            }
            // Looked up by name, so a drawable missing from the app gives 0, and that code stays
            // as plain text.
            int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (resId == 0) {
                continue;
            }
            boolean set = true;
            // Checks the image spans overlapping the code's range before a new one is placed.
            for (ImageSpan span : spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class)) {
                // A span lying wholly inside the code, for example from an earlier call, is
                // removed, so repeated calls on the same text replace it instead of stacking
                // spans.
                if (spannable.getSpanStart(span) >= matcher.start() && spannable.getSpanEnd(span) <= matcher.end()) {
                    spannable.removeSpan(span);
                } else {
                    // A span reaching outside the code is kept, and this code gets no new span.
                    set = false;
                    break;
                }
            }
            if (set) {
                hasChanges = true;
                // Exclusive-exclusive: text typed right before or after the code is not drawn
                // under the image.
                spannable.setSpan(new ImageSpan(context, resId), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return hasChanges;
    }

    public static Spannable getSmiledText(Context context, CharSequence text) {
        // The wrapped text is returned whether or not any code was replaced.
        Spannable spannable = spannableFactory.newSpannable(text);
        addSmiles(context, spannable);
        return spannable;
    }

    /**
     * Exact lookup, so the token must be the whole bracketed code, such as "[e5]".
     */
    public static boolean containsKey(String key) {
        return emoticons.containsKey(key);
    }
}
