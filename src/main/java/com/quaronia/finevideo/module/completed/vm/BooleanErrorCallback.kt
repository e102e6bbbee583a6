package com.quaronia.finevideo.module.completed.vm

import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BooleanErrorCallback(private val continuation: Continuation<Boolean>) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        continuation.resume(false)
    }
}
