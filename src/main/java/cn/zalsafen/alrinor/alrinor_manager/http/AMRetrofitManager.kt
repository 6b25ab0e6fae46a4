/*
 * Builds one Retrofit client for the manager API and hands out a single AMApiService generated
 * from it. The first getApiService call runs the lazy initializer, which calls createRetrofit,
 * which in turn reads okHttpClient to build an OkHttp client with four interceptors and 20-second
 * timeouts.
 */
package cn.zalsafen.alrinor.alrinor_manager.http

import cn.zalsafen.alrinor.core.repository.http.log.RequestInterceptor

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object AMRetrofitManager {

    private var retrofit: Retrofit? = null

    /**
     * Reached only from the lazy apiService initializer, whose default synchronized mode runs
     * once, so this null check builds at most one Retrofit.
     */
    private fun createRetrofit(): Retrofit {
        if (retrofit == null) {
            val gson = GsonBuilder().setLenient().create()
            retrofit = Retrofit.Builder()
                    .baseUrl("http://api.example/spi/")
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
        }
        return retrofit!!
    }

    /**
     * A custom getter, so each read builds a new client; createRetrofit is its only reader.
     */
    private val okHttpClient: OkHttpClient
        get() {
            val builder = OkHttpClient().newBuilder()
            builder.addInterceptor(RequestInterceptor())
            builder.addInterceptor(HeaderInterceptor())
            builder.addInterceptor(QueryParameterInterceptor())
            builder.addInterceptor(SaveCookieInterceptor())
            builder.connectTimeout(20, TimeUnit.SECONDS)
            builder.readTimeout(20, TimeUnit.SECONDS)
            builder.writeTimeout(20, TimeUnit.SECONDS)
            builder.retryOnConnectionFailure(true)
            return builder.build()
        }

    @get:JvmName("lazyApiService")
    private val apiService : AMApiService by lazy {
        this.createRetrofit().create(AMApiService::class.java)
    }

    fun getApiService(): AMApiService = apiService

}
