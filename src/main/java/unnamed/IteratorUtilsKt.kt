package unnamed

/** Returns an iterator of this iterator's elements paired with their indices. */

inline fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> = IndexingIterator(this)

inline fun <T> Iterator<T>.forEachElement(operation: (T) -> Unit) {
    while (hasNext()) operation(next())
}

@Suppress("NOTHING_TO_INLINE")
inline fun <T> Iterator<T>.asIterator(): Iterator<T> = this
