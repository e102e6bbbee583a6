/*
 * Three top-level entry points forward coroutine creation, resumption and suspension frames to
 * DebugProbesImpl, adding no logic of their own.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.debug.internal.DebugProbesImpl

public fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> = DebugProbesImpl.probeCoroutineCreated(completion)

public fun probeCoroutineResumed(frame: Continuation<*>) { DebugProbesImpl.QUYX(frame) }

public fun probeCoroutineSuspended(frame: Continuation<*>) { DebugProbesImpl.N9RGN(frame) }
