/*
 * Test whether a thread is a coroutine scheduler worker, and whether it is in the CPU_ACQUIRED
 * state.
 */
package unnamed

import kotlinx.coroutines.scheduling.CoroutineScheduler

@JvmName("mayNotBlock")
internal fun mayNotBlock(thread: Thread): Boolean =
    thread is CoroutineScheduler.Worker && thread.state == CoroutineScheduler.WorkerState.CPU_ACQUIRED

@JvmName("isSchedulerWorker")
internal fun isSchedulerWorker(thread: Thread): Boolean =
    thread is CoroutineScheduler.Worker
