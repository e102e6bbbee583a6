package unnamed

import com.drake.net.NetConfig
import com.drake.net.interceptor.NetOkHttpInterceptor
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.interfaces.RequestInterceptor
import com.drake.net.interfaces.ResponseConverter
import java.io.InputStream
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient.Builder

/**
 * 设置 NetConfig 的请求拦截器
 */
fun Builder.addInterceptorConfig(interceptor: RequestInterceptor) = apply {
    NetConfig.RXR(interceptor)
}


/**
 * 设置 ssl 证书
 */
fun Builder.applySslConfig(
    trustManager: X509TrustManager?,
    bksFile: InputStream? = null,
    password: String? = null
): Builder = apply {
    try {
        val x509TrustManager = trustManager ?: SslDefaults.defaultTrustManager()
        val keyManagers = createKeyManagers(bksFile, password)
        val sslContext = SSLContext.getInstance("TLS").apply {
            init(keyManagers, arrayOf<TrustManager>(x509TrustManager), null)
        }
        sslSocketFactory(sslContext.socketFactory, x509TrustManager)
    } catch (e: NoSuchAlgorithmException) {
        throw AssertionError(e)
    } catch (e: KeyManagementException) {
        throw AssertionError(e)
    }
}

fun Builder.applyCertificates(
    vararg certificates: InputStream,
    bksFile: InputStream? = null,
    password: String? = null
): Builder = apply {
    val trustManagers = createTrustManagers(*certificates)
    applySslConfig(trustManagers?.findX509TrustManager(), bksFile, password)
}


/** 添加网络拦截器 */
fun Builder.addNetInterceptor(): Builder = apply {
    if (!interceptors().contains(NetOkHttpInterceptor)) {
        addInterceptor(NetOkHttpInterceptor)
    }
}

/**
 * 应用默认的 HostnameVerifier 和 ssl 配置
 */
fun Builder.applyDefaultHostnameVerifier() = apply {
    hostnameVerifier(SslDefaults.defaultHostnameVerifier())
    applySslConfig(null)
}



/**
 * 设置调试开关和标签
 */
fun Builder.setDebugTag(enabled: Boolean, tag: String = NetConfig.XgaU9()): Builder =
    apply {
        NetConfig.yFhV(enabled)
        NetConfig.iFYwY(tag)
    }

/**
 * 设置 Response 的统一转换类
 */
fun Builder.setConverter(converter: ResponseConverter): Builder = apply {
    NetConfig.PPC(converter)
}

/**
 * 设置 Dialog 工厂
 */
fun Builder.setDialogFactory(dialogFactory: DialogFactory): Builder = apply {
    NetConfig.OYx(dialogFactory)
}

/**
 * 设置异常处理类, 用于处理请求操作的异常信息
 */
fun Builder.setErrorHandler(handler: NetErrorHandler): Builder = apply {
    NetConfig.BCO(handler)
}
