package unnamed

import kotlin.SinceKotlin
import kotlin.time.ExperimentalTime

@ExperimentalTime
@SinceKotlin("1.3")
public interface Duration {

    /**
     * Time elapsed since this mark.
     */
    public fun elapsed(): Long

    /**
     * True while the elapsed time is still negative.
     */
    public fun isPending(): Boolean = Durations.isNegative(elapsed())

    /**
     * Wraps this mark in a new OffsetMark instead of changing it.
     */
    public operator fun plus(duration: Long): Duration = OffsetMark(this, duration)

    /**
     * Goes through plus, so overriding plus changes minus too.
     */
    public operator fun minus(duration: Long): Duration = plus(Durations.negate(duration))

    public fun isReached(): Boolean = !Durations.isNegative(elapsed())
}
