package unnamed

/** Null-safe text checks. */
object StringUtils2 {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /**
     * hasText and hasContent are the same check as isNotEmpty, so whitespace-only text passes.
     */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun hasContent(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** Non-blank and not the literal "null" a server or toString may hand back. */
    @JvmStatic
    fun isValidString(text: CharSequence?): Boolean = !text.isNullOrBlank() && text.toString() != "null"
}

/**
 * Extension form of isNotEmpty for Kotlin callers.
 */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
