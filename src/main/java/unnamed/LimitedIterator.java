/*
 * Caps an int iterator at a fixed number of values, counting each value taken.
 */
package unnamed;

// Yields at most limit values from the delegate.
public class LimitedIterator extends PrimitiveIterators.OfInt {
    public final PrimitiveIterators.OfInt delegate;
    public long count;
    public final long limit;

    public LimitedIterator(PrimitiveIterators.OfInt delegate, long limit) {
        this.delegate = delegate;
        this.limit = limit;
        this.count = 0;
    }

    @Override
    public int nextInt() {
        count++;
        return delegate.nextInt();
    }

    @Override
    public boolean hasNext() {
        // Checks the count first, so the delegate is not queried once the cap is reached; a limit
        // of zero or less yields nothing.
        return count < limit && delegate.hasNext();
    }
}
