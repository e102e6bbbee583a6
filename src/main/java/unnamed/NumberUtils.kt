/*
 * Static float clamp and min/max wrappers for Java callers; for example, coerceAtLeast(-2f, 0f)
 * gives 0f.
 */
package unnamed

object NumberUtils {
    @JvmStatic fun coerceAtLeast(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)
    @JvmStatic fun coerceAtMost(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
    @JvmStatic fun max(a: Float, b: Float): Float = maxOf(a, b)
    @JvmStatic fun min(a: Float, b: Float): Float = minOf(a, b)
}
