package unnamed

/**
 * Returns this sequence as a hash set when [hashSetConversionEnabled] is on,
 * otherwise as a [List].
 */
fun <T> Sequence<T>.asCollection(): Collection<T> =
    if (hashSetConversionEnabled) toHashSet() else toList()

/**
 * Returns this array as a hash set when [hashSetConversionEnabled] is on,
 * otherwise as a [List] view of the array.
 */
fun <T> Array<T>.asCollection(): Collection<T> =
    if (hashSetConversionEnabled) toHashSet() else asList()

/**
 * Returns this iterable as a [Collection] for lookups against [source].
 * Sets are returned as they are; other collections are returned as they are when [source]
 * has fewer than two elements or when they are not converted by [isLargeArrayList].
 */
fun <T> Iterable<T>.asCollectionWith(source: Iterable<T>): Collection<T> =
    when (this) {
        is Set -> this
        is Collection -> when {
            source is Collection && source.size < 2 -> this
            else -> if (this.isLargeArrayList()) toHashSet() else this
        }
        else -> if (hashSetConversionEnabled) toHashSet() else toList()
    }

/**
 * Returns this iterable as a [Collection]: sets stay as they are, collections are converted
 * to a hash set only when [isLargeArrayList] says so, other iterables are copied.
 */
fun <T> Iterable<T>.asCollection(): Collection<T> =
    when (this) {
        is Set -> this
        is Collection -> if (this.isLargeArrayList()) toHashSet() else this
        else -> if (hashSetConversionEnabled) toHashSet() else toList()
    }

/**
 * Returns `true` when [hashSetConversionEnabled] is on and this is an `ArrayList`
 * with more than two elements.
 */
fun <T> Collection<T>.isLargeArrayList(): Boolean {
    return hashSetConversionEnabled && size > 2 && this is ArrayList<*>
}
