package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Node of a lock-free doubly linked list whose next link can be closed with a sentinel.
 */
@Suppress("UNCHECKED_CAST")
abstract class LockFreeNode<N : LockFreeNode<N>>(prev: N?) {

    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _prev: Any? = prev

    // First following node that is not removed.
    fun aliveNext(): N {
        // Throws NullPointerException if a next link is null or closed, so this must not reach
        // past the tail.
        var node: LockFreeNode<N> = next()!!
        while (node.isRemoved()) {
            node = node.next()!!
        }
        return node as N
    }

    fun nextOrClosed(onClosedAction: () -> Nothing): N? {
        val next = nextRawOf(this)
        // onClosedAction returns Nothing, so it must throw; the sentinel never reaches the cast
        // below.
        if (next === ClosedSentinel.closed()) {
            onClosedAction()
        }

        return next as N?
    }

    // Unlinks this node by joining its nearest alive neighbours, retrying while they get removed.
    fun remove() {
        var prev: LockFreeNode<N>?
        var next: LockFreeNode<N>
        // Neighbours can be removed concurrently, so relink again until both ends seen are alive.
        do {
            prev = alivePrev()
            next = aliveNext()
            // prev is null when this node was first; then only the back link is updated.
            next._prev = prev
            if (prev != null) {
                prev._next = next
            }
        } while (next.isRemoved() || prev != null && prev.isRemoved())
    }

    // Nearest previous node that is not removed.
    fun alivePrev(): N? {
        var node: LockFreeNode<N>? = prev()
        while (node != null && node.isRemoved()) {
            node = node._prev as LockFreeNode<N>?
        }
        return node as N?
    }

    // Next node, or null if there is none or the link is closed.
    fun next(): N? {
        val next = nextRawOf(this)
        if (next === ClosedSentinel.closed()) {
            return null
        }
        return next as N?
    }

    /**
     * Succeeds only while next is null, so a closed node or one with a successor rejects it.
     */
    fun trySetNext(value: N): Boolean = nextUpdater.compareAndSet(this, null, value)

    fun prev(): N? = _prev as N?

    abstract fun isRemoved(): Boolean

    /**
     * Uses the same null-only swap, so a node gets a successor or the closed mark, never both.
     */
    fun markAsClosed(): Boolean = nextUpdater.compareAndSet(this, null, ClosedSentinel.closed())

    fun isTail(): Boolean = next() == null

    fun cleanPrev() {
        // lazySet: other threads need not see the cleared back link at once.
        prevUpdater.lazySet(this, null)
    }

    fun rawNext(): Any? = _next

    companion object {
        @JvmField
        val nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeNode::class.java,
                Any::class.java, "_next"
            )

        @JvmField
        val prevUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeNode::class.java,
                Any::class.java, "_prev"
            )

        @JvmStatic
        fun nextRawOf(k: LockFreeNode<*>): Any? = k.rawNext()
    }
}
