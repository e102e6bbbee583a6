package com.quaronia.finevideo.module.completed.vm

import com.quaronia.finevideo.mvp.model.bean.HttpResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.HttpCallback

internal class BooleanSuccessCallback(private val continuation: Continuation<Boolean>) : HttpCallback<HttpResult<Unit>>() {

    override fun onSuccess(t: HttpResult<Unit>) {
        continuation.resume(true)
    }
}
