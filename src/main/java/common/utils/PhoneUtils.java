package common.utils;

import android.content.Context;

/**
 * 手机屏幕相关
 */
public class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * dip转px; the value comes first here, unlike DensityUtils.dp2px.
     */
    public static int dip2px(float dpValue, Context context) {
        // Only the argument order differs, and the conversion is DensityUtils'.
        return DensityUtils.dp2px(context, dpValue);
    }
}
