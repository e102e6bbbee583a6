/*
 * Pairs an element with a cancellable continuation as one receive operation. tryResumeReceive
 * returns RESUME_TOKEN only when tryResume succeeds and null otherwise, and completeResumeReceive
 * then completes the resume with that token. A closed channel resumes the waiter with its send
 * exception.
 */
package unnamed

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal open class ReceiveElement<E>(
    override val element: E,
    @JvmField val cont: CancellableContinuation<Unit>
) : ReceiveOperation() {

    override fun tryResumeReceive(otherOp: LockFreeLinkedListNode.PrepareOp?): ResumeToken? {
        cont.tryResume(Unit, otherOp?.desc)
            ?: return null
        otherOp?.finishPrepare()
        return RESUME_TOKEN
    }

    override fun completeResumeReceive() = cont.completeResume(RESUME_TOKEN)

    override fun resumeReceiveClosed(closed: ClosedChannel<*>) = cont.resumeWithException(closed.sendException)

    override fun toString(): String = "$classSimpleName@$hexAddress($element)"
}
