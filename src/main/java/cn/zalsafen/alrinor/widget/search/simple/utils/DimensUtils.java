/*
 * Converts dp to whole pixels using the context's display density, rounded to nearest: 10dp at
 * density 1.5 gives 15px.
 */
package cn.zalsafen.alrinor.widget.search.simple.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * 尺寸换算.
 */
public class DimensUtils {

    public static int convertDpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
