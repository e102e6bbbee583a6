package unnamed

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's logger. Nothing is printed until an adapter is set (AppContext.initLogger does that in
 * the main process); the adapter decides per priority and formats through its LogConfig.
 */
object Logger {
    private var adapter: LogAdapter? = null

    @JvmStatic
    fun setAdapter(adapter: LogAdapter?) {
        this.adapter = adapter
    }

    @JvmStatic
    fun log(priority: Int, tag: String?, message: String?, throwable: Throwable?) {
        val target = adapter ?: return
        if (!target.isLoggable(priority, tag)) return
        var text = message ?: ""
        if (throwable != null) text += "\n" + Log.getStackTraceString(throwable)
        target.log(priority, tag, text)
    }

    @JvmStatic
    fun wLog(priority: Int, tag: String?, message: String?, throwable: Throwable?) =
        log(priority, tag, message, throwable)

    @JvmStatic
    fun log(message: String?) = log(Log.DEBUG, null, message, null)

    @JvmStatic
    fun log(tag: String?, message: String?) = log(Log.DEBUG, tag, message, null)

    @JvmStatic
    fun d(message: String?) = log(Log.DEBUG, null, message, null)

    @JvmStatic
    fun d(tag: String?, message: String?) = log(Log.DEBUG, tag, message, null)

    @JvmStatic
    fun debug(message: String?) = log(Log.DEBUG, null, message, null)

    @JvmStatic
    fun i(message: String?) = log(Log.INFO, null, message, null)

    @JvmStatic
    fun info(message: String?) = log(Log.INFO, null, message, null)

    @JvmStatic
    fun e(message: String?) = log(Log.ERROR, null, message, null)

    @JvmStatic
    fun e(tag: String?, message: String?) = log(Log.ERROR, tag, message, null)

    /** Pretty-prints the JSON object or array in the message; other text is logged as it is. */
    @JvmStatic
    fun json(message: String?) {
        val text = message?.trim() ?: ""
        val start = text.indexOfFirst { it == '{' || it == '[' }
        val pretty = try {
            when {
                start < 0 -> text
                text[start] == '{' -> text.substring(0, start) + JSONObject(text.substring(start)).toString(2)
                else -> text.substring(0, start) + JSONArray(text.substring(start)).toString(2)
            }
        } catch (e: Exception) {
            text
        }
        log(Log.DEBUG, null, pretty, null)
    }
}
