/*
 * Declares access to a Timeline and a yes-or-no check on a start and end value.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

public interface RangeChecker {
    Timeline getTimeline();

    boolean isWithin(long start, long end);
}
