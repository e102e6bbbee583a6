package com.quaronia.finevideo.ui.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class CheckPermissionGrantedCallback(
    private val continuation: Continuation<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        continuation.resume(true)
    }
}
