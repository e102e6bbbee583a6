package unnamed

/**
 * A sequence that skips the leading values of the underlying [sequence] that match
 * the specified [predicate] and returns all the values after them.
 */
internal class FilteringSequence<T>(
    private val sequence: Sequence<T>, private val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var nextState: Int = -1 // -1 before skipping, 0 for plain iteration, 1 for a pending item
        var nextItem: T? = null

        // Drops leading matches and keeps the first non-match as pending. If every item matches,
        // the state becomes 0 with the source exhausted.
        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (!predicate(item)) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun next(): T {
            // Skipping runs once per iterator, lazily, on whichever of next or hasNext is called
            // first.
            if (nextState == -1) calcNext()
            if (nextState == 1) {
                val result = nextItem
                nextItem = null
                nextState = 0
                @Suppress("UNCHECKED_CAST")
                return result as T
            }
            // After the pending item, the predicate is no longer checked, so later matches pass
            // through.
            return iterator.next()
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) calcNext()
            return nextState == 1 || iterator.hasNext()
        }
    }
}
