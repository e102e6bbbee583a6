package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.UUID;

/**
 * A waterfall layer as its prefetch scheduler sees it: how long one slot may load, the session its
 * requests are counted under, and the unit report of the last layer.
 */
public abstract class WaterfallHost extends AdLoaderGroup {
    /**
     * 5000 ms per slot unless a layer sets another value.
     */
    public long loaderTimeout = 5000;
    /**
     * A new id per layer object, so each layer counts its requests under its own session.
     */
    public final String sessionId = UUID.randomUUID().toString();

    public WaterfallHost(LoadParams params) {
        super(params);
    }

    public StatisticsTracker getStatistics() {
        return StatisticsTracker.getInstance();
    }

    public boolean isLastLayer() {
        // The last layer is the one without a next group.
        return nextGroup == null;
    }

    public void reportUnit() {
        fillUnit();
    }

    /** A slot did not answer in time; it counts as unfilled. */
    public abstract void onLoaderTimeout(AdLoader loader);
}
