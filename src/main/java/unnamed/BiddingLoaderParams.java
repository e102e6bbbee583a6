package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The bidding layer of a placement, the head of its layers: its bidding slots load together under
 * a timeout while its strategy (BiddingTask, or BidWaterfallStrategy for a real-time bid position)
 * runs the waterfall layer beside or after them. Once both sides are done the highest price wins,
 * the losing bidders are told, the shared pool may beat the winner, and the placement gets the ad.
 */
public class BiddingLoaderParams extends AdLoaderGroup {
    /**
     * Used when the load params carry no bidConfig.
     */
    public static final long DEFAULT_BID_TIMEOUT_MS = 5000;

    public final AdWorker worker;
    /**
     * The timeout is posted to the main looper; removeCallbacks only finds it on this same
     * handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The waterfall layer, or null when the position has no waterfall. */
    public StrategyLoaderGroup strategyGroup;
    public LoaderStrategy loaderStrategy;
    /**
     * These flags are written from load callbacks on other threads and read in decide, hence
     * volatile.
     */
    public volatile boolean layerTimedOut;
    public volatile boolean allBidPriced;
    public volatile boolean bidLayerFinished;
    public volatile boolean waterfallLayerFinished;
    public volatile boolean finished;
    public boolean refused;
    /** Whether the result is compared with the shared pool. */
    public boolean usePool;
    /** How long the bidding slots may take. */
    public long elapsedTime;
    public Throwable cause;
    public AdLoader winner;
    private boolean unitReported;
    private Runnable timeoutTask;

    public BiddingLoaderParams(LoadParams params) {
        super(params);
        worker = params.getAdWorker();
        // For position 123 this gives "[123]".
        logPrefix = "[" + positionId + "]";
        // Starts from the shared-pool switch; loadPool and loadDirect overwrite it.
        usePool = sharePoolEnabled;
    }

    public void setStrategyGroup(StrategyLoaderGroup group) {
        strategyGroup = group;
        if (group != null) {
            // The back link lets the waterfall group reach this layer.
            group.owner = this;
        }
    }

    @Override
    public void startLoad() {
        loading = true;
        startTime = System.currentTimeMillis();
        // When the strategy holds bidding back, no timeout is posted and no slot starts here, yet
        // loading stays true.
        if (!loaderStrategy.canStartBidding()) {
            return;
        }
        elapsedTime = bidConfig != null ? bidConfig.timeoutMillis : DEFAULT_BID_TIMEOUT_MS;
        // The strategy decides what a timeout does; the task is kept so pause, resume and decide
        // can remove it.
        timeoutTask = loaderStrategy.createTimeoutTask();
        handler.postDelayed(timeoutTask, elapsedTime);
        for (AdLoader loader = firstAdLoader; loader != null; loader = loader.getNext()) {
            postStartLoad(loader);
        }
    }

    @Override
    public void loadAd(AdLoader adLoader) {
        AdLog.i(groupTag, "开始竞价 " + adLoader.getSourceName() + " 代码位 " + adLoader.getSourcePositionId());
        adLoader.load();
    }

    /** A bidding slot answered; once all have, the strategy moves on. */
    public void onLoaderFinished(AdLoader loader, boolean success) {
        // No unprocessed slot left means every bidder answered; after the decision or destroy,
        // late answers no longer reach the strategy.
        if (!finished && !destroyed && getFirstUnprocessedLoader() == null) {
            loaderStrategy.onAllBiddingPriced();
        }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        onLoaderFinished(loader, true);
    }

    public void onWaterfallFinished() {
        waterfallLayerFinished = true;
        decide();
    }

    /** Ends the bidding side and decides, comparing with the shared pool. */
    public void loadPool() {
        // Set before decide, which reads it.
        usePool = true;
        bidLayerFinished = true;
        decide();
    }

    /** Ends the bidding side and decides with the loaded slots alone. */
    public void loadDirect() {
        usePool = false;
        bidLayerFinished = true;
        decide();
    }

    /** Stops the bidding timeout, while the strategy waits on its own timer. */
    public void pauseTimer() {
        handler.removeCallbacks(timeoutTask);
    }

