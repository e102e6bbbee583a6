/*
 * Yields every double from first, then every double from second.
 */
package unnamed;

public class ConcatDoubleIterator extends PrimitiveIterators.DoubleIterator {
    public final PrimitiveIterators.DoubleIterator first;
    public final PrimitiveIterators.DoubleIterator second;
    public boolean useFirst;

    public ConcatDoubleIterator(PrimitiveIterators.DoubleIterator first, PrimitiveIterators.DoubleIterator second) {
        this.first = first;
        this.second = second;
        this.useFirst = true;
    }

    @Override
    public boolean hasNext() {
        if (useFirst) {
            if (first.hasNext()) {
                return true;
            }
            // The switch to second happens only in hasNext, so nextDouble keeps reading first
            // until hasNext finds it empty. After the switch, first is never consulted again.
            useFirst = false;
        }
        return second.hasNext();
    }

    @Override
    public double nextDouble() {
        return (useFirst ? first : second).nextDouble();
    }
}
