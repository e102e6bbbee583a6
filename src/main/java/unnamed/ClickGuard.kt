package unnamed

import android.os.SystemClock

/** Tells a repeated tap from a real one: taps closer than 500 ms to the last accepted one are fast. */
object ClickGuard {
    private const val MIN_INTERVAL_MS = 500L
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // 0 means no tap yet. Fast taps don't move the mark: taps at 0, 300 and 600 ms give
        // accepted, fast, accepted.
        if (lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL_MS) return true
        lastClickTime = now
        return false
    }
}
