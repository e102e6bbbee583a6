/*
 * Scoped coroutine whose tryCancel always returns false, so every cancellation request is refused.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class NonCancellableContinuation<T>(context: CoroutineContext, uCont: CoroutineContinuation<T>) :
    ScopedCoroutine<T>(
        context,
        uCont
    ) {
    override fun tryCancel(cause: Throwable): Boolean {
        return false
    }
}
