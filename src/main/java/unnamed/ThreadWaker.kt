package unnamed

import java.util.concurrent.locks.LockSupport

internal abstract class ThreadWaker : CoroutineDispatcher2() {
    abstract fun getThread(): Thread

    fun wakeUp() {
        val targetThread = getThread()
        if (Thread.currentThread() !== targetThread) {
            val eventLoop = getEventLoop()
            if (eventLoop != null) {
                eventLoop.unpark(targetThread)
            } else {
                LockSupport.unpark(targetThread)
            }
        }
    }

    /**
     * Hands the delayed [task] over to the shared scheduler.
     */
    open fun scheduleResumeAfterDelay(time: Long, task: kotlinx.coroutines.hJy6Z.g2R32) {
        kotlinx.coroutines.q2A.f.r8R(time, task)
    }
}
