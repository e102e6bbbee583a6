package unnamed

import kotlin.math.roundToInt

object MathUtils {
    /** The nearest whole number, halves rounded up. */
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
