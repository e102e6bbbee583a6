package unnamed

/** Writes one formatted log line. */
interface LogPrinter {
    fun log(priority: Int, tag: String?, message: String)
}
