// Stand-in for drake Net 3.x (not served by the registry): the hooks NetConfig takes.
package com.drake.net.interfaces

import com.drake.net.request.BaseRequest
import okhttp3.Response
import java.lang.reflect.Type

/** Sees and changes every request (headers, body) before it is sent. */
fun interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}

/** Turns a successful response into the requested type. */
fun interface ResponseConverter {
    fun onConvert(succeed: Type, response: Response): Any?
}

/** Gets the errors of scopes that have no catch block. */
fun interface NetErrorHandler {
    fun onError(e: Throwable)
}

/** Download progress; hJy6Z is called as bytes arrive. */
abstract class ProgressListener {
    abstract fun hJy6Z(p: com.drake.net.component.Progress)
}
