// Stand-in for the ad SDK's loader node (com.talratra.guang.adcore.ad.loader.AdLoader): one code slot of one ad network
// inside a waterfall or bidding layer, linked to its neighbours, with its load state and price. The network adapters
// (unnamed.BaseAdLoader) extend it; the obfuscated short names are the ones the SDK's callers use.
package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import unnamed.ActivityLifecycleHook;
import unnamed.AdLoaderGroup;
import unnamed.AdResult;
import unnamed.AdWorker;
import unnamed.StatisticsAdBean;

public abstract class AdLoader {
    public boolean loadFinished;
    public boolean loadSucceeded;
    public boolean successHandled;
    public boolean dispatched;
    public boolean priceConfirmed;
    public int waterfallIndex;

    protected AdLoader next;
    protected AdLoader previous;
    protected AdLoaderGroup parentGroup;
    protected int index;
    protected double ecpm;
    protected boolean hasBid;
    protected boolean started;
    protected boolean timeout;
    protected boolean released;
    protected boolean shown;
    protected boolean shared;
    protected int shareCount;
    protected AdWorker adWorker;
    protected ActivityLifecycleHook source;
    protected PositionConfigBean.PositionConfigItem sourceConfig;
    protected StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
    protected AdResult.AdResultDetail strategyDetail;

    /** Starts the network request of this code slot. */
    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    /** Marks the start and asks the network for an ad. */
    public void load() {
        started = true;
        loadAd();
    }

    public void onDispatch() {
        started = true;
    }

    public void onLoadSucceeded() {
        loadFinished = true;
        loadSucceeded = true;
        priceConfirmed = true;
    }

    public void onLoadFailed() {
        loadFinished = true;
        loadSucceeded = false;
    }

    public AdLoader getNext() {
        return next;
    }

    public AdLoader getNextLoader() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrevious() {
        return previous;
    }

    public void setPrevious(AdLoader previous) {
        this.previous = previous;
    }

    public AdLoaderGroup getParentGroup() {
        return parentGroup;
    }

    public void setParentGroup(AdLoaderGroup parentGroup) {
        this.parentGroup = parentGroup;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public AdWorker getAdWorker() {
        return adWorker;
    }

    public void setAdWorker(AdWorker adWorker) {
        this.adWorker = adWorker;
    }

    public ActivityLifecycleHook getSource() {
        return source;
    }

    public PositionConfigBean.PositionConfigItem getSourceConfig() {
        return sourceConfig;
    }

    public PositionConfigBean.PositionConfigItem getAdInfo() {
        return sourceConfig;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    public int getPriority() {
        return sourceConfig == null ? 0 : sourceConfig.getPriority();
    }

    public int getSortWeight() {
        return sourceConfig == null ? 0 : sourceConfig.getWeight();
    }

    public int getAdType() {
        return sourceConfig == null ? 0 : sourceConfig.getAdType();
    }

    public String getSourceName() {
        return sourceConfig == null ? null : sourceConfig.getName();
    }

    public String getSourcePositionId() {
        return sourceConfig == null ? null : sourceConfig.getPositionId();
    }

    public String getPositionId() {
        return getSourcePositionId();
    }

    public String getLoaderKey() {
        return getSourceName() + "_" + getSourcePositionId() + "_" + System.identityHashCode(this);
    }

    public String getCacheKey() {
        return adWorker == null ? getSourcePositionId() : adWorker.getCacheKey();
    }

    /** The price: the network's bid once it answered, else the configured eCPM of the slot. */
    public double getEcpm() {
        if (hasBid) {
            return ecpm;
        }
        return sourceConfig == null ? 0 : sourceConfig.getEcpm();
    }

    public double getBidEcpm() {
        return hasBid ? ecpm : -1;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
        this.hasBid = true;
    }

    public boolean hasBiddingPrice() {
        return hasBid;
    }

    public boolean isBidding() {
        return sourceConfig != null && sourceConfig.isBidding();
    }

    public AdResult.Segment getSegment() {
        return new AdResult.Segment(getSourceName());
    }

    public void applyStrategyDetail(AdResult.AdResultDetail detail, Object extra) {
        this.strategyDetail = detail;
    }

    public boolean isLoadSucceeded() {
        return loadFinished && loadSucceeded;
    }

    public boolean isLoadFailed() {
        return loadFinished && !loadSucceeded;
    }

    /** A loaded ad that has not been shown or released can still be used. */
    public boolean isCacheAvailable() {
        return isLoadSucceeded() && !shown && !released;
    }

    public boolean hasProcessed() {
        return loadFinished && (!loadSucceeded || successHandled);
    }

    public boolean isStarted() {
        return started;
    }

    public void markTimeout() {
        timeout = true;
    }

    public boolean isTimeout() {
        return timeout;
    }

    public void markShown() {
        shown = true;
    }

    public void release() {
        released = true;
    }

    public void releaseChain() {
        AdLoader loader = this;
        while (loader != null) {
            AdLoader following = loader.next;
            loader.release();
            loader = following;
        }
    }

    /** Released. */
    public boolean Z() {
        return released;
    }

    /** The ad type the pools key this loader by. */
    public int p() {
        return getAdType();
    }

    /** May go to the shared pool. */
    public boolean Y() {
        return isCacheAvailable();
    }

    /** The price. */
    public double a() {
        return getEcpm();
    }

    /** The network name. */
    public String t() {
        return getSourceName();
    }

    /** The code slot id. */
    public String o() {
        return getSourcePositionId();
    }

    /** Marks the loaded ad as shared by several requests. */
    public void j1() {
        shared = true;
    }

    /** Counts one more request served by this loaded ad. */
    public void S1y() {
        shareCount++;
    }

    /** Shown. */
    public boolean V() {
        return shown;
    }

    /** Still loading. */
    public boolean k0() {
        return started && !loadFinished;
    }
}
