/*
 * Describes a schedule by its duration, the RangePair of Bounds it yields for a position, and
 * whether it has expired. RangePair holds lower and upper Bounds compared by value, and
 * FixedSchedule is a never-expiring source that returns one prebuilt range for every position.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ScheduleSource {

    long getDuration();

    RangePair getRange(long positionUs);

    boolean isExpired();

    /**
     * A pair of bounds; both are the same when built from a single bound.
     */
    final class RangePair {
        public final Bound lower;
        public final Bound upper;

        public RangePair(Bound start, Bound end) {
            lower = Assertions.checkNotNull(start);
            upper = Assertions.checkNotNull(end);
        }

        public RangePair(Bound startAndEnd) {
            this(startAndEnd, startAndEnd);
        }

        @Override
        public int hashCode() {
            int result = lower.hashCode();
            result = 31 * result + upper.hashCode();
            return result;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }

            // Requires the exact class rather than instanceof, so only RangePair instances can be
            // equal.
            if (obj == null || RangePair.class != obj.getClass()) {
                return false;
            }

            final RangePair other = (RangePair) obj;
            return lower.equals(other.lower) && upper.equals(other.upper);
        }

        @Override
        public String toString() {
            // A pair whose bounds are equal prints one bound, as [a]; otherwise both, as [a, b].
            return "[" + lower + (lower.equals(upper) ? "" : ", " + upper) + "]";
        }
    }

    class FixedSchedule implements ScheduleSource {

        public final long duration;

        public final RangePair range;

        public FixedSchedule(long duration, long percentage) {
            this.duration = duration;
            // A zero percentage reuses Bound.ZERO; any other value builds new Bound(0L,
            // percentage), and both ends of the range are that same bound.
            this.range = new RangePair(percentage == 0 ? Bound.ZERO : new Bound(0L, percentage));
        }

        public FixedSchedule(long duration) {
            this(duration, 0L);
        }

        @Override
        public boolean isExpired() {
            return false;
        }

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public RangePair getRange(long positionUs) {
            // The position is ignored; every call returns the range fixed at construction.
            return range;
        }
    }
}
