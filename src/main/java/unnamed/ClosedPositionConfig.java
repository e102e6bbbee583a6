package unnamed;

/** Probe settings of the multi-channel waterfall. */
public class ClosedPositionConfig {
    /**
     * Three probes unless the config sets another count.
     */
    public int probeCount = 3;
}
