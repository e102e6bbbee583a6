@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.internal.InlineOnly

/**
 * Performs no check; the [value] is not used.
 */
@InlineOnly
public inline fun require(value: Boolean): Unit {
}

/**
 * Performs no check; neither the [value] nor the [lazyMessage] is used.
 */
@InlineOnly
public inline fun requireLazy(value: Boolean, lazyMessage: () -> Any): Unit {
}
