/*
 * Answers permission checks from a JSON text saved under "scm_fcodes", which maps a module key to
 * its list of codes. Each call re-reads and re-parses that text with the shared Gson instance, and
 * nothing is cached between calls. One overload only checks that the key exists. One checks that
 * the key's list holds a code. The third does the same and also records each matched code once in
 * a comma-separated builder supplied by the caller.
 */
package com.alrinor.bravanix.module.main;

import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.utils.SpUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 权限检查
 */

public class CheckFcodes {

    /**
     * One Gson instance is shared by every overload.
     */
    private static Gson sGson = new Gson();

    /**
     *
     * 功能：判断某个模块是否有权限。有权限返回true。反之则false
     *
     * 规则：判断String key 的fcode value里面是否有fcode
     *
     *
     * @param key     "workforms"
     * @param fcode   "clockLimit"
     * @param stringBuffer      用于存放已经有的权限。
     */
    public static boolean isFcode(String key, String fcode , StringBuilder stringBuffer) {
        boolean fcodes = false;
        // An absent value falls back to the empty string, which skips parsing and returns false.
        String fcodeMaps = SpUtils.getInstance().get("scm_fcodes", "");
        if (!TextUtil.isEmpty(fcodeMaps)) {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds a
            // Map<String, List<String>>. Text that is not valid JSON makes fromJson throw instead
            // of returning false.
            Type type = new TypeToken<Map<String,List<String>>>() {}.getType();
            Map<String, List<String>> map = sGson.fromJson(fcodeMaps, type);
            // Stored text that parses to null, such as the literal null, counts as no permission.
            if (map == null) return false;
            List<String> mKeyFcode = map.get(key);
            if (mKeyFcode != null) {
                if (mKeyFcode.contains(fcode)) {
                    // Wrapping both sides in commas matches whole entries only. With the builder
                    // at "clockLimit,", the test is ",clockLimit,," containing ",clockLimit,", so
                    // nothing is added twice, and a code "clock" would not match it. The builder
                    // must be non-null once a code matches.
                    if (!("," + stringBuffer + ",").contains("," + fcode + ",")) {
                        stringBuffer.append(fcode);
                        stringBuffer.append(",");
                    }
                    fcodes = true;
                }
            }
        }
        return fcodes;
    }


    /**
     *
     * 功能：判断某个模块是否有权限。有权限返回true。反之则false
     *
     * 规则：判断String key 的fcode value里面是否有fcode
     *
     *
     * @param key     "workforms"
     * @param fcode   "clockLimit"
     */
    @Deprecated
    public static boolean isFcode(String key, String fcode) {
        boolean fcodes = false;
        String fcodeMaps = SpUtils.getInstance().get("scm_fcodes", "");
        if (!TextUtil.isEmpty(fcodeMaps)) {
            Type type = new TypeToken<Map<String,List<String>>>() {}.getType();
            Map<String, List<String>> map = sGson.fromJson(fcodeMaps, type);
            if (map == null) return false;
            List<String> mKeyFcode = map.get(key);
            if (mKeyFcode != null) {
                if (mKeyFcode.contains(fcode)) {
                    fcodes = true;
                }
            }
        }
        return fcodes;
    }


    /**
     *
     * 功能：判断某个模块是否有权限。有权限返回true。反之则false
     *
     * 规则：判断String key 是否存在fcode列表
     *
     *
     * @param key     "workforms"
     */
    public static boolean isFcode(String key) {
        // A key counts as permitted even when its list is empty. A key that maps to JSON null
        // reads as absent.
        boolean fcodes = false;
        String fcodeMaps = SpUtils.getInstance().get("scm_fcodes", "");
        if (!TextUtil.isEmpty(fcodeMaps)) {
            Type type = new TypeToken<Map<String,List<String>>>() {}.getType();
            Map<String, List<String>> map = sGson.fromJson(fcodeMaps, type);
            if (map == null) return false;
            List<String> mKeyFcode = map.get(key);
            if (mKeyFcode != null) {
                fcodes = true;
            }
        }
        return fcodes;
    }
}
