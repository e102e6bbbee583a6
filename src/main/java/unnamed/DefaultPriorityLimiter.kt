/*
 * An open PriorityLimiter preset that fixes min_weight at three.
 */
package unnamed

open class DefaultPriorityLimiter: PriorityLimiter(
    min_weight = 3
)
