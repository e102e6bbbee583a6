package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** 被调用时恢复[continuation]。 */
class ResumeOnCancel(
    private val continuation: Continuation<Unit>
) : CompletionNode()  {
    override fun onCompletion(cause: Throwable?) {
        continuation.resume(Unit)
    }
}
