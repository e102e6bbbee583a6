package com.quaronia.base.net

import android.content.Context
import okhttp3.OkHttpClient
import unnamed.AppBuildInfo
import unnamed.DataResponseParser
import unnamed.PhoneInfoInterceptor
import unnamed.addNetInterceptor
import unnamed.applyDefaultHostnameVerifier
import unnamed.setConverter
import unnamed.setDebugTag
import java.util.concurrent.TimeUnit

/**
 * Sets up the app's HTTP clients: Net (the cloud AI clients and downloads) gets its converter and log
 * switch, and the app's API calls get their own OkHttp client.
 */
object NetHelper {

    /** The client RetrofitHelper sends the app's API calls with; it adds the phone info query. */
    val apiClient: OkHttpClient by lazy {
        // Built once, on first access, and shared by every API call. Each call fails with a
        // timeout after 30 s without a connection, or 30 s between reads.
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(PhoneInfoInterceptor())
            .addNetInterceptor()
            .applyDefaultHostnameVerifier()
            .build()
    }

    fun init(context: Context) {
        OkHttpClient.Builder()
            .setConverter(DataResponseParser())
            .setDebugTag(AppBuildInfo.debugMode)
    }
}
