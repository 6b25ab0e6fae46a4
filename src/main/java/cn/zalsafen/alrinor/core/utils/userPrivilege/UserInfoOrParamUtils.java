/*
 * Stores the user's basic info, login parameters and user name as strings through DataHelper under
 * the keys "basic_info", "param_list" and "user_name", converting beans to and from JSON with
 * Gson. Getters parse on every call and share one Gson created lazily on first read. Setters
 * serialize with a new Gson each time.
 */
package cn.zalsafen.alrinor.core.utils.userPrivilege;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.zalsafen.alrinor.core.utils.DataHelper;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginParam;

import com.google.gson.Gson;

public class UserInfoOrParamUtils {

    private static Gson gson;

    public static BasicInfo getBasicInfo(Context context) {
        String basicInfoJson = DataHelper.getStringSF(context, "basic_info");
        if (gson == null) {
            gson = new Gson();
        }
        // A missing or empty entry yields null without parsing.
        if (TextUtils.isEmpty(basicInfoJson)) {
            return null;
        } else {
            return gson.fromJson(basicInfoJson, BasicInfo.class);
        }
    }

    public static void setBasicInfo(Context context, BasicInfo basicInfo) {
        String paramJson = new Gson().toJson(basicInfo);
        DataHelper.setStringSF(context, "basic_info", paramJson);
    }

    public static LoginParam getLoginParam(Context context) {
        String paramJson = DataHelper.getStringSF(context, "param_list");
        if (gson == null) {
            gson = new Gson();
        }
        Log.e("111111112", paramJson);
        // There is no empty check here; a missing entry parses to null.
        return gson.fromJson(paramJson, LoginParam.class);
    }

    public static void setLoginParam(Context context, LoginParam param) {
        Log.e("111111112", param.toString());
        String paramJson = new Gson().toJson(param);
        DataHelper.setStringSF(context, "param_list", paramJson);
    }

    public static String getUserName(Context context) {
        return DataHelper.getStringSF(context, "user_name");
    }

    public static void setUserName(Context context, String userName) {
        DataHelper.setStringSF(context, "user_name", userName);
    }

    public static void logout(Context context) {
        // Gson writes null as the text "null", which getBasicInfo parses back to null, so only
        // basic info is cleared.
        setBasicInfo(context, null);
    }
}
