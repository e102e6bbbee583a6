package unnamed

/** Range helper named by AtomicGrowableArray. */
object RangeUtils {
    /** Returns [value], or [minimum] when [value] is smaller. */
    fun coerceAtLeast(value: Int, minimum: Int): Int = if (value < minimum) minimum else value
}
