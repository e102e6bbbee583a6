package unnamed

import java.util.Collections
import java.util.TreeSet

import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.collections.builders.SetBuilder
import kotlin.internal.InlineOnly

/**
 * Creates a new read-only set of only the specified element.
 *
 * The returned set is serializable (JVM).
 */
public fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

/** Returns a new [TreeSet] with the given elements, ordered by [comparator].  */
public fun <T> treeSetWithComparator(comparator: Comparator<in T>, vararg elements: T): TreeSet<T>  {
    // An element the comparator rates equal to one already added is dropped, keeping the first; an
    // empty vararg gives an empty set.
    return elements.toCollection(TreeSet(comparator))
}

/** Returns a new [TreeSet] with the given elements.  */
public fun <T> treeSetOf(vararg elements: T): TreeSet<T>  {
    // Elements need natural ordering; a non-Comparable element throws ClassCastException on
    // insertion.
    return elements.toCollection(TreeSet())
}

/** Returns the read-only set built by the given [builder]. */
@PublishedApi
@SinceKotlin("1.3")
internal fun <E> build(builder: MutableSet<E>): Set<E> = (builder as SetBuilder<E>).build()

/**
 * Builds a new read-only [Set] by populating a [MutableSet] using the given [builderAction]
 * and returning a read-only set with the same elements.
 *
 * The set passed as a receiver to the [builderAction] is mutable.
 */
@PublishedApi
@SinceKotlin("1.3")
@InlineOnly
internal inline fun <E> buildSet(builderAction: MutableSet<E>.() -> Unit): Set<E> {
    // build casts to SetBuilder, so the builder must come from createSetBuilder; the action
    // finishes before the set is made read-only.
    return build(createSetBuilder<E>().apply(builderAction))
}

/**
 * Builds a new read-only [Set] by populating a [MutableSet] using the given [builderAction]
 * and returning a read-only set with the same elements.
 *
 * The set passed as a receiver to the [builderAction] is mutable.
 *
 * @param capacity the capacity hint for the set builder.
 */
@PublishedApi
@SinceKotlin("1.3")
@InlineOnly
internal inline fun <E> buildSet(capacity: Int, builderAction: MutableSet<E>.() -> Unit): Set<E> {
    // capacity only presizes the builder; it does not limit how many elements can be added.
    return build(createSetBuilder<E>(capacity).apply(builderAction))
}

@PublishedApi
@SinceKotlin("1.3")
internal fun <E> createSetBuilder(): MutableSet<E> = SetBuilder<E>()

@PublishedApi
@SinceKotlin("1.3")
internal fun <E> createSetBuilder(capacity: Int): MutableSet<E> = SetBuilder<E>(capacity)
