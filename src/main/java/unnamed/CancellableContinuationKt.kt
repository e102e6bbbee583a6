/*
 * Suspends a coroutine by wrapping its intercepted continuation in a CancelHandlerInvoker, handing
 * that to a block, and then either returning a ready result or COROUTINE_SUSPENDED.
 * awaitReusableCancellable can reuse a wrapper that a ReusableContinuation hands back.
 * awaitCancellable builds a new wrapper on every call. The two extensions register cancellation
 * handlers that wrap a Disposable or a list node.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal suspend inline fun <T> awaitReusableCancellable(
        crossinline block: (CancellableContinuation<T>) -> Unit
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val cancellable = getOrCreateCancellable(uCont.intercepted())
    // The block runs before getResult, so if it resumes the wrapper at once, the value is returned
    // without suspending.
    block(cancellable)
    val result = cancellable.getResult()
    if (result === COROUTINE_SUSPENDED) {
        // The debug probe is told only about real suspensions, not about immediate results.
        CoroutineDebug.probeSuspended(uCont)
    }
    result as T
}

internal suspend inline fun <T> awaitCancellable(
        crossinline block: (CancellableContinuation<T>) -> Unit
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val cancellable = CancelHandlerInvoker(uCont.intercepted(), 1)
    cancellable.completeResume()
    block(cancellable)
    val result = cancellable.getResult()
    if (result === COROUTINE_SUSPENDED) {
        CoroutineDebug.probeSuspended(uCont)
    }
    result as T
}

@PublishedApi
internal fun <T> getOrCreateCancellable(delegate: Continuation<T>): CancelHandlerInvoker<T> {
    if (delegate !is ReusableContinuation<*>) {
        // A delegate that cannot be reused always gets a new wrapper with 1 as its second
        // argument.
        return CancelHandlerInvoker(delegate, 1)
    }
    // Reuse the claimed continuation only when its state could be reset
    return (delegate as ReusableContinuation<T>).claimReusable()?.takeIf { it.resetReusableState() }
            ?: CancelHandlerInvoker(delegate, 2)
}

@InternalCoroutinesApi
fun CancellableContinuation<*>.attachCancelHandler(handle: Disposable) {
    // The handle is wrapped in DisposeOnCancelHandler and tied to this continuation's
    // cancellation.
    invokeOnCancellation(DisposeOnCancelHandler(handle))
}

internal fun CancellableContinuation<*>.attachNode(node: LockFreeLinkedListNode) {
    // The node is wrapped in RemoveNodeOnCancelHandler and registered the same way.
    invokeOnCancellation(RemoveNodeOnCancelHandler(node))
}
