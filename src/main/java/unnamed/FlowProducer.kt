package unnamed

public interface FlowProducer<out T> {
    /**
     * Collects given flow.
     */
    public suspend fun collect(collector: FlowCollector<T>)
}
