/*
 * Yields first, first+step, and so on, ending after the value equal to last; hasNext starts false
 * when step points away from last.
 */
package unnamed

import java.util.NoSuchElementException

class LongRangeIterator(
    first: Long,
    private val last: Long,
    val step: Long
) : LongIterator() {
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last

    // 下一个要返回的值；区间为空时直接取终点
    private var next: Long = if (hasNext) first else last

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // Reaching last returns it once and clears hasNext; a further call, with next still equal
        // to last, throws.
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }

}
