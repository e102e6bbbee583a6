package unnamed

/**
 * Holder of the app's hidden strings. The text stays hidden: each call hands back its first argument unchanged.
 */
object StringDecoder {
    @JvmStatic
    fun decode(text: String, key: String): String = text

    /**
     * Same as decode: key is not read.
     */
    @JvmStatic
    fun ZZV(text: String, key: String): String = text
}
