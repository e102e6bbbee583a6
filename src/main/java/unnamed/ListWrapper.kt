package unnamed

/** Mutable list that accesses [delegate] with reversed indices. */
class ListWrapper<T>(val delegate: MutableList<T>) : BaseMutableList<T>() {

    override fun add(index: Int, element: T) = delegate.add(reversePositionIndex(index), element)

    override fun clear() = delegate.clear()

    override fun get(index: Int): T = delegate[reverseElementIndex(index)]

    override fun removeAt(index: Int): T = delegate.removeAt(reverseElementIndex(index))

    override fun set(index: Int, element: T): T = delegate.set(reverseElementIndex(index), element)

    override val size: Int
        get() = delegate.size

}
