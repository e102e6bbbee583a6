/*
 * Walks a FloatArray in index order, reading the array it was given rather than a copy.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over a sequence of floating-point numbers.
 */
class FloatArrayIterator(private val array: FloatArray) : FloatIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment keeps index at size, so hasNext stays false and every later
            // call throws again.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
