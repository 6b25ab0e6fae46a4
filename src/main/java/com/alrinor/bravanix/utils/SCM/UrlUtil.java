package com.alrinor.bravanix.utils.SCM;

import com.alrinor.bravanix.utils.TextUtil;

/**
 * Lazy singleton; only the static appendUrl is shown in use.
 */
public class UrlUtil {
    private static UrlUtil ourInstance;

    public static UrlUtil getInstance() {
        if (ourInstance == null) {
            synchronized (SCMAPIUtil.class) {
                if (ourInstance == null) {
                    ourInstance = new UrlUtil();
                }
            }
        }
        return ourInstance;
    }

    /**
     * Always appends "&bapp=1", which assumes the URL already has a query string. An empty or null
     * url is returned unchanged.
     */
    public static String appendUrl(String url) {
        StringBuilder stringBuilder = null;
        if (!TextUtil.isEmpty(url)) {
            stringBuilder = new StringBuilder(url);
            stringBuilder.append("&bapp=");
            stringBuilder.append("1");
        }
        return stringBuilder == null ? url : stringBuilder.toString();
    }
}
