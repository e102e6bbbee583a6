/*
 * Keeps either a segment or the ClosedSentinel marker in one unboxed field. asSegment throws
 * IllegalStateException when the value is the sentinel, so isClosed should be checked first.
 */
package unnamed

/**
 * Either a [Segment] or a closed channel.
 */
@JvmInline
internal value class SegmentOrClosed<S : Segment<S>>(private val value: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun asSegment(): S {
        check(value !== ClosedSentinel) { "Does not contain segment" }
        return value as S
    }

    val isClosed: Boolean
        get() = value === ClosedSentinel
}
