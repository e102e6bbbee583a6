// Stand-in for drake Net 3.x (not served by the registry): the OkHttp interceptor that logs requests
// and responses while NetConfig's debug switch is on.
package com.drake.net.interceptor

import android.util.Log
import com.drake.net.NetConfig
import okhttp3.Interceptor
import okhttp3.Response

object NetOkHttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (NetConfig.debug) {
            Log.d(NetConfig.XgaU9(), "${request.method} ${request.url} -> ${response.code} ${response.message}")
        }
        return response
    }
}
