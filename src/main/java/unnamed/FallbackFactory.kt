/*
 * ChainFactory that reports order -1. It ignores the factory list and returns a FallbackChain
 * built with null.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
internal object FallbackFactory : ChainFactory {
    override val order: Int
        get() = -1

    override fun createChain(allFactories: List<ChainFactory>): Chain = FallbackChain(null)
}
