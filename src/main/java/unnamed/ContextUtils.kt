package unnamed

import android.content.Context

/** Notes an event of a screen (the splash ad's load timeout) in the log, under the screen's name. */
object ContextUtils {
    fun handle(context: Context, message: String) {
        // The tag is the class's simple name, which is empty for an anonymous class.
        Logger.d(context.javaClass.simpleName, message)
    }
}
