package unnamed;

import android.content.Context;

/**
 * Everything one loader layer of a placement is built with.
 */
public class LoadParams {
    AdWorker adWorker;
    String positionId;
    int groupType;
    String sceneKey;
    String tag;
    BiddingListener biddingListener;
    NativeAdViewBuilder loaderConfig;
    Context context;
    int sceneType;
    BidConfig bidConfig;
    int maxCount = 1;
    boolean cacheable = true;
    boolean shareable;
    String strategyId;
    int mediaType;

    public static LoadParams of(AdWorker worker, int groupType) {
        LoadParams params = new LoadParams();
        params.adWorker = worker;
        params.positionId = worker.getAdPositionId();
        params.groupType = groupType;
        params.sceneKey = worker.getCacheKey();
        params.tag = worker.getLogTag();
        params.loaderConfig = worker.getViewBuilder();
        params.context = worker.getContext();
        return params;
    }

    public AdWorker getAdWorker() {
        return adWorker;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getSceneKey() {
        return sceneKey;
    }

    public String getTag() {
        return tag;
    }

    public BiddingListener getBiddingListener() {
        return biddingListener;
    }

    public NativeAdViewBuilder getLoaderConfig() {
        return loaderConfig;
    }

    public Context getContext() {
        return context;
    }

    public int getSceneType() {
        return sceneType;
    }

    public BidConfig getBidConfig() {
        return bidConfig;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean isShareable() {
        return shareable;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public int getMediaType() {
        return mediaType;
    }

    /** The bidding settings of a layer: how long it waits for prices. */
    public static class BidConfig {
        public long timeoutMillis = 5000;
    }
}
