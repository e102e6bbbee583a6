/*
 * Stores nullable items in an AtomicReferenceArray whose volatile reference is replaced by a
 * larger copy when set writes past the end. get returns null for any index beyond the current
 * length.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

internal class AtomicGrowableArray<T>(initialCapacity: Int) {

    @Volatile private var array: AtomicReferenceArray<T?> = AtomicReferenceArray(initialCapacity)

    fun set(index: Int, value: T?) {
        val currentArray = this.array
        val itemsCount = currentArray.length()
        if (index < itemsCount) {
            currentArray[index] = value
        } else {
            // The new length comes from RangeUtils.coerceAtLeast of index + 1 and twice the
            // current length. Old items are copied in before the volatile field is swapped, so
            // readers see the old array or a filled copy.
            val newArray = AtomicReferenceArray<T?>(RangeUtils.coerceAtLeast(index + 1, itemsCount * 2))
            for (i in 0 until itemsCount) {
                newArray[i] = currentArray[i]
            }
            newArray[index] = value
            this.array = newArray
        }
    }

    fun get(index: Int): T? {
        // The volatile field is read once, so the bounds check and the read use the same array.
        val currentArray = this.array
        val itemsCount = currentArray.length()
        return if (index < itemsCount) currentArray[index] else null
    }

    fun size(): Int = array.length()
}
