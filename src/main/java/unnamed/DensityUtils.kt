/*
 * Converts dp values to pixels in two ways. The extension functions and the DensityUtils overloads
 * that take a context all end in AutoSizeUtils.dp2px. The DensityUtils methods without a context
 * multiply or divide by the system display density and round. Screen size and navigation bar
 * height are read from the system resources.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.roundToInt

/**
 * The Int is widened to Float first, and the Int pixel result from AutoSizeUtils is then widened
 * back to Float, so any fraction is already gone.
 */
fun Int.dpToPxFloat(context: Context): Float {
    return AutoSizeUtils.dp2px(context, toFloat()).toFloat()
}

fun Float.dpToPxInt(context: Context): Int {
    return AutoSizeUtils.dp2px(context, this)
}

fun Float.dpToPxFloat(context: Context): Float {
    return AutoSizeUtils.dp2px(context, this).toFloat()
}

fun Int.dpToPxInt(context: Context): Int {
    return AutoSizeUtils.dp2px(context, toFloat())
}

fun Int.dpToPx(context: Context): Int = dpToPxInt(context)

/**
 * Any Number is narrowed through toFloat, so a large Long or Double loses precision before
 * conversion.
 */
fun dp2px(dp: Number, context: Context): Int = dp.toFloat().dpToPxInt(context)

/**
 * dp/px conversion and screen size. The forms with a context go through the functions above; the
 * others use the display's metrics.
 */
object DensityUtils {
    // The metrics are read on every access and never cached, so a change in the system density or
    // screen size shows up on the next call.
    private val metrics get() = Resources.getSystem().displayMetrics

    // Example: 10 dp at density 2.75 gives 27.5, which rounds to 28.
    @JvmStatic fun dp2px(dp: Number): Int = (dp.toFloat() * metrics.density).roundToInt()
    @JvmStatic fun dip2px(dp: Number): Int = dp2px(dp)
    @JvmStatic fun dp(dp: Number): Int = dp2px(dp)
    @JvmStatic fun dpToPx(dp: Number): Int = dp2px(dp)
    // This is the inverse of dp2px and is also rounded: 28 px at density 2.75 is about 10.18,
    // which becomes 10.
    @JvmStatic fun px2dp(px: Number): Int = (px.toFloat() / metrics.density).roundToInt()

    @JvmStatic fun dp2px(dp: Number, context: Context): Int = dp.toFloat().dpToPxInt(context)
    @JvmStatic fun dpToPx(dp: Number, context: Context): Int = dp.toFloat().dpToPxInt(context)
    @JvmStatic fun dp2pxF(dp: Number, context: Context): Float = dp.toFloat().dpToPxFloat(context)
    @JvmStatic fun dp2pxFloat(dp: Number, context: Context): Float = dp.toFloat().dpToPxFloat(context)
    @JvmStatic fun intDpToPxFloat(dp: Int, context: Context): Float = dp.dpToPxFloat(context)

    @JvmStatic fun getScreenWidth(): Int = metrics.widthPixels
    @JvmStatic fun getScreenHeight(): Int = metrics.heightPixels
    @JvmStatic fun getScreenH(): Int = metrics.heightPixels

    /** Height of the system navigation bar, 0 when the system defines none. */
    @JvmStatic fun getNavBarHeight(): Int {
        val res = Resources.getSystem()
        // The framework dimension is looked up by name, and getIdentifier returns 0 when no such
        // resource exists.
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
