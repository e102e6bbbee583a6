// Stand-in for drake Net 3.x (not served by the registry): Get/Post start an HTTP request on OkHttp in
// the calling scope (cancelled with it; a failure reaches the caller through await only) and give a
// Deferred of the response converted to T.
@file:JvmName("NetKt")

package com.drake.net

import com.drake.net.request.BaseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

inline fun <reified T> CoroutineScope.Get(
    path: String,
    noinline block: (BaseRequest.() -> Unit)? = null
): Deferred<T> = netRequest(T::class.java, "GET", path, block)

inline fun <reified T> CoroutineScope.Post(
    path: String,
    noinline block: (BaseRequest.() -> Unit)? = null
): Deferred<T> = netRequest(T::class.java, "POST", path, block)

@PublishedApi
internal fun <T> CoroutineScope.netRequest(
    type: Class<T>,
    method: String,
    path: String,
    block: (BaseRequest.() -> Unit)?
): Deferred<T> {
    val supervisor = SupervisorJob(coroutineContext[Job])
    return async(Dispatchers.IO + supervisor) {
        // The path goes to OkHttp as given; Net prefixes NetConfig.host to a relative path.
        val request = BaseRequest(method, path)
        block?.invoke(request)
        val call = request.newCall()
        val response = suspendCancellableCoroutine<Response> { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
                override fun onResponse(call: Call, response: Response) = cont.resume(response)
            })
        }
        request.convert(type, response)
    }.also { deferred -> deferred.invokeOnCompletion { supervisor.complete() } }
}
