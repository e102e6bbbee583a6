package com.quaronia.finevideo.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** Arithmetic through BigDecimal, so scale factors and ratios don't pick up binary rounding noise. */
object ArithHelper {
    private const val DEFAULT_SCALE = 10

    enum class NumericFormatTypeEnum { CHINESE }

    @JvmStatic
    fun mul(a: Float, b: Float): Float = BigDecimal(a.toString()).multiply(BigDecimal(b.toString())).toFloat()

    @JvmStatic
    fun multiply(a: Number, b: Number): Double =
        BigDecimal(a.toString()).multiply(BigDecimal(b.toString())).toDouble()

    /** a / b rounded half-up to 10 decimals. */
    @JvmStatic
    fun div(a: Float, b: Float): Float = divWithScale(a.toDouble(), b.toDouble(), DEFAULT_SCALE).toFloat()

    @JvmStatic
    fun div(a: Double, b: Double): Double = divWithScale(a, b, DEFAULT_SCALE)

    @JvmStatic
    fun divide(a: Number, b: Number, scale: Int): Double = divWithScale(a.toDouble(), b.toDouble(), scale)

    /** a / b rounded half-up to scale decimals, e.g. (544, 1080, 2) → 0.5. */
    @JvmStatic
    fun divWithScale(a: Double, b: Double, scale: Int): Double =
        BigDecimal(a.toString()).divide(BigDecimal(b.toString()), scale, RoundingMode.HALF_UP).toDouble()

    /** A count as Chinese readers write it: 9999 → "9999", 12345 → "1.2万", 150000000 → "1.5亿". */
    @JvmStatic
    fun format(count: Int, type: NumericFormatTypeEnum): String = when {
        count >= 100_000_000 -> oneDecimal(count, 100_000_000) + "亿"
        count >= 10_000 -> oneDecimal(count, 10_000) + "万"
        else -> count.toString()
    }

    /**
     * Truncated, not rounded: 19,999 gives "1.9" and 10,000 gives "1" once the trailing zero is
     * stripped.
     */
    private fun oneDecimal(count: Int, unit: Int): String =
        BigDecimal(count).divide(BigDecimal(unit), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
}
