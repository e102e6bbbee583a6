package unnamed

import kotlinx.coroutines.flow.FlowCollector

public interface FlowProducer<out T> {
    /**
     * Collects given flow.
     */
    public suspend fun collect(collector: FlowCollector<T>)
}
