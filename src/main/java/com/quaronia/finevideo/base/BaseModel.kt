/*
 * Base for request models: it serialises request data with Gson into JSON RequestBody objects
 * using a fixed UTF-8 JSON content type, and logs each payload. As a LifecycleObserver, it removes
 * itself from its owner's lifecycle on ON_DESTROY.
 */
package com.quaronia.finevideo.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.quaronia.finevideo.http.header.RequestJson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import unnamed.IRequestModel
import unnamed.Logger

/**
 * 网络请求Model的基类
 */
open class BaseModel : IRequestModel, LifecycleObserver {

    // 请求体类型
    private val mContentType = "application/json; charset=utf-8"

    /**
     * Empty hook from IRequestModel, separate from the lifecycle callback with an owner parameter
     * below.
     */
    open override fun onDestroy() {

    }

    fun getContentType(): String = mContentType

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    internal fun onDestroy(owner: LifecycleOwner) {
        // Unregistering on destroy means the owner's lifecycle no longer keeps a reference to this
        // model.
        owner.lifecycle.removeObserver(this)
    }

    fun <T> createJsonRequestBody(requestData: T): RequestBody {
        // The data is wrapped in RequestJson before serialising, so the JSON carries that
        // wrapper's fields as well as the data; createRequestBody serialises the data directly.
        val request: RequestJson<T> = RequestJson(requestData)
        val gson = Gson()
        val jsonStr = gson.toJson(request)
        Logger.json("*** json = $jsonStr")
        return RequestBody.create(mContentType.toMediaTypeOrNull(), jsonStr)
    }

    fun <T> createRequestBody(requestData: T): RequestBody {
        val gson = Gson()
        val jsonStr = gson.toJson(requestData)
        Logger.json("*** json = $jsonStr")
        return RequestBody.create(mContentType.toMediaTypeOrNull(), jsonStr)
    }
}
