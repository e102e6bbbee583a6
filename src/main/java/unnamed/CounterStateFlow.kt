/*
 * An Int counter flow built on SharedFlowImpl; reads and tryAddDelta lock the instance, so its
 * read-add-write cannot interleave with another locked read or update.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl

internal class CounterStateFlow(initialValue: Int) : SharedFlowImpl<Int>(
    1,
    Int.MAX_VALUE,
    BufferOverflow.DROP_OLDEST
), Flow<Int> {
    init {
        g2R32(initialValue)
    }

    override val value: Int
        get() = synchronized(this) { GF4() }

    fun tryAddDelta(delta: Int): Boolean = synchronized(this) {
        g2R32(GF4() + delta)
    }
}
