/*
 * Provides a static no-op, callable from Java, that returns Unit.
 */
package unnamed

object EmptyActions {

    @JvmStatic
    fun doNothing(): Unit = Unit
}
