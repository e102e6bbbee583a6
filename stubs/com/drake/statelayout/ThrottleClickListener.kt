// Stand-in for drake StateLayout (not served by the registry): a click listener that drops clicks
// coming sooner than the interval after the last one it passed on.
package com.drake.statelayout

import android.os.SystemClock
import android.view.View
import java.util.concurrent.TimeUnit

class ThrottleClickListener(
    private val interval: Long = 500,
    private val unit: TimeUnit = TimeUnit.MILLISECONDS,
    private val block: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= unit.toMillis(interval)) {
            lastClickTime = now
            block(v)
        }
    }
}
