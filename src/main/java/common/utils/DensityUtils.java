package common.utils;

import android.content.Context;

/**
 * dp/sp 与 px 转换, rounded to the nearest pixel.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before the cast rounds non-negative results to the nearest pixel, e.g. 10dp
        // at density 1.5 gives 15.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spVal) {
        // scaledDensity includes the user's font scale, so the result changes with that setting.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
