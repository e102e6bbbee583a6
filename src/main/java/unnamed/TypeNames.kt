/*
 * Gives a class info's qualified name, which may be null.
 */
package unnamed

internal fun ClassInfo<*>.qualifiedOrSimpleName(): String? =
    this.qualifiedName
