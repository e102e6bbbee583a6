package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * A clause that registers a [Selector] together with a suspending block applied to its value.
 */
public interface SelectInstance<Q> {
    /**
     * block is applied to the clause's value of type Q.
     */
    @InternalCoroutinesApi
    public fun <R> registerSelectClause(select: Selector<in R>, block: suspend (Q) -> R)
}
