/*
 * A float range that includes start and excludes endExclusive, where all empty ranges are equal to
 * each other and share one hash.
 */
package unnamed

class HalfOpenFloatRange(
    override val start: Float,
    override val endExclusive: Float
) : OpenEndRange<Float> {

    override fun equals(other: Any?): Boolean {
        // Any two empty ranges are equal whatever their bounds, e.g. 5f..<1f equals 2f..<2f.
        return other is HalfOpenFloatRange && (
            (isEmpty() && other.isEmpty()) ||
            (start == other.start && endExclusive == other.endExclusive)
        )
    }

    override fun contains(value: Float): Boolean {
        return value >= start && value < endExclusive
    }

    override fun hashCode(): Int {
        // Empty ranges return -1 so that the hash agrees with equals.
        return if (isEmpty()) {
            -1
        } else {
            start.hashCode() * 31 + endExclusive.hashCode()
        }
    }

    override fun isEmpty(): Boolean {
        // Negating less-than makes a NaN bound count as empty, and so does equal bounds: 2f..<2f
        // is empty.
        return !(start < endExclusive)
    }

    override fun toString(): String {
        return "$start..<$endExclusive"
    }

    fun isOrdered(start: Float, endExclusive: Float): Boolean {
        return start <= endExclusive
    }
}
