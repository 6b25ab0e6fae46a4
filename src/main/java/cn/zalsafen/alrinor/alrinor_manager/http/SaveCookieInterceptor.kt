package cn.zalsafen.alrinor.alrinor_manager.http

import cn.zalsafen.alrinor.core.base.BaseApplication
import cn.zalsafen.alrinor.core.utils.DataHelper

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the cookies a response sets, by host, for HeaderInterceptor to send back; each cookie
 * replaces an earlier one of the same name.
 */
class SaveCookieInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val setCookies = response.headers("Set-Cookie")
        val context = BaseApplication.getAppContext()
        // A response without Set-Cookie leaves the saved cookies as they are.
        if (setCookies.isNotEmpty() && context != null) {
            val key = cookieKey(request.url().host())
            DataHelper.setStringSF(context, key, mergeCookies(DataHelper.getStringSF(context, key), setCookies))
        }
        return response
    }

    companion object {
        /**
         * One key per exact host; subdomains keep separate cookies.
         */
        fun cookieKey(host: String) = "am_cookie_$host"

        /** "a=1; b=2" with Set-Cookie "b=3; Path=/" gives "a=1; b=3". */
        fun mergeCookies(saved: String?, setCookies: List<String>): String {
            // Insertion order is kept, and a replaced cookie stays in its old place.
            val cookies = LinkedHashMap<String, String>()
            // Saved pieces without "=" are dropped.
            saved?.split(";")?.map { it.trim() }?.filter { it.contains("=") }?.forEach {
                cookies[it.substringBefore("=")] = it
            }
            // Only name=value is kept; attributes such as Path or Expires after the first ";" are
            // dropped.
            setCookies.map { it.substringBefore(";").trim() }.filter { it.contains("=") }.forEach {
                cookies[it.substringBefore("=")] = it
            }
            return cookies.values.joinToString("; ")
        }
    }
}
