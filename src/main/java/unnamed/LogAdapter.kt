package unnamed

/**
 * Decides whether a line is printed (isLoggable) and prints it through its config: the config's
 * tag, with the caller's tag appended after a dash.
 */
open class LogAdapter(private val config: LogConfig) {
    open fun isLoggable(priority: Int, tag: String?): Boolean = true

    open fun log(priority: Int, tag: String?, message: String) {
        val fullTag = if (tag.isNullOrEmpty() || tag == config.tag) config.tag else config.tag + "-" + tag
        config.printer.log(priority, fullTag, config.format(message))
    }
}
