@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.AtomicOp

abstract class AtomicOpHolder {
    lateinit var atomicOp: AtomicOp<*>

    abstract fun completeOp(op: AtomicOp<*>, failure: Any?)
    abstract fun prepareOp(op: AtomicOp<*>): Any?
}
