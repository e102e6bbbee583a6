package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Adds the duration in two halves, so each step can saturate instead of overflowing.
 */
fun addLargeDuration(longNs: Long, duration: Duration): Long {
    val half = duration / 2
    val halfRounded = (half.inWholeNanoseconds - 1) or 1 // Long.MIN_VALUE and Long.MAX_VALUE both map to Long.MAX_VALUE
    if (halfRounded == Long.MAX_VALUE) {
        // half is saturated in nanoseconds, add in double precision instead
        return (longNs + duration.toDouble(DurationUnit.NANOSECONDS)).toLong()
    }
    return addSaturated(addSaturated(longNs, half), half)
}

fun diffNanos(valueNs: Long, originNs: Long): Duration {
    if ((originNs - 1) or 1 == Long.MAX_VALUE) {
        // origin is saturated, return the negated origin taken as days
        return -originNs.toDuration(DurationUnit.DAYS)
    }
    val diff = valueNs - originNs
    // Overflow happened only if the operands differ in sign and diff's sign differs from valueNs.
    if ((valueNs xor originNs) and (valueNs xor diff) < 0) {
        // diff is correct if there were no long overflow of nanoseconds
        // if there was overflow, we do the diff at millis precision
        val nanosInMilli = 1_000_000L
        // Dividing first keeps both terms in range. For example, 2_500_000 ns minus 1_000_000 ns
        // gives 1 ms + 500_000 ns.
        val millis = (valueNs / nanosInMilli) - (originNs / nanosInMilli)
        val nanos = (valueNs % nanosInMilli) - (originNs % nanosInMilli)
        return millis.toDuration(DurationUnit.MILLISECONDS) + nanos.toDuration(DurationUnit.NANOSECONDS)
    }
    return diff.toDuration(DurationUnit.NANOSECONDS)
}

fun addSaturated(longNs: Long, duration: Duration): Long {
    val durationNs = duration.inWholeNanoseconds
    // A saturated longNs is treated as infinite and returned unchanged.
    if ((longNs - 1) or 1 == Long.MAX_VALUE)
        return checkInfiniteSum(longNs, duration, durationNs)
    else if ((durationNs - 1) or 1 == Long.MAX_VALUE)
        return addLargeDuration(longNs, duration)
    val sum = longNs + durationNs
    // Overflow happened when the sum's sign differs from both operands.
    if ((longNs xor sum) and (durationNs xor sum) < 0) {
        // if overflow, return extremes
        return if (longNs < 0) Long.MIN_VALUE else Long.MAX_VALUE
    }
    return sum
}

fun checkInfiniteSum(longNs: Long, duration: Duration, durationNs: Long): Long {
    // Throws only for an infinite duration with the opposite sign.
    if (duration.isInfinite() && (longNs xor durationNs) < 0) {
        throw IllegalArgumentException("Summing infinities of different signs")
    }
    return longNs
}
