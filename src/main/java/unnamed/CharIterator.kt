package unnamed

abstract class CharIterator : Iterator<Char> {
    override final fun next() = nextChar()
    /**
     * Returns the next character in the iteration.
     */
    public abstract fun  nextChar(): Char
}
