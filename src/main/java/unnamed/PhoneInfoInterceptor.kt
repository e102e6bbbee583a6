package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class PhoneInfoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalHttpUrl = originalRequest.url
        val url = originalHttpUrl.newBuilder()
                .addQueryParameter("phoneSystem", "")
                .addQueryParameter("phoneModel", "")
                .build()
        return chain.proceed(originalRequest.newBuilder().url(url).build())
    }
}
