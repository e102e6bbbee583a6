package unnamed

/** Holder of hidden strings: hands back its first argument unchanged. */
object StringCipher {
    /**
     * key is not read; the same text comes back for any key.
     */
    @JvmStatic
    fun decode(text: String, key: String): String = text

    @JvmStatic
    fun decrypt(text: String, key: String): String = text
}
