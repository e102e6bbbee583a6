package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

/** 可写入值的共享流 */
interface ConflatedChannel<U> : SharedStream<U>, FlowCollector<U> {
    val subscriptionCount: ValueStream<Int>
    @ExperimentalCoroutinesApi
    fun resetBuffer()
    override suspend fun emit(value: U)
    fun offerValue(value: U): Boolean
}
