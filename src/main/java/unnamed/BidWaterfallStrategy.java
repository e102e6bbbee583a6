/*
 * Runs the real-time-bid waterfall step. When onAllBiddingPriced or the layer timeout fires,
 * startRequest gathers the best ECPM per platform from the loader chain, pauses the worker's timer
 * and asks the config service for a waterfall config, guarded by a 5-second timeout. The reply
 * arrives through onSuccess or onError. A usable config goes to the TimeUtils2 strategy group and
 * advanceLayer starts it; otherwise both layers are marked done and loading falls back to the
 * share pool or a direct load. The flags requesting, configParsed and timedOut are shared by these
 * paths, and timedOut makes a late reply be ignored.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 竞价-瀑布流算法 混合策略
 */
public class BidWaterfallStrategy implements LoaderStrategy, PositionConfigCallback {

    /** 后台 竞价+瀑布流的超时时间 */
    public static final int BID_TIMEOUT_MS = 5000;

    public final BiddingLoaderParams loaderParams;
    public final String logTag;
    public final AdWorker waterfallLoader;
    /**
     * Lets only the first caller of startRequest send a request. It is not reset anywhere here, so
     * this strategy sends at most one config request.
     */
    public final AtomicBoolean requesting;
    /**
     * The config-fetch guard. startRequest posts it, and both onSuccess and onError remove it; it
     * is separate from the layer timeout returned by createTimeoutTask.
     */
    public final Runnable timeoutTask;
    /**
     * Volatile so that writes are visible across threads. configParsed is what allows advanceLayer
     * to start the strategy group.
     */
    public volatile boolean configParsed;
    public volatile boolean timedOut;
    public long requestStartTime;
    /**
     * Copied from loaderParams.logPrefix in canStartBidding; before that it is null, and log lines
     * begin with "null".
     */
    public String adCode;

    public BidWaterfallStrategy(BiddingLoaderParams params) {
        this.loaderParams = params;
        this.logTag = params.groupTag;
        this.waterfallLoader = params.worker;
        requesting = new AtomicBoolean(false);
        timedOut = false;
        timeoutTask = this::onTimeout;
    }

    @Override
    public Runnable createTimeoutTask() {
        return this::onTimeoutLoadNext;
    }

    /**
     * Marks the layer as timed out, then calls startRequest, which returns at once if a request is
     * already in flight.
     */
    private void onTimeoutLoadNext() {
        // 先设置超时标记
        loaderParams.layerTimedOut = true;

        LogUtils.info(logTag, adCode + "当前Bid层触发【超时】，尝试串行加载下一层");
        // 尝试加载下一层级
        startRequest();
    }

    /**
     * onError runs before timedOut is set, so this timeout failure still reports statistics
     * and advances the layer; setting the flag first would skip both.
     */
    private void onTimeout() {
        onError(500, "BID算法策略获取瀑布流超时");
        timedOut = true;
    }

    @Override
    public void startRequest() {
        if (!requesting.compareAndSet(false, true)) {
            return;
        }

        Map<String, Double> priceMap = collectEcpm();
        new AdWorker.WorkerHelper(loaderParams.worker).pauseTimer();
        // The guard is posted before sending, so a reply that never arrives still ends in
        // onTimeout, then onError, and the layer advances.
        loaderParams.handler.postDelayed(timeoutTask, BID_TIMEOUT_MS);
        sendBidRequest(priceMap, this);
    }

    /**
     * 执行推进当前进度
     */
    @Override
    public void advanceLayer() {
        // The group runs only when a config has been parsed and a group exists. Otherwise both
        // layer flags are set, and loading goes to the share pool or a direct load depending on
        // sharePoolEnabled.
        if (loaderParams.strategyGroup != null && isConfigParsed()) {
            LogUtils.debug(logTag, adCode + "开始执行瀑布流填充逻辑");
            loaderParams.strategyGroup.onGroupStart();
        } else {
            if (!isConfigParsed()) {
                LogUtils.info(logTag, adCode + "没有拿到有效的瀑布流配置");
            } else {
                LogUtils.info(logTag, adCode + "当前分层为最后分层，无下一分层");
            }
            // 都没有就直接进行标记了
            loaderParams.fromSharePool = false;
            // 标记当前阶段完成
            markLayerDone();
            if (loaderParams.sharePoolEnabled) {
                loaderParams.loadPool();
            } else {
                loaderParams.loadDirect();
            }
        }
    }

