package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

/**
 * Records elements together with a value each and restores them in reverse order.
 */
internal class ContinuationStack(
        @JvmField val context: CoroutineContext,
        n: Int
) {
    private val values = arrayOfNulls<Any>(n)
    private val frames = arrayOfNulls<Continuation2<Any>>(n)
    private var top = 0

    fun push(continuation: Continuation2<*>, value: Any?) {
        val i = top
        values[i] = value
        top = i + 1
        frames[i] = continuation as Continuation2<Any>
    }

    fun resumeAll(context: CoroutineContext) {
        for (i in frames.size - 1 downTo 0) {
            frames[i]!!.restoreState(context, values[i])
        }
    }
}
