/*
 * Iterates a LongArray by index without boxing the values.
 */
package unnamed

import java.util.NoSuchElementException

class LongArrayIterator(val array: LongArray) : LongIterator() {
    var index = 0
    override fun hasNext(): Boolean = index < array.size

    /**
     * On overrun the index steps back so it stays at array.size, and the error is rethrown as
     * NoSuchElementException.
     */
    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
