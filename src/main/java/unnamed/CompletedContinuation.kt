package unnamed

import kotlin.jvm.JvmField

data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    /**
     * Returns `true` when a cancellation cause is set.
     */
    fun P1R(): Boolean = cancelCause != null

    fun Ryr(continuation: CancelHandlerInvoker<*>, e: Throwable) {
        cancelHandler?.also { continuation.invokeHandler(it, e) }
        onCancellation?.also { continuation.invokeOnCancellation(it, e) }
    }
}
