package unnamed;

/**
 * Exposes a timeline and tests whether a span between start and end falls within it.
 */
public interface RangeChecker {
    Timeline getTimeline();

    boolean isWithin(long start, long end);
}
