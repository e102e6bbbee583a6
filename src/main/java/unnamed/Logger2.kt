package unnamed

import android.util.Log

/** Tag-first logging; every line goes through Logger, so the same adapter decides what prints. */
object Logger2 {
    val instance: Logger2 get() = this

    fun log(tag: String?, message: String?) = Logger.log(Log.DEBUG, tag, message, null)
    fun d(tag: String?, message: String?) = Logger.log(Log.DEBUG, tag, message, null)
    fun debug(tag: String?, message: String?) = Logger.log(Log.DEBUG, tag, message, null)
    fun i(tag: String?, message: String?) = Logger.log(Log.INFO, tag, message, null)
    fun info(tag: String?, message: String?) = Logger.log(Log.INFO, tag, message, null)
    @JvmOverloads
    fun w(tag: String?, message: String?, throwable: Throwable? = null) = Logger.log(Log.WARN, tag, message, throwable)
    fun warn(tag: String?, message: String?) = Logger.log(Log.WARN, tag, message, null)
    fun e(tag: String?, message: String?) = Logger.log(Log.ERROR, tag, message, null)
    fun error(tag: String?, message: String?) = Logger.log(Log.ERROR, tag, message, null)
    fun logError(tag: String?, message: String?) = Logger.log(Log.ERROR, tag, message, null)
}
