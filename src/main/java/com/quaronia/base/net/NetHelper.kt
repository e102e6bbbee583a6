package com.quaronia.base.net

import okhttp3.OkHttpClient
import unnamed.PhoneInfoInterceptor
import java.util.concurrent.TimeUnit

/**
 * Sets up the app's HTTP clients.
 */
object NetHelper {

    /** The client RetrofitHelper sends the app's API calls with; it adds the phone info query. */
    val apiClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(PhoneInfoInterceptor())
            .build()
    }
}
