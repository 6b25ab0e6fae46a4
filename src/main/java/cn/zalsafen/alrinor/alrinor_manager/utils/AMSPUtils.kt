/*
 * Stores and reads string values through DataHelper's preference helpers, and defines the keys for
 * the user id, the login token and the company code. The user id and login token getters are
 * shortcuts that go through getString with their key.
 */
package cn.zalsafen.alrinor.alrinor_manager.utils

import android.content.Context
import android.content.SharedPreferences

import cn.zalsafen.alrinor.core.utils.DataHelper

object AMSPUtils {

    private var sharedPreferences: SharedPreferences? = null

    private const val SP_NAME = "config"

    const val AM_USER_ID = "am_user_id"

    const val AM_LOGIN_TOKEN = "am_login_token"

    const val AM_COMPANY_CODE = "am_company_code"

    /**
     * Writes the value under the key through DataHelper; a null value is passed through as is.
     */
    fun setString(context: Context, key: String, string: String?) {
        DataHelper.setStringSF(context, key, string)
    }

    fun getString(context: Context, key: String): String {
        return DataHelper.getStringSF(context, key)
    }

    fun getUserId(context: Context): String {
        return getString(context, AM_USER_ID)
    }

    fun getLoginToken(context: Context): String {
        return getString(context, AM_LOGIN_TOKEN)
    }

}
