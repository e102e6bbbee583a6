package com.quaronia.finevideo.ui.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class CheckPermissionDeniedCallback(
    private val continuation: Continuation<Boolean>
) : ((List<String>) -> Unit) {
    override fun invoke(deniedPermissions: List<String>) {
        continuation.resume(false)
    }
}
