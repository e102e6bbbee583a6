package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

/** dp/px conversion and screen size from the display's metrics; no context needed. */
object DensityUtils2 {
    private val metrics get() = Resources.getSystem().displayMetrics

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * metrics.density).roundToInt()

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun px2dp(px: Float): Int = (px / metrics.density).roundToInt()

    @JvmStatic
    fun getScreenWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = metrics.heightPixels
}
