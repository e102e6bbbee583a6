package unnamed

import java.util.concurrent.locks.LockSupport

@JvmField
var timeSource: AbstractTimeSource? = null

fun getTimeSource(): AbstractTimeSource? = timeSource

fun setTimeSource(source: AbstractTimeSource?) {
    timeSource = source
}

fun processEvents() {
    getTimeSource()?.processEvents()
}

fun shutdown() {
    getTimeSource()?.shutdown()
}

fun incrementUseCount() {
    getTimeSource()?.incrementUseCount()
}

fun decrementUseCount() {
    getTimeSource()?.decrementUseCount()
}

fun unparkThread(thread: Thread) {
    getTimeSource()?.unpark(thread) ?: LockSupport.unpark(thread)
}

fun wrapTask(block: Runnable): Runnable {
    return getTimeSource()?.wrapTask(block) ?: block
}

fun currentTimeMillis(): Long =
    getTimeSource()?.currentTimeMillis() ?: System.currentTimeMillis()

fun currentNanoTime(): Long =
    getTimeSource()?.nanoTime() ?: System.nanoTime()

fun parkNanos(blocker: Any, nanos: Long) {
    getTimeSource()?.parkNanos(blocker, nanos) ?: LockSupport.parkNanos(blocker, nanos)
}
