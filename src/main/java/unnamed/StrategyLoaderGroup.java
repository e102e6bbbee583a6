package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The waterfall layer of a placement: its slots are ranked in tiers by priority; the prefetch
 * scheduler requests the top tiers, probes further down as slots answer, and calls a winner once no
 * higher tier can still fill. The result goes to the placement's bidding layer, which compares it
 * with the bidding prices and the shared pool.
 */
public class StrategyLoaderGroup extends WaterfallHost {
    public AdResult.AdResultDetail autoStrategyDetail;
    public final PrefetchScheduler scheduler = new PrefetchScheduler(this);
    public final List<WaterfallItem> items = new ArrayList<>();
    /** The bidding layer this waterfall reports to. */
    public BiddingLoaderParams owner;
    /**
     * volatile because pollLoader and other readers are not synchronized with the loader
     * callbacks.
     */
    public volatile boolean finished;
    public volatile AdLoader winner;

    public StrategyLoaderGroup(LoadParams params) {
        super(params);
        logPrefix = "[" + positionId + "]";
    }

    /** Starts this layer. */
    public void onGroupStart() {
        startLoad();
    }

    @Override
    public void startLoad() {
        loading = true;
        startTime = System.currentTimeMillis();
        // Rebuilt on every start so a restart does not keep stale tiers.
        items.clear();
        int index = 0;
        for (AdLoader loader = firstAdLoader; loader != null; loader = loader.getNext()) {
            // Only adjacent equal priorities share a tier. Priorities 9, 9, 7, 7, 5 give tiers 1,
            // 1, 2, 2, 3. The first loader is tested by index so getPrevious is never called on
            // it.
            if (index == 0 || loader.getPriority() != loader.getPrevious().getPriority()) {
                index++;
            }
            loader.waterfallIndex = index;
            items.add(new WaterfallItem(loader, index));
        }
        // With no slots the layer ends at once with no winner, so the bidding layer is still told.
        if (items.isEmpty()) {
            finish(null);
            return;
        }
        scheduler.setLogTags(groupTag, logPrefix, groupTag);
        scheduler.setMediaName(positionId);
        scheduler.setWaterfall(items);
        // The tiers must be set before the first probe starts the requests.
        scheduler.onProbeRequested();
    }

    @Override
    public void loadAd(AdLoader adLoader) {
        AdLog.i(groupTag, "开始加载 " + adLoader.getSourceName() + " 代码位 " + adLoader.getSourcePositionId());
        adLoader.load();
    }

    /** A slot's network answered, with or without an ad; a late answer only reaches the scheduler. */
    public synchronized void onLoaderFinished(AdLoader loader, boolean success) {
        if (destroyed) {
            return;
        }
        if (!success) {
            appendLoaderChain(loader, loader);
        }
        // The scheduler is updated before checkResult, so its isFinished already counts this
        // answer.
        scheduler.onLoadFinished(loader, success);
        scheduler.addLoader(loader, success);
        if (!finished) {
            checkResult();
        }
    }

    @Override
    public synchronized void onLoaderTimeout(AdLoader loader) {
        // A timeout can settle the last pending slot, so the result is checked here too.
        if (!finished && !destroyed) {
            checkResult();
        }
    }

    /** Ends the layer once the scheduler called a winner or every slot has answered or timed out. */
    private void checkResult() {
        // Settled only when every slot has either finished loading or timed out.
        boolean settled = true;
        for (WaterfallItem item : items) {
            settled &= item.loader.loadFinished || item.loader.isTimeout();
        }
        if (!scheduler.isFinished() && !settled) {
            return;
        }
        AdLoader top = null;
        // items follow chain order with tiers ascending, so the first success is in the highest
        // filled tier; null when none filled.
        for (WaterfallItem item : items) {
            if (item.loader.loadSucceeded) {
                top = item.loader;
                break;
            }
        }
        finish(top);
    }

    private void finish(AdLoader loader) {
        // Set before the owner is told, so answers arriving during its callback skip checkResult.
        finished = true;
        loading = false;
        winner = loader;
        scheduler.markFinished();
        if (owner != null) {
            owner.onWaterfallFinished();
        }
    }

    @Override
    public synchronized void onLoaderReady(AdLoader loader) {
        onLoaderFinished(loader, true);
    }

    /** The placement's result is reported once, by its bidding layer. */
    @Override
    public void fillUnit() {
        if (owner != null) {
            owner.fillUnit();
        }
    }

    @Override
    public void clearState() {
        // Resets for a new round; items are rebuilt by startLoad.
        finished = false;
        loading = false;
        winner = null;
    }

    @Override
    public boolean hasAvailableLoader() {
        return pollLoader(false) != null;
    }

    @Override
    public AdLoader pollLoader(boolean needRemove) {
        AdLoader best = null;
        // The winner is kept while its cache lasts; otherwise the best cached slot by
        // compareLoaders is taken.
        if (winner != null && winner.isCacheAvailable()) {
            best = winner;
        } else {
            for (AdLoader loader = firstAdLoader; loader != null; loader = loader.getNext()) {
                if (loader.isCacheAvailable() && compareLoaders(loader, best) > 0) {
                    best = loader;
                }
            }
        }
        // Only a loader of this group is removed; one from elsewhere is returned but left in
        // place.
        if (best != null && needRemove && best.getParentGroup() == this) {
            deleteLoader(best, false);
        }
        return best;
    }

    @Override
    public void showAd(Activity activity, int n) {
        // Shows nothing when no slot has a cached ad.
        AdLoader loader = pollLoader(false);
        if (loader != null) {
            loader.showAd(activity);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // After this, destroyed makes later loader answers return early.
        scheduler.destroy();
    }
}
