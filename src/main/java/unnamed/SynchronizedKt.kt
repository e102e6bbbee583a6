/*
 * Runs a block while holding the JVM monitor of any object and returns the block's result.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
typealias SynchronizedObject = Any

@Suppress("NOTHING_TO_INLINE")
@InternalCoroutinesApi
inline fun <T> withLock(lock: SynchronizedObject, block: () -> T): T = synchronized(lock) { block() }
