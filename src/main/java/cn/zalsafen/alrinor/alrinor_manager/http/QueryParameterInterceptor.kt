/*
 * Rebuilds the URL and the request for each call. Parameters already in the query stay, and
 * addQueryParameter appends even when a name is already present.
 */
package cn.zalsafen.alrinor.alrinor_manager.http

import cn.zalsafen.alrinor.alrinor_manager.utils.AMDeviceUtils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the platform and its Android version to every request's query.
 */
class QueryParameterInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().newBuilder()
                .addQueryParameter("platform", "android")
                .addQueryParameter("osVersion", AMDeviceUtils.getOS())
                .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
