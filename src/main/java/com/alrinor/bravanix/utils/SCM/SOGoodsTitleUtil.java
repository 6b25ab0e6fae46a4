/*
 * Builds styled goods titles of the form name(spec)(unit). The whole title is bold, name and spec
 * are dark grey and the unit is red, with the name at 14sp and spec plus unit at 12sp. Three
 * overloads take the parts from a Goods bean, a GoodItem bean or plain strings, and setSpannable
 * colours the text after the last full-width colon. init fills static fields with span objects
 * created once and then shared by every returned string.
 */
package com.alrinor.bravanix.utils.SCM;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;

import common.utils.DensityUtils;

public class SOGoodsTitleUtil {
    private static StringBuilder sb;
    private static ForegroundColorSpan colorSpan333;
    private static ForegroundColorSpan colorSpanRed;
    private static AbsoluteSizeSpan sizeSpan12;
    private static AbsoluteSizeSpan sizeSpan14;

    /**
     * Must run before the spans are used; every public method calls it first.
     */
    private static void init() {
        if (sb == null) {
            sb = new StringBuilder();
        } else {
            sb.setLength(0);
        }
        if (colorSpan333 == null) {
            colorSpan333 = new ForegroundColorSpan(Color.parseColor("#333333"));
        }
        if (colorSpanRed == null) {
            colorSpanRed = new ForegroundColorSpan(Color.parseColor("#ef5e49"));
        }
        if (sizeSpan12 == null) {
            // The pixel size is computed once, at first use, and kept for all later calls.
            sizeSpan12 = new AbsoluteSizeSpan(DensityUtils.sp2px(BaseApplication.getContextObject(), 12f));
        }
        if (sizeSpan14 == null) {
            sizeSpan14 = new AbsoluteSizeSpan(DensityUtils.sp2px(BaseApplication.getContextObject(), 14f));
        }
    }

    public static SpannableString getGoodsTitle(Goods bean) {
        init();
        String lgname = bean.getLgname();
        // Spec and unit are always wrapped in parentheses, so a null value shows as "(null)".
        String std = "(" + bean.getStd() + ")";
        String unit = "(" + bean.getApplyguname() + ")";
        String tempTitle = lgname + std + unit;
        SpannableString modeTemp = new SpannableString(tempTitle);
        modeTemp.setSpan(new StyleSpan(Typeface.BOLD), 0, tempTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // For name "Apple", spec "1kg" and unit "box" the title is "Apple(1kg)(box)": grey covers
        // 0 to 10, red 10 to 15, 14sp 0 to 5 and 12sp 5 to 15.
        modeTemp.setSpan(colorSpan333, tempTitle.indexOf(lgname), tempTitle.lastIndexOf(unit), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        modeTemp.setSpan(colorSpanRed, tempTitle.lastIndexOf(unit), modeTemp.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        modeTemp.setSpan(sizeSpan14, tempTitle.indexOf(lgname), tempTitle.lastIndexOf(std), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        modeTemp.setSpan(sizeSpan12, tempTitle.lastIndexOf(std), modeTemp.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return modeTemp;
    }

    public static SpannableString getGoodsTitle(GoodItem bean) {
        init();
        String lgname = bean.getLgname();
        String std = "(" + bean.getStd() + ")";
        // Same layout as the Goods overload, but the unit comes from getLguname.
        String unit = "(" + bean.getLguname() + ")";
        String tempTitle = lgname + std + unit;
        SpannableString modeTemp = new SpannableString(tempTitle);
        modeTemp.setSpan(new StyleSpan(Typeface.BOLD), 0, tempTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        modeTemp.setSpan(colorSpan333, tempTitle.indexOf(lgname), tempTitle.lastIndexOf(unit), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        modeTemp.setSpan(colorSpanRed, tempTitle.lastIndexOf(unit), modeTemp.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        modeTemp.setSpan(sizeSpan14, tempTitle.indexOf(lgname), tempTitle.lastIndexOf(std), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        modeTemp.setSpan(sizeSpan12, tempTitle.lastIndexOf(std), modeTemp.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return modeTemp;
    }

    public static SpannableString getGoodsTitle(String lgname, String std, String unit) {
        init();
        // An empty spec or unit is dropped instead of shown as "()". lastIndexOf of an empty
        // string returns the title length, so an empty unit leaves the red span empty with grey
        // covering the whole title, and an empty spec puts the whole title at 14sp.
        std = TextUtils.isEmpty(std) ? "" : "(" + std + ")";
        unit = TextUtils.isEmpty(unit) ? "" : "(" + unit + ")";
        String tempTitle = lgname + std + unit;
        SpannableString modeTemp = new SpannableString(tempTitle);
        modeTemp.setSpan(new StyleSpan(Typeface.BOLD), 0, tempTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        modeTemp.setSpan(colorSpan333, tempTitle.indexOf(lgname), tempTitle.lastIndexOf(unit), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        modeTemp.setSpan(colorSpanRed, tempTitle.lastIndexOf(unit), modeTemp.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        modeTemp.setSpan(sizeSpan14, tempTitle.indexOf(lgname), tempTitle.lastIndexOf(std), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        modeTemp.setSpan(sizeSpan12, tempTitle.lastIndexOf(std), modeTemp.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return modeTemp;
    }

    public static void setSpannable(TextView tv, boolean isrange, String str) {
        init();
        SpannableString spanStr = new SpannableString(str);
        // Text is set only when it contains a full-width colon; otherwise the TextView keeps its
        // previous text. For "Qty：5" the colour span covers index 4 to 5, red when isrange is true
        // and grey otherwise.
        if (!TextUtils.isEmpty(str) && str.contains("：") && spanStr.length() >= str.lastIndexOf("：") + 1) {
            spanStr.setSpan(isrange ? colorSpanRed : colorSpan333, str.lastIndexOf("：") + 1, spanStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv.setText(spanStr);
        }
    }
}
