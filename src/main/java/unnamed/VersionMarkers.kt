/*
 * Static no-op methods return Unit and carry only Kotlin availability annotations: two since 1.1,
 * one since 1.4.
 */
package unnamed

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.WasExperimental

object VersionMarkers {

    @JvmStatic
    @SinceKotlin("1.1")
    fun markSince11First() = Unit

    @JvmStatic
    @SinceKotlin("1.1")
    fun markSince11Second() = Unit

    @JvmStatic
    @SinceKotlin("1.4")
    @WasExperimental(ExperimentalStdlibApi::class)
    fun markSince14() = Unit
}
