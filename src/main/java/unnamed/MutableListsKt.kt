@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.Comparator
import java.util.Random

import kotlin.DeprecationLevel
import kotlin.NotImplementedError
import kotlin.ReplaceWith
import kotlin.SinceKotlin

/**
 * Kept only to point callers at sortWith: the ERROR level rejects any call at compile time, and
 * the body always throws NotImplementedError if reached.
 */
@kotlin.internal.InlineOnly
@Deprecated(message = "Use sortWith(Comparator(comparison)) instead.", replaceWith = ReplaceWith("this.sortWith(Comparator(comparison))"), level = DeprecationLevel.ERROR)
public inline fun <T> MutableList<T>.sortWithComparisonDeprecated(crossinline comparison: (a: T, b: T) -> Int): Unit = throw NotImplementedError()

/**
 * Randomly shuffles elements in this list using the specified [random] instance as the source of randomness.
 *
 * The list is shuffled in place.
 */
@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
public inline fun <T> MutableList<T>.shuffleWith(random: Random): Unit = java.util.Collections.shuffle(this, random)

/** Fills the list with the provided [value].
 *
 * Each element in the list gets replaced with the [value].  */
@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
public inline fun <T> MutableList<T>.fillList(value: T): Unit { java.util.Collections.fill(this, value) }

/**
 * Sorts elements in the list in-place according to the order specified with [comparator].
 */
public fun <T> MutableList<T>.sortListWith(comparator: Comparator<in T>): Unit { if (size > 1) java.util.Collections.sort(this, comparator) }

/**
 * Same pattern as the comparison overload: calls fail to compile under DeprecationLevel.ERROR, and
 * the body throws instead of sorting.
 */
@kotlin.internal.InlineOnly
@Deprecated(message = "Use sortWith(comparator) instead.", replaceWith = ReplaceWith("this.sortWith(comparator)"), level = DeprecationLevel.ERROR)
public inline fun <T> MutableList<T>.sortWithComparatorDeprecated(comparator: Comparator<in T>): Unit = throw NotImplementedError()

/**
 * Randomly shuffles elements in this list.
 *
 * The list is shuffled in place.
 */
@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
public inline fun <T> MutableList<T>.shuffleList(): Unit = java.util.Collections.shuffle(this)

/**
 * Sorts elements in the list in-place according to their natural sort order.
 */
public fun <T : Comparable<T>> MutableList<T>.sortComparable(): Unit { if (size > 1) java.util.Collections.sort(this) }
