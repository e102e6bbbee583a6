/*
 * Abstract base for cancellation handlers that are also lock-free list nodes and callable with an
 * optional cause.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

abstract class CancelHandlerNode : LockFreeLinkedListNode(), (Throwable?) -> Unit {
    abstract fun handleCancel(cause: Throwable?)
}
