package unnamed

/** The mark that LockFreeNode stores as the next link of a closed node; it is only compared by identity. */
object ClosedSentinel {
    /**
     * Returns the object itself, so a closed link is found by an identity compare.
     */
    fun closed(): Any = this
}