    /** Runs the bidding timeout again after a pause, unless the layer is done. */
    public void resumeTimer() {
        // Reposts the full elapsedTime, not the remainder: a pause at 3 s of 5 leaves the slots
        // another 5 s.
        if (timeoutTask != null && !finished) {
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, elapsedTime);
        }
    }

    private List<AdLoader> loadedCandidates() {
        List<AdLoader> candidates = new ArrayList<>();
        // Every bidding slot goes in, loaded or not, so the picking decides which ones count.
        for (AdLoader loader = firstAdLoader; loader != null; loader = loader.getNext()) {
            candidates.add(loader);
        }
        if (strategyGroup != null && strategyGroup.winner != null) {
            candidates.add(strategyGroup.winner);
        }
        return candidates;
    }

    /** The best ad loaded so far on either side. */
    public AdLoader getNextLoader() {
        return pickBestBiddingLoader(loadedCandidates());
    }

    public boolean hasNextLoader() {
        return getNextLoader() != null;
    }

    public AdLoader getSharePoolLoader() {
        return ShareAdPool.getInstance().peekLoader(worker.getPoolType(), worker.getAdPositionId(), worker.getPoolStyle(), false);
    }

    public void setRefused(boolean refused) {
        this.refused = refused;
    }

    public boolean isFinished() {
        return finished;
    }

    /** Picks the placement's ad once the bidding side and the waterfall side are both done. */
    private synchronized void decide() {
        if (finished || destroyed) {
            return;
        }
        // The bidding side is done when the strategy ended it, the timeout hit, or no slot is
        // still waiting.
        boolean biddingDone = bidLayerFinished || layerTimedOut || getFirstUnprocessedLoader() == null;
        // A position without a waterfall counts as done on that side.
        boolean waterfallDone = waterfallLayerFinished || strategyGroup == null || strategyGroup.finished;
        if (!biddingDone || !waterfallDone) {
            return;
        }
        // Set before any callback, so a call back into decide on this thread returns at once.
        finished = true;
        loading = false;
        handler.removeCallbacks(timeoutTask);
        AdLoader best = getNextLoader();
        for (AdLoader loader = firstAdLoader; loader != null; loader = loader.getNext()) {
            // Only loaded losers from this layer's own chain hear the loss; the waterfall winner
            // is not in that chain.
            if (loader != best && loader.loadSucceeded && loader instanceof BaseAdLoader) {
                ((BaseAdLoader) loader).onBiddingFail(best);
                // Reported with code 516: the loser's eCPM as bid price and the winner's eCPM and
                // network as the maximum.
                reportBidLoss(loader, best);
            }
        }
        if (best instanceof BaseAdLoader && best.isBidding()) {
            ((BaseAdLoader) best).onBiddingWin();
        }
        // When the pool check returns true, the head of this layer's chain is taken as the result.
        if (usePool && checkFromShareAdPool(best)) {
            best = firstAdLoader;
        }
        winner = best;
        // Runs after winner is set, since it reads it, and before the worker hears the result.
        fillUnit();
        if (best == null) {
            worker.onGroupFailed(this, "没有广告填充");
            return;
        }
        best.successHandled = true;
        worker.onGroupLoaded(this, best);
    }

    private void reportBidLoss(AdLoader loser, AdLoader best) {
        StatisticsAdBean bean = loser.getStatisticsAdBean();
        bean.setBidPrice(loser.getEcpm());
        bean.setBidPriceMax(best.getEcpm());
        bean.setBidSourceIdMax(best.getSourceName());
        EventReporter.reportError(bean, worker.getStatisticsInfo(), 516, "bidding输给" + best.getSourceName());
    }

    /** Reports the placement's result once. */
    @Override
    public synchronized void fillUnit() {
        // Once per round, and only after the decision; clearState clears unitReported for the next
        // round.
        if (unitReported || !finished) {
            return;
        }
        unitReported = true;
        if (winner != null) {
            StatisticsAdBean bean = winner.getStatisticsAdBean();
            bean.setAdEcpm(winner.getEcpm());
            EventReporter.reportStatistics(bean);
        } else {
            // With no winner, code 500 carries the position and the accumulated log.
            EventReporter.reportError(null, worker.getStatisticsInfo(), 500, "广告位[" + positionId + "]无填充：" + log);
        }
    }

    @Override
    public void clearState() {
        // Resets the round so decide can run again; usePool, refused and cause keep their values.
        finished = false;
        loading = false;
        unitReported = false;
        layerTimedOut = false;
        bidLayerFinished = false;
        waterfallLayerFinished = false;
        winner = null;
    }

    @Override
    public boolean hasAvailableLoader() {
        return pollLoader(false) != null;
    }

    @Override
    public AdLoader pollLoader(boolean needRemove) {
        // Before the decision this falls back to the best ad loaded so far.
        AdLoader best = winner != null ? winner : getNextLoader();
        // An ad whose cache expired counts as none.
        if (best == null || !best.isCacheAvailable()) {
            return null;
        }
        // Only an ad of this group is removed; a waterfall winner stays in its own group.
        if (needRemove && best.getParentGroup() == this) {
            deleteLoader(best, false);
        }
        return best;
    }

    @Override
    public void showAd(Activity activity, int n) {
        // Shows without removing the ad from the group.
        AdLoader loader = pollLoader(false);
        if (loader != null) {
            loader.showAd(activity);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops every task pending on this handler, the timeout among them.
        handler.removeCallbacksAndMessages(null);
        if (strategyGroup != null) {
            // The waterfall layer is destroyed with this one.
            strategyGroup.destroy();
        }
    }
}
