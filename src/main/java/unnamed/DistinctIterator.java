package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DistinctIterator<T> extends AbstractIterator<T> {
    public final Iterator<? extends T> source;
    public final Set<T> seen;

    public DistinctIterator(Iterator<? extends T> source) {
        this.source = source;
        this.seen = new HashSet<>();
    }

    // Advances to the next element not returned before; hasNextValue stays false when the source runs out
    @Override
    public void computeNext() {
        while (hasNextValue = source.hasNext()) {
            T next = nextValue = source.next();
            if (seen.add(next)) {
                break;
            }
        }
    }
}
