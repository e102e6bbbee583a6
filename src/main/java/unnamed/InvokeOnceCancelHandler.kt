package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Calls [handler] at most once with cause or null on cancellation.
 */
class InvokeOnceCancelHandler(private val handler: (cause: Throwable?) -> Unit) : CancelHandler() {

    /**
     * invokedUpdater finds this volatile Int by its name, so renaming or retyping it breaks the
     * updater.
     */
    @Volatile
    private var _invoked = 0 // 0 - not invoked, 1 - invoked

    override fun invoke(cause: Throwable?) {
        // Only the first caller wins the swap from 0 to 1, so handler runs once.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler(cause)
        }
    }

    companion object {
        @JvmField
        val invokedUpdater: AtomicIntegerFieldUpdater<InvokeOnceCancelHandler> =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnceCancelHandler::class.java, "_invoked")
    }
}
