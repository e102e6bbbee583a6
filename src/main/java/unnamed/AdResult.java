package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * eCPM segments of the auto strategies: each strategy splits prices into ranges, and a bid price
 * is matched to the range it falls in.
 */
public final class AdResult {
    static final Map<String, List<AdResultDetail>> SEGMENTS = new ConcurrentHashMap<>();

    private AdResult() {
    }

    /** Sets the segments of a strategy, as the strategy server hands them out. */
    public static void putSegments(String strategyId, List<AdResultDetail> segments) {
        // The caller's list is copied into a copy-on-write list, so matchSegment can iterate while
        // a strategy's segments are replaced.
        SEGMENTS.put(strategyId, new CopyOnWriteArrayList<>(segments));
    }

    /** The segment of the strategy that holds the price, or null. */
    public static AdResultDetail matchSegment(int mediaType, String strategyId, int sceneType, double ecpm, String segmentKey) {
        List<AdResultDetail> segments = strategyId == null ? null : SEGMENTS.get(strategyId);
        if (segments == null) {
            return null;
        }
        for (AdResultDetail segment : segments) {
            // Ranges are half-open [min, max). With [0,5) and [5,10), a price of 5.0 matches the
            // second range. The first match in list order wins.
            if (ecpm >= segment.minEcpm && ecpm < segment.maxRangeEcpm) {
                // A copy is returned so setting segmentKey leaves the shared segment untouched.
                // The copy carries only the strategy and the range; its prices stay 0 and its keys
                // null.
                AdResultDetail detail = segment.copy();
                detail.segmentKey = segmentKey;
                return detail;
            }
        }
        return null;
    }

    /** A segment key of one network. */
    public static class Segment {
        private final String key;

        public Segment(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /** One price range of an auto strategy and the prices it was matched with. */
    public static class AdResultDetail {
        public String strategyId;
        public String segmentKey;
        public double minEcpm;
        /**
         * Open at the top by default, so a segment without a max holds every price from minEcpm
         * up.
         */
        public double maxRangeEcpm = Double.MAX_VALUE;
        public double maxEcpm;
        public double averageEcpm;
        public String maxEcpmKey;
        public String fallbackEcpmKey;

        public static AdResultDetail createDefault(String strategyId, double maxEcpm, double averageEcpm, String maxEcpmKey) {
            AdResultDetail detail = new AdResultDetail();
            detail.strategyId = strategyId;
            detail.maxEcpm = maxEcpm;
            detail.averageEcpm = averageEcpm;
            detail.maxEcpmKey = maxEcpmKey;
            return detail;
        }

        AdResultDetail copy() {
            AdResultDetail detail = new AdResultDetail();
            detail.strategyId = strategyId;
            detail.minEcpm = minEcpm;
            detail.maxRangeEcpm = maxRangeEcpm;
            return detail;
        }

        public String describe() {
            return "[" + minEcpm + "," + maxRangeEcpm + ") max " + maxEcpm + "(" + maxEcpmKey + ") avg " + averageEcpm;
        }
    }
}
