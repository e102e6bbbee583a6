package unnamed

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.WasExperimental

/**
 * Holds a suspending [block] that runs with a [RecursiveScope] receiver.
 */
@SinceKotlin("1.7")
@WasExperimental(ExperimentalStdlibApi::class)
class SelectClauseBlock<T, R>(
    val block: suspend RecursiveScope<T, R>.(T) -> R
)
