/*
 * Wraps a value named locked and prints it as Empty[value].
 */
package unnamed

class Empty(@JvmField val locked: Any) {
    override fun toString(): String = "Empty[$locked]"
}
