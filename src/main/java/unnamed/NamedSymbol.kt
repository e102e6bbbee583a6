package unnamed

/** A marker object compared by identity; [name] only shows in toString. */
class NamedSymbol(@JvmField val name: String) {
    /**
     * Angle brackets tell a symbol's text apart from a plain string's.
     */
    override fun toString(): String = "<$name>"
}