    public void sendBidRequest(Map<String, Double> priceMap, PositionConfigCallback callback) {
        LogUtils.debug(logTag, adCode + "开始请求Bid实时算法 瀑布流配置，ecpm参数：" + encodeEcpmMap(priceMap));
        AdStrategy strategyParams = AdStrategy.builder()
            .groupId(loaderParams.tag)
            .posId(loaderParams.sceneKey)
            .ruleName(loaderParams.positionId)
            .algorithmType(AdStrategy.ALGORITHM_REAL_TIME_BID)
            .bidPrice(loaderParams.worker.getBidEcpm())
            .priority(loaderParams.worker.getPositionTypeCode())
            .priceMap(priceMap) // ecpm 列表
            .strategyConfig(callback)
            .build();

        // The start time is taken just before the request, so onError's statistics and onSuccess's
        // elapsed time both measure from here.
        requestStartTime = SystemClock.uptimeMillis();
        // 获取广告配置
        AdConfigLoader.getInstance(loaderParams.context)
            .loadAd(strategyParams);
    }

    public final String encodeEcpmMap(Map<?, ?> priceMap) {
        // JSON is built only when debug logging is on and the map is non-null, so other builds
        // skip the serialization.
        if (priceMap != null && LogUtils.isDebug()) {
            return JSON.toJSONString(priceMap);
        }
        return "";
    }

    /**
     * Walks the loader chain from firstAdLoader and skips loaders that neither loaded nor have a
     * usable cache. It keeps the highest ECPM per platform name, and a loader with no bidding
     * price and no confirmed price counts as -1. For example, loaders named X priced 12.0 and -1,
     * plus a failed loader Y, give {X: 12.0}. The overall maximum starts at 0, so only a positive
     * price is reported; if there is none, reportEcpm gets 0 and "EMPTY".
     */
    public final Map<String, Double> collectEcpm() {
        Map<String, Double> priceMap = new HashMap<>();
        AdLoader itemLoader = loaderParams.firstAdLoader;
        double maxEcpm = 0;
        String maxPlatformName = "EMPTY";
        while (itemLoader != null) {
            if (!itemLoader.isLoadSucceeded() && !itemLoader.isCacheAvailable()) {
                itemLoader = itemLoader.getNext();
                continue;
            }
            String key = itemLoader.getSourceConfig().getName();
            boolean hasBid = itemLoader.hasBiddingPrice();
            double platformEcpm = -1;
            if (hasBid || itemLoader.priceConfirmed) {
                platformEcpm = itemLoader.getEcpm();
            }

            if (!priceMap.containsKey(key)) {
                priceMap.put(key, platformEcpm);
            } else {
                Double originEcpm = priceMap.get(key);
                // 获取已存在的 ecpm 的值
                double oldEcpm = originEcpm != null ? originEcpm : -1;
                // 判断是否需要更新 ecpm 的值
                if (platformEcpm > oldEcpm) {
                    priceMap.put(key, platformEcpm);
                }
            }
            if (platformEcpm > maxEcpm) {
                maxEcpm = platformEcpm;
                maxPlatformName = key;
            }
            itemLoader = itemLoader.getNext();
        }
        reportEcpm(maxEcpm, maxPlatformName, loaderParams.positionId);
        return priceMap;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        LogUtils.debug(logTag, adCode + "获取瀑布流配置，失败：" + errorCode + "-" + errorMessage);
        loaderParams.handler.removeCallbacks(timeoutTask);
        // 非超时的情况
        if (!timedOut && waterfallLoader != null && !waterfallLoader.isDestroyed()) {
            long currentTime = SystemClock.uptimeMillis();
            StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
            statisticsAdBean.setTargetAdWorkerHashCode(waterfallLoader.hashCode());
            statisticsAdBean.setPositionId(loaderParams.positionId);
            statisticsAdBean.setPositionIdValue(waterfallLoader.getPositionIdValue());
            statisticsAdBean.setStartRequestTime(requestStartTime);
            statisticsAdBean.setFinishRequestTime(currentTime);
            statisticsAdBean.setStgType("1");
            statisticsAdBean.setConfigResultCode(errorCode);
            statisticsAdBean.setConfigResultMessage(errorMessage);
            statisticsAdBean.setAdError("算法实时bid二次请求");
            statisticsAdBean.setFlagBinary(waterfallLoader.getFlagBinary());
            statisticsAdBean.setAutoStrategyType(4);
            EventReporter.reportStatistics(statisticsAdBean);
            advanceLayer();
        }
    }

