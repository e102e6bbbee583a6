package unnamed

/**
 * A fun interface, so a lambda can stand in for it.
 */
public fun interface Function1<in P1, out R> : Function<R> {
    /** Invokes the function with the specified argument. */
    operator fun invoke(p1: P1): R
}
