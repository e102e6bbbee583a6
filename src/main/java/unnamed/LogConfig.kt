package unnamed

import android.util.Log

/**
 * How the logger formats a line: tag, whether the thread name is shown and how many caller frames
 * (skipping methodOffset frames) are listed above the message.
 */
class LogConfig private constructor(builder: Builder) {
    val printer: LogPrinter = builder.printer ?: object : LogPrinter {
        override fun log(priority: Int, tag: String?, message: String) {
            Log.println(priority, tag, message)
        }
    }
    val threadInfo = builder.threadInfo
    val methodCount = builder.methodCount
    val methodOffset = builder.methodOffset
    val tag = builder.tag

    fun format(message: String): String {
        val lines = ArrayList<String>()
        if (threadInfo) lines.add("Thread: " + Thread.currentThread().name)
        if (methodCount > 0) {
            val frames = Throwable().stackTrace
            val first = frames.indexOfFirst { it.className != Logger::class.java.name && !it.className.startsWith(LogConfig::class.java.name) && it.className != LogAdapter::class.java.name }
            if (first >= 0) {
                for (i in (first + methodOffset) until minOf(frames.size, first + methodOffset + methodCount)) {
                    val f = frames[i]
                    lines.add(f.className.substringAfterLast('.') + "." + f.methodName + " (" + f.fileName + ":" + f.lineNumber + ")")
                }
            }
        }
        lines.add(message)
        return lines.joinToString("\n")
    }

    class Builder {
        internal var printer: LogPrinter? = null
        internal var threadInfo = true
        internal var methodCount = 2
        internal var methodOffset = 0
        internal var tag = "LOGGER"

        fun setPrinter(printer: LogPrinter) = apply { this.printer = printer }
        fun setThreadInfo(show: Boolean) = apply { threadInfo = show }
        fun setMethodCount(count: Int) = apply { methodCount = count }
        fun setMethodOffset(offset: Int) = apply { methodOffset = offset }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun build() = LogConfig(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
