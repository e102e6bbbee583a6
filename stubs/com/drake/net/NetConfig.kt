// Stand-in for drake Net 3.x (not served by the registry): global settings of the Net requests, under
// the member names the app calls (RXR request interceptor, PPC converter, BCO error handler, OYx dialog
// factory, yFhV/iFYwY/XgaU9 debug log switch and tag), and the OkHttp client the requests run on.
package com.drake.net

import com.drake.net.interceptor.NetOkHttpInterceptor
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.interfaces.RequestInterceptor
import com.drake.net.interfaces.ResponseConverter
import okhttp3.OkHttpClient

object NetConfig {
    internal var requestInterceptor: RequestInterceptor? = null
    internal var converter: ResponseConverter? = null
    internal var errorHandler: NetErrorHandler? = null
    internal var dialogFactory: Any? = null
    internal var debug = false
    private var tag = "NET_LOG"

    /**
     * Built once from defaults plus the log interceptor; in Net the app supplies its own client.
     */
    internal val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(NetOkHttpInterceptor).build()
    }

    /** Sets the interceptor that every request passes before it is sent. */
    fun RXR(interceptor: RequestInterceptor?) {
        requestInterceptor = interceptor
    }

    /** Sets the converter for response types other than String, ByteArray, File and Response. */
    fun PPC(converter: ResponseConverter?) {
        this.converter = converter
    }

    /** Sets the handler of errors that a scope has no catch block for. */
    fun BCO(handler: NetErrorHandler?) {
        errorHandler = handler
    }

    /** Keeps the dialog factory for scopes that show a dialog (none is used here). */
    fun OYx(factory: Any?) {
        dialogFactory = factory
    }

    /** Switches the request log on or off. */
    fun yFhV(enabled: Boolean) {
        debug = enabled
    }

    /** Sets the log tag. */
    fun iFYwY(tag: String) {
        this.tag = tag
    }

    /** The log tag. */
    fun XgaU9(): String = tag
}
