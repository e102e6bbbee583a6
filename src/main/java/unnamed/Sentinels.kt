/*
 * Holds a named marker object and an empty noop, both static for Java.
 */
package unnamed

object Sentinels {
    @JvmField
    val removePreparedMarker: Any = NamedSymbol("REMOVE_PREPARED")

    @JvmStatic
    fun noop() {
    }
}
