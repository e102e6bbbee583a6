package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Wraps [flow] and keeps the associated [job].
 */
internal class FlowWithJob<T>(
        private val flow: StateStream<T>,
        val job: JobHandle?
) : StateStream<T>, CancellableStream<T>, FusibleStream<T> {
    override suspend fun collect(collector: StreamCollector<in T>): Nothing {
        return flow.collect(collector)
    }

    override val value: T
        get() = flow.value

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Stream<T> {
        return StateStreams.fuse(this, context, capacity, onBufferOverflow)
    }

    override fun recentValues(): List<T> {
        return flow.recentValues()
    }
}
