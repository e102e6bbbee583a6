package unnamed

/** Holder of hidden strings: hands back its first argument unchanged. */
object EncodedStrings {
    @JvmStatic
    fun decode(text: String, key: String): String = text
}
