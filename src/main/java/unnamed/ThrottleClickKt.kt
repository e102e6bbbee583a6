package unnamed

import android.view.View
import com.drake.statelayout.ThrottleClickListener
import java.util.concurrent.TimeUnit

/**
 * 给View设置节流点击监听器，默认间隔时间500ms
 */
fun View.setThrottledClickListener(
    timeInterval: Long = 500L, unit: TimeUnit = TimeUnit.MILLISECONDS, block: (View) -> Unit
) = setOnClickListener(ThrottleClickListener(timeInterval, unit, block))
