package unnamed

/** Finds the error behind wrappers such as RxJava's UndeliverableException. */
object ErrorHelper {
    /** The innermost cause of the throwable (the throwable itself when it has none). */
    @JvmStatic
    fun unwrap(throwable: Throwable?): Throwable? {
        var current = throwable ?: return null
        while (current.cause != null && current.cause !== current) current = current.cause!!
        return current
    }
}