    @Override
    public void onSuccess(PositionConfigBean positionConfigBean) {
        LogUtils.debug(logTag, adCode + "获取瀑布流配置，收到返回信息");
        loaderParams.handler.removeCallbacks(timeoutTask);
        // 直接阻断超时的 事件
        if (timedOut) {
            LogUtils.debug(logTag, adCode + "获取瀑布流配置成功，但已超时，跳过");
            return;
        }
        // A null bean, a null config list and an empty config list all count as a failure with
        // code -500.
        if (positionConfigBean == null || positionConfigBean.getAdConfig() == null
            || positionConfigBean.getAdConfig().size() == 0) {
            LogUtils.debug(logTag, adCode + "获取瀑布流配置成功，但没有返回瀑布流配置信息，当作失败来处理");
            onError(-500, "BID算法策略没有下发瀑布流配置");
        } else {
            // Only a TimeUtils2 group can take the returned config; any other group, including
            // null, fails with -500.
            if (!(loaderParams.strategyGroup instanceof TimeUtils2)) {
                LogUtils.debug(logTag, adCode + "获取瀑布流配置成功，但构建异常，没有使用实时Bid算法策略组");
                onError(-500, "BID算法策略不能使用普通瀑布流组");
            } else {
                LogUtils.debug(logTag, adCode + "获取瀑布流配置，解析成功");
                // 标记配置已经解析
                configParsed = true;
                // Elapsed time is uptime now minus requestStartTime; a request at 1000 ms and a
                // reply at 1350 ms give 350. advanceLayer then starts the group, because
                // configParsed is now true and the instanceof check proved the group is non-null.
                long loadTime = SystemClock.uptimeMillis() - requestStartTime;
                TimeUtils2 timeUtils2 = (TimeUtils2) loaderParams.strategyGroup;
                timeUtils2.setElapsed(loadTime);
                timeUtils2.applyConfig(positionConfigBean);
                advanceLayer();
            }
        }
    }

    @Override
    public void onNextLoaderChecked() {
        // fromSharePool is true only when another loader is queued; when none is, the loaders are
        // cleared before loadPool.
        loaderParams.fromSharePool = loaderParams.getNextLoader() != null;
        if (!loaderParams.fromSharePool) {
            loaderParams.clearLoaders(true);
        }
        loaderParams.loadPool();
    }

    @Override
    public void onAllBiddingPriced() {
        // The allBidPriced flag makes this run once per params object, even if it is called again.
        if (!loaderParams.allBidPriced) {
            loaderParams.allBidPriced = true;
            LogUtils.debug(logTag, adCode + "全部Bidding拿到价格，开始瀑布流的串行请求");
            startRequest();
        }
    }

    public final void markLayerDone() {
        loaderParams.bidLayerFinished = true;
        loaderParams.waterfallLayerFinished = true;
    }

    @Override
    public boolean canStartBidding() {
        // Sets the log prefix first so that every later message carries it. A null group marks
        // both layers done but still returns true. Empty params advance to the next layer and
        // return false.
        adCode = loaderParams.logPrefix;
        // 没有策略组时直接标记完成
        if (loaderParams.strategyGroup == null) {
            markLayerDone();
        }
        LogUtils.debug(logTag, adCode + "使用Bid实时算法策略，串行加载广告配置");
        // 判断当前的是否无广告可加载
        if (loaderParams.isEmpty()) {
            LogUtils.info(logTag, adCode + "当前Bid配置为空，尝试加载下一层");
            markLayerDone();
            advanceLayer();
            return false;
        }
        return true;
    }

    public final boolean isConfigParsed() {
        return configParsed;
    }

    public final void reportEcpm(double ecpm, String platform, String positionId) {
        new AdWorker.WorkerHelper(waterfallLoader).updateEcpm(ecpm, platform, positionId);
    }
}
