package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class BiddingTask implements BiddingCallback {
    public final AdLoadWorker ad;

    public BiddingTask(AdLoadWorker ad) {
        this.ad = ad;
    }

    @Override
    public void resetAndLoad() {
        ad.fromPool = false;
        if (ad.poolMode) {
            ad.loadFromSharePool();
        } else {
            ad.loadNextLoader();
        }
    }

    @Override
    public void refuseAndLoad() {
        ad.setRefused(true);
        resetAndLoad();
    }

    @Override
    public void onAllPricesReceived() {
        if (ad.allPricesReceived || ad.isFinished()) {
            return;
        }
        ad.allPricesReceived = true;
        AdLogger.logInfo(ad.tag, ad.logPrefix + "全部Bidding拿到价格，发起一次比价，以触发瀑布流是否可以提前竟胜的判断");
        ad.loadFromSharePool();
    }

    @Override
    public boolean onBidCheck() {
        if (ad.biddingGroup != null) {
            ad.biddingGroup.onGroupStart();
        } else {
            ad.skipBidCheck = true;
            ad.skipBidCheckNext = true;
        }
        if (ad.shouldResetAndLoad()) {
            resetAndLoad();
            return false;
        }
        return true;
    }

    private void onBidTimeout() {
        ad.bidTimedOut = true;
        AdLogger.logError(ad.tag, ad.logPrefix + "加载失败，失败原因：竟价层超时 :" + ad.elapsedTime, ad.cause);
        if (ad.poolMode) {
            AdLoader sharePoolLoader = ad.getSharePoolLoader();
            ad.fromPool = sharePoolLoader != null;
            ad.loadFromSharePool();
        } else {
            ad.fromPool = ad.hasNextLoader();
            ad.loadNextLoader();
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public Runnable asRunnable() {
        return this::onBidTimeout;
    }
}
