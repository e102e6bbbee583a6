package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * One loader layer of a placement: the bidding slots load together and the best price wins, the
 * losers are told; without a bidding winner the waterfall slots load one after another until one
 * fills. A filled slot is compared with the shared pool before the placement gets it.
 */
public class StrategyLoaderGroup extends AdLoaderGroup {
    public AdResult.AdResultDetail autoStrategyDetail;
    public final List<AdLoader> biddingLoaders = new ArrayList<>();
    public boolean biddingDone;
    public boolean finished;
    public AdLoader winner;

    public StrategyLoaderGroup(LoadParams params) {
        super(params);
    }

    public void addBiddingLoader(AdLoader loader) {
        biddingLoaders.add(loader);
        loader.setParentGroup(this);
    }

    /** Starts this layer. */
    public void onGroupStart() {
        startLoad();
    }

    @Override
    public void startLoad() {
        loading = true;
        startTime = System.currentTimeMillis();
        if (!biddingDone && !biddingLoaders.isEmpty()) {
            for (AdLoader loader : new ArrayList<>(biddingLoaders)) {
                postStartLoad(loader);
            }
            return;
        }
        startWaterfall();
    }

    private void startWaterfall() {
        AdLoader first = getFirstUnprocessedLoader();
        if (first == null) {
            finishEmpty();
            return;
        }
        postStartLoad(first);
    }

    @Override
    public void loadAd(AdLoader adLoader) {
        AdLog.i(groupTag, "开始加载 " + adLoader.getSourceName() + " 代码位 " + adLoader.getSourcePositionId());
        adLoader.load();
    }

    /** A slot's network answered, with or without an ad. */
    public synchronized void onLoaderFinished(AdLoader loader, boolean success) {
        if (finished || destroyed) {
            return;
        }
        if (!biddingDone && biddingLoaders.contains(loader)) {
            for (AdLoader bidding : biddingLoaders) {
                if (!bidding.loadFinished) {
                    return;
                }
            }
            AdLoader best = pickBestBiddingLoader(biddingLoaders);
            for (AdLoader bidding : biddingLoaders) {
                if (bidding != best && bidding.loadSucceeded && bidding instanceof BaseAdLoader) {
                    ((BaseAdLoader) bidding).onBiddingFail(best);
                    reportBidLoss(bidding, best);
                }
            }
            biddingDone = true;
            if (best != null) {
                if (best instanceof BaseAdLoader) {
                    ((BaseAdLoader) best).onBiddingWin();
                }
                onLoaderReady(best);
            } else {
                startWaterfall();
            }
            return;
        }
        if (success) {
            onLoaderReady(loader);
            return;
        }
        appendLoaderChain(loader, loader);
        AdLoader next = loader.getNext();
        if (next != null) {
            postStartLoad(next);
        } else {
            finishEmpty();
        }
    }

    private void reportBidLoss(AdLoader loser, AdLoader best) {
        StatisticsAdBean bean = loser.getStatisticsAdBean();
        bean.setBidPrice(loser.getEcpm());
        bean.setBidPriceMax(best.getEcpm());
        bean.setBidSourceIdMax(best.getSourceName());
        EventReporter.reportError(bean, strategy.getStatisticsInfo(), 516, "bidding输给" + best.getSourceName());
    }

    private void finishEmpty() {
        if (checkFromShareAdPool(null)) {
            onLoaderReady(firstAdLoader);
            return;
        }
        finished = true;
        loading = false;
        fillUnit();
        strategy.onGroupFailed(this, "没有广告填充");
    }

    @Override
    public synchronized void onLoaderReady(AdLoader loader) {
        if (finished) {
            return;
        }
        finished = true;
        loading = false;
        loader.successHandled = true;
        if (checkFromShareAdPool(loader)) {
            loader = firstAdLoader;
        }
        winner = loader;
        fillUnit();
        strategy.onGroupLoaded(this, loader);
    }

    /** Reports this layer's result once. */
    @Override
    public void fillUnit() {
        if (winner != null) {
            StatisticsAdBean bean = winner.getStatisticsAdBean();
            bean.setAdEcpm(winner.getEcpm());
            EventReporter.reportStatistics(bean);
        } else {
            EventReporter.reportError(null, strategy.getStatisticsInfo(), 500, "广告位[" + positionId + "]无填充：" + log);
        }
    }

    @Override
    public void clearState() {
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
        if (winner != null && winner.isCacheAvailable()) {
            best = winner;
        } else {
            for (AdLoader loader = firstAdLoader; loader != null; loader = loader.getNext()) {
                if (loader.isCacheAvailable() && compareLoaders(loader, best) > 0) {
                    best = loader;
                }
            }
        }
        if (best != null && needRemove && best.getParentGroup() == this) {
            deleteLoader(best, false);
        }
        return best;
    }

    @Override
    public void showAd(Activity activity, int n) {
        AdLoader loader = pollLoader(false);
        if (loader != null) {
            loader.showAd(activity);
        }
    }
}
