/*
 * Both values are read from shared preferences on each request, so a new login or a newly saved
 * cookie applies to the next call without rebuilding the client.
 */
package cn.zalsafen.alrinor.alrinor_manager.http

import cn.zalsafen.alrinor.alrinor_manager.utils.AMSPUtils
import cn.zalsafen.alrinor.core.base.BaseApplication
import cn.zalsafen.alrinor.core.utils.DataHelper

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the manager login token and the cookies the server set for this host (see
 * SaveCookieInterceptor) with every request.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val context = BaseApplication.getAppContext()
        // Without an application context no header is added, and the request goes out unchanged.
        if (context != null) {
            val token = DataHelper.getStringSF(context, AMSPUtils.AM_LOGIN_TOKEN)
            // header() replaces any token header that the request already carries.
            if (!token.isNullOrEmpty()) builder.header("token", token)
            // Keyed by host, so each server gets only its own cookies.
            val cookie = DataHelper.getStringSF(context, SaveCookieInterceptor.cookieKey(request.url().host()))
            if (!cookie.isNullOrEmpty()) builder.header("Cookie", cookie)
        }
        return chain.proceed(builder.build())
    }
}
