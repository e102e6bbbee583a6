package unnamed

/**
 * Cancel handler that passes the cause to [handler].
 */
class InvokeOnCancellation(
    private val handler: (cause: Throwable?) -> Unit
) : CancelHandler() {
    override fun onCancellation(cause: Throwable?) {
        handler(cause)
    }
    override fun toString(): String = "InvokeOnCancel[${handler.classSimpleName()}@${this.hexAddress()}]"
}
