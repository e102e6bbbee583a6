package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * The request channel of one ad network in a waterfall: it carries one slot's request at a time,
 * and starts a slot only when it is free.
 */
public class Channel {
    private final String name;
    private AdLoader loading;

    public Channel(String name) {
        this.name = name;
    }

    /**
     * Checks and claims together: true means the slot was started here, false that the channel is
     * busy.
     */
    public synchronized boolean canLoad(AdLoader loader) {
        if (loading != null) {
            return false;
        }
        loading = loader;
        // Started while holding the lock, so no second slot can claim the channel in between.
        loader.getParentGroup().postStartLoad(loader);
        return true;
    }

    public synchronized void onLoaderFinished(AdLoader loader, boolean filled) {
        if (loading == loader) {
            // Only the slot holding the channel frees it; a late finish of any other slot changes
            // nothing.
            loading = null;
        }
    }

    public String getChannelName() {
        return name;
    }
}
