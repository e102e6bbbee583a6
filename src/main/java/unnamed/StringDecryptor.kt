package unnamed

/** Holder of hidden strings: hands back its first argument unchanged. */
object StringDecryptor {
    /**
     * key is not read, so any key gives the same result.
     */
    @JvmStatic
    fun decrypt(text: String, key: String): String = text
}
