package cn.zalsafen.alrinor.core.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;

import com.google.gson.Gson;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Takes over the session of the host app when one of the library modules is opened from it: the
 * values arrive as intent extras and are stored where the library reads them.
 */
public class AdapterLoginParamsUtils {

    private AdapterLoginParamsUtils() {
    }

    /**
     * @param fcode       permission codes as JSON (SubModeCode to fcodes)
     * @param loginParams login parameters as JSON
     * @param userInfo    the signed-in account as JSON (lsid, suid, token and the rest)
     * @param baseUrl     the company server; empty keeps the current one
     * @param username    the login name
     */
    public static void adapter(Context context, String fcode, String loginParams, String userInfo,
                               String baseUrl, String username) {
        // Both values are stored even when null or empty, replacing what the previous session
        // left.
        DataHelper.setStringSF(context, "permission_list", fcode);
        DataHelper.setStringSF(context, "param_list", loginParams);
        // Without account JSON the BasicInfo stored before stays; malformed JSON throws from Gson
        // after permissions and parameters are already written.
        if (!TextUtils.isEmpty(userInfo)) {
            UserInfoOrParamUtils.setBasicInfo(context, new Gson().fromJson(userInfo, BasicInfo.class));
        }
        UserInfoOrParamUtils.setUserName(context, username);
        // Empty keeps the current server, both in the settings and for Retrofit.
        if (!TextUtils.isEmpty(baseUrl)) {
            DataHelper.setStringSF(context, "baseUrl", baseUrl);
            // Retrofit may already be built with another base URL; requests switch host from now on.
            RetrofitUrlManager.getInstance().setGlobalDomain(baseUrl);
        }
    }
}
