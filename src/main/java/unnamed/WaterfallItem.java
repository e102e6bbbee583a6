package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/** One slot of a waterfall, with its tier (1 is the top) and whether it has been requested. */
public class WaterfallItem {
    public final AdLoader loader;
    public final int index;
    /**
     * Atomic so checking and setting it is one step, letting only one caller claim the request.
     */
    public final AtomicBoolean requested = new AtomicBoolean(false);

    public WaterfallItem(AdLoader loader, int index) {
        this.loader = loader;
        this.index = index;
    }
}
