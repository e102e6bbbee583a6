package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class BiddingTask implements LoaderStrategy {
    public final BiddingLoaderParams ad;

    public BiddingTask(BiddingLoaderParams ad) {
        this.ad = ad;
    }

    @Override
    public void advanceLayer() {
        ad.fromSharePool = false;
        if (ad.sharePoolEnabled) {
            ad.loadPool();
        } else {
            ad.loadDirect();
        }
    }

    @Override
    public void onNextLoaderChecked() {
        ad.setRefused(true);
        advanceLayer();
    }

    @Override
    public void onAllBiddingPriced() {
        if (ad.allBidPriced || ad.isFinished()) {
            return;
        }
        ad.allBidPriced = true;
        AdLogger.logInfo(ad.tag, ad.logPrefix + "全部Bidding拿到价格，发起一次比价，以触发瀑布流是否可以提前竟胜的判断");
        ad.loadPool();
    }

    @Override
    public boolean canStartBidding() {
        if (ad.strategyGroup != null) {
            ad.strategyGroup.onGroupStart();
        } else {
            ad.bidLayerFinished = true;
            ad.waterfallLayerFinished = true;
        }
        if (ad.isEmpty()) {
            advanceLayer();
            return false;
        }
        return true;
    }

    private void onBidTimeout() {
        ad.layerTimedOut = true;
        AdLogger.logError(ad.tag, ad.logPrefix + "加载失败，失败原因：竟价层超时 :" + ad.elapsedTime, ad.cause);
        if (ad.sharePoolEnabled) {
            AdLoader sharePoolLoader = ad.getSharePoolLoader();
            ad.fromSharePool = sharePoolLoader != null;
            ad.loadPool();
        } else {
            ad.fromSharePool = ad.hasNextLoader();
            ad.loadDirect();
        }
    }

    @Override
    public void startRequest() {

    }

    @Override
    public Runnable createTimeoutTask() {
        return this::onBidTimeout;
    }
}
