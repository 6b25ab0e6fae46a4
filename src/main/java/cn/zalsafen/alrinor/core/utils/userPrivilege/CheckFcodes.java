package cn.zalsafen.alrinor.core.utils.userPrivilege;

import android.content.Context;
import android.text.TextUtils;

import cn.zalsafen.alrinor.core.utils.DataHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class CheckFcodes {

    private static Gson sGson = new Gson();

    /**
     * @param key   权限列表的 SubModeCode
     * @param fcode 单个 fcode
     * @return 权限列表的 SubModeCode 是否包含该 fcode
     */
    public static boolean isFcode(Context context, String key, String fcode) {
        // Permissions are stored as a JSON object mapping each SubModeCode to its list of fcodes,
        // for example {"A1":["x","y"]}.
        String json = DataHelper.getStringSF(context, "permission_list");
        if (TextUtils.isEmpty(json)){
            return false;
        }

        // The TypeToken keeps the generic Map<String, List<String>> type so Gson builds lists of
        // strings instead of raw objects.
        Type type = new TypeToken<Map<String, List<String>>>() {
        }.getType();
        // The JSON is parsed again on every call; malformed JSON makes Gson throw instead of
        // returning false.
        Map<String,List<String>> map = sGson.fromJson(json, type);
        if (map == null){
            return false;
        }

        List<String> strings = map.get(key);
        // A key that is absent or mapped to JSON null counts as not having the permission.
        return strings != null && strings.contains(fcode);
    }
    /**
     * @param key    权限列表的 SubModeCode
     * @param fcode  单个 fcode
     * @param fcodes 包含时追加该 fcode（以逗号分隔，不重复）
     * @return 权限列表的 SubModeCode 是否包含该 fcode
     */
    public static boolean isFcode(Context context, String key, String fcode, StringBuilder fcodes) {
        String json = DataHelper.getStringSF(context, "permission_list");
        if (!TextUtils.isEmpty(json)){
            Type type = new TypeToken<Map<String, List<String>>>() {
            }.getType();
            Map<String,List<String>> map = sGson.fromJson(json, type);
            if (map == null){
                return false ;
            }
            List<String> strings = map.get(key);
            if (strings != null && strings.contains(fcode)){
                // The duplicate check compares whole comma-separated entries, so "ab" is still
                // appended when only "abc," is present; each appended code is followed by a comma,
                // leaving a trailing comma.
                if (!("," + fcodes + ",").contains("," + fcode + ",")){
                    fcodes.append(fcode).append(",");
                }
                return true;
            }
        }
        return false ;
    }

    /**
     *
     *  不包含具体的 fcode，只要包含 key 即可
     * @param key   权限配置 SubModeCode
     * @return 是否包含该key
     */
    public static boolean isFcode(Context context, String key) {
        String json = DataHelper.getStringSF(context, "permission_list");
        if (TextUtils.isEmpty(json)){
            return false;
        }

        Type type = new TypeToken<Map<String, List<String>>>() {
        }.getType();
        Map<String,List<String>> map = sGson.fromJson(json, type);
        if (map == null){
            return false;
        }

        List<String> strings = map.get(key);
        // Only presence of the key matters; an empty list still returns true.
        return strings != null ;
    }

}
