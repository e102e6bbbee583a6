/*
 * Groups ad loaders into a doubly linked chain and drives their loading, bidding comparison and
 * selection. Subclasses implement loading, polling, showing and state reset. This base class keeps
 * the chain links, each loader's parent group and its index. It also checks the readiness of
 * earlier loaders and compares a loaded winner with the shared and fallback pools. Groups can be
 * linked through nextGroup into a chain of the same concrete class. generateAutoStrategy and
 * destroy walk that chain, and onFinalLayerTimeout acts only on its last group. Edits to the chain
 * are written to the log buffer, which goes into exception reports.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * Holds one layer of loaders between firstAdLoader and lastAdLoader. Links are kept through each
 * loader's getNext/getPrevious, and every member's parent group points back to this group.
 */
public abstract class AdLoaderGroup {

    /**
     * The worker is dereferenced in the constructor through getPositionLevelKey, so params must
     * supply a non-null worker.
     */
    public final AdWorker strategy;
    public AdLoader firstAdLoader;
    public AdLoader lastAdLoader;
    public final int groupType;
    public final String sceneKey;
    public final String tag;
    public String positionId;
    public long startTime;
    public AdLoaderGroup nextGroup;
    public boolean released;
    public boolean preloadEnabled;
    public boolean loading;
    public boolean exposed;
    public String groupTag;
    public String groupKey;
    public String groupName;
    public boolean fromSharePool;
    public final String poolName;
    public boolean sharePoolEnabled;
    public String logPrefix;
    public final Context context;
    public final int sceneType;
    public boolean needReport;
    @Nullable
    public BiddingListener biddingListener;
    /**
     * Segment key to matched detail. generateAutoStrategy fills it and shares it with every group
     * in the chain; it stays null until that runs, or when the input map is empty.
     */
    public Map<String, AdResult.AdResultDetail> ecpmSegmentMap;
    public LoadParams.BidConfig bidConfig;
    public List<AdLoader> pendingLoaders;
    public final NativeAdViewBuilder loaderConfig;
    public int maxCount;
    public boolean destroyed;
    /**
     * Trace of chain edits and anomalies. checkNoLoopInChain sends its full text to EventReporter
     * when a loop is found.
     */
    public StringBuffer log;
    public boolean cacheable, shareable;
    @Nullable
    public final String strategyId;
    public final int mediaType;

    public AdLoaderGroup(LoadParams params) {
        this.strategy = params.getAdWorker();
        this.positionId = params.getPositionId();
        this.groupType = params.getGroupType();
        this.sceneKey = params.getSceneKey();
        this.tag = params.getTag();
        this.poolName = strategy.getPositionLevelKey();
        this.biddingListener = params.getBiddingListener();
        this.loaderConfig = params.getLoaderConfig();
        this.context = params.getContext();
        this.sceneType = params.getSceneType();
        this.bidConfig = params.getBidConfig();
        this.maxCount = params.getMaxCount();
        this.loading = false;
        groupTag = strategy.getLogTag() + "_" + "GROUP";
        groupKey = sceneKey;
        groupName = groupTag;
        pendingLoaders = new ArrayList<>();
        // Read once at construction, so later changes to the CacheManager setting do not reach an
        // existing group.
        sharePoolEnabled = CacheManager.getInstance().isSharePoolEnabled();
        log = new StringBuffer();
        this.cacheable = params.isCacheable();
        shareable = params.isShareable();
        strategyId = params.getStrategyId();
        this.mediaType = params.getMediaType();
        this.released = false;
    }

    /**
     * Marks this group and every later group as destroyed and drops their bidding listeners. The
     * loaders are neither released nor unlinked, and released stays false.
     */
    public void destroy() {
        this.destroyed = true;
        biddingListener = null;
        if (nextGroup != null) {
            nextGroup.destroy();
        }
    }

    public void setNextGroup(AdLoaderGroup nextLoaderGroup) {
        // Only the exact same runtime class is accepted, so a subclass instance is rejected as
        // well; a null argument throws NullPointerException on getClass.
        if (nextLoaderGroup.getClass() != getClass()) {
            throw new IllegalArgumentException("传入的nextLoaderGroup必须跟当前类同一类型");
        }
        this.nextGroup = nextLoaderGroup;
    }

    public AdLoaderGroup getNextGroup() {
        return nextGroup;
    }

    public void addObserver(Observer observer) {
    }

    public abstract void fillUnit();

    /**
     * Acts only on the last group of the chain and only once every loader reports hasProcessed;
     * fillUnit then runs as the final step after a timeout.
     */
    public void onFinalLayerTimeout() {
        if (nextGroup != null) {
            return;
        }
        if (checkNoLoopInChain()) {
            AdLog.w(groupTag, logPrefix + "最后一层，广告超时失败，补充触发上报Unit");
            fillUnit();
        }
    }

    // 检查目标之前的 loader 是否都已加载结束，且加载成功的都已处理
    public boolean isPrecedingLoadersReady(AdLoader loader) {
        // Needs a non-empty chain when loader is not the head, because the first loop step reads
        // loadFinished on firstAdLoader.
        AdLoader precedingLoader = firstAdLoader;
        while (precedingLoader != loader) {
            if (!precedingLoader.loadFinished) {
                return false;
            } else if (precedingLoader.loadSucceeded && !precedingLoader.successHandled) {
                return false;
            }
            precedingLoader = precedingLoader.getNext();
            // The walk also ends at a loader whose priority is higher than the target's. Example:
            // chain A(p1, failed), B(p3) with target T(p2) absent: A passes, B's 3 > 2 stops the
            // loop, and the result is true.
            if (precedingLoader == null || precedingLoader.getPriority() > loader.getPriority()) {
                break;
            }
        }
        return true;
    }

    /**
     * Returns the first loader whose loadFinished is false, or null when the chain is empty or
     * every loader has finished.
     */
    public AdLoader getFirstUnprocessedLoader() {
        AdLoader firstUnprocessedAdLoader = firstAdLoader;
        while (firstUnprocessedAdLoader != null) {
            if (firstUnprocessedAdLoader.loadFinished) {
                firstUnprocessedAdLoader = firstUnprocessedAdLoader.getNext();
                continue;
            }
            break;
        }
        return firstUnprocessedAdLoader;
    }

    /**
     * Appends each source position id followed by "->", from first through end inclusive. If end
     * is not met, the walk runs until the chain's null end.
     */
    public void appendLoaderChain(AdLoader first, AdLoader end) {
        while (first != null) {
            log.append(first.getSourcePositionId());
            log.append("->");
            if (first == end) {
                first = null;
            } else {
                first = first.getNext();
            }
        }
    }

    /**
     * True only when every loader has finished and none succeeded; an empty chain also gives true.
     */
    public boolean isAllLoadersSettled() {
        AdLoader loader = firstAdLoader;
        while (loader != null) {
            if (!loader.loadFinished) {
                return false;
            }
            if (loader.loadSucceeded) {
                return false;
            }
            loader = loader.getNext();
        }
        return true;
    }

    public boolean isLoaderReady(AdLoader loader) {
        return loader.hasProcessed();
    }

    public boolean isReportEnabled() {
        return needReport;
    }

    public int countLoaders() {
        AdLoader target = firstAdLoader;
        int result = 0;
        while (target != null) {
            target = target.getNext();
            result++;
        }
        return result;
    }

    public String getPositionId() {
        return positionId;
    }

    public boolean isStrategyRegistered() {
        return getStrategy() != null && getStrategy().isPositionReady(positionId);
    }

    public int getGroupType() {
        return groupType;
    }

    /**
     * Builds per-segment strategy details from the bid eCPM map and applies one chosen detail to
     * the worker's statistics. The input map is changed: an "EMPTY" entry holding the average is
     * added.
     */
    public void generateAutoStrategy(Map<String, Double> segmentBidEcpm, AdLoaderGroup headGroup) {
        Map<String, AdResult.AdResultDetail> resultMap = null;
        AdWorker.WorkerHelper pto = new AdWorker.WorkerHelper(strategy);
        AdResult.AdResultDetail strategyDetail = null;
        String maxEcpmKey = "EMPTY";
        double maxEcpm = 0.00d;
        double averageEcpm = 0.00d;
        if (segmentBidEcpm.size() > 0) {
            /*
             * 算出segmentBidEcpm的有效平均值
             */
            double allEcpm = 0.00d;
            int validSegmentCount = 0;
            for (Map.Entry<String, Double> entry : segmentBidEcpm.entrySet()) {
                double bidEcpm = entry.getValue();
                String segment = entry.getKey();
                // Negative bids count as absent: they are skipped for max, sum and count, and
                // later take maxEcpm as their bid.
                if (bidEcpm < 0) {
                    continue;
                }
                validSegmentCount++;
                if (maxEcpm < bidEcpm) {
                    maxEcpmKey = segment;
                    maxEcpm = bidEcpm;
                }
                allEcpm += bidEcpm;
            }
            // Guards the division: when every bid is zero or negative, validSegmentCount may be 0
            // and the average stays 0. Example: {a:2, b:-1, c:4} gives count 2, sum 6, average 3,
            // max 4 under key "c".
            if (allEcpm > 0) {
                averageEcpm = allEcpm / validSegmentCount;
            }
            segmentBidEcpm.put("EMPTY", averageEcpm);
            resultMap = new HashMap<>();
            for (Map.Entry<String, Double> entry : segmentBidEcpm.entrySet()) {
                String segment = entry.getKey();
                String category = "EMPTY".equals(segment) == true ? "avg" : segment;
                AdResult.AdResultDetail detail = null;
                // Without a head group no matching runs, and every segment maps to null.
                if (headGroup != null) {
                    double bidEcpm = entry.getValue();
                    boolean needUseMaxEcpm = false;
                    if (bidEcpm < 0) {
                        bidEcpm = maxEcpm;
                        needUseMaxEcpm = true;
                    }
                    AdLog.i(groupTag, logPrefix + "开始生成自动策略ID[" + strategyId + "],[" + category + "]，bidEcpm：" + bidEcpm + " 所属的瀑布流Ecpm分段");
                    detail = AdResult.matchSegment(mediaType, strategyId, sceneType, bidEcpm, segment);
                    // The first detail seen fills strategyDetail even when it is null; the entry
                    // whose key equals maxEcpmKey replaces it. When all bids are negative,
                    // maxEcpmKey stays "EMPTY", so the average entry wins.
                    if (strategyDetail == null || segment.equals(maxEcpmKey)) {
                        strategyDetail = detail;//非空优先， key匹配上maxEcpmKey的优先
                    }
                    if (detail == null) {
                        AdLog.e(groupTag, logPrefix + "自动策略ID[" + strategyId + "],[" + category + "], bidEcpm：" + bidEcpm + " 没有匹配到Ecpm分段");
                        CacheManager.getInstance().markStrategyMiss(headGroup.getSceneKey());
                    } else {
                        detail.maxEcpm = maxEcpm;
                        detail.averageEcpm = averageEcpm;
                        detail.maxEcpmKey = maxEcpmKey;
                        // Marks details whose bid was replaced by the maximum, recording which
                        // segment the substituted value came from.
                        if (needUseMaxEcpm) {
                            detail.fallbackEcpmKey = maxEcpmKey;
                        }
                        AdLog.i(groupTag, logPrefix + "自动策略ID[" + strategyId + "],[" + category + "], bidEcpm：" + bidEcpm + " 匹配到瀑布流区段：" + detail.describe());
                        pto.applyConfig(detail);
                    }
                }
                resultMap.put(segment, detail);
            }
            // groupType 为 0 时把分段结果下发给组内每个 loader
            if (groupType == 0) {
                for (AdLoader loader = firstAdLoader; loader != null; loader = loader.getNext()) {
                    AdResult.AdResultDetail detail = resultMap.get(loader.getSegment().getKey());
                    if (detail == null) {
                        detail = AdResult.AdResultDetail.createDefault(strategyId, maxEcpm, averageEcpm, maxEcpmKey);
                    }
                    loader.applyStrategyDetail(detail, null);
                }
            }
        }
        this.ecpmSegmentMap = resultMap;
        // Happens when the input map is empty or nothing matched. The default then carries max 0,
        // average 0 and key "EMPTY".
        if (strategyDetail == null) {
            strategyDetail = AdResult.AdResultDetail.createDefault(strategyId, maxEcpm, averageEcpm, maxEcpmKey);
        }
        if (getStrategy() != null) {
            getStrategy().applyStatistics(positionId, strategyDetail);
        }
        // Every group from headGroup onward gets the same map. The loop advances before the
        // instanceof test, so autoStrategyDetail is set on the groups after headGroup and not on
        // headGroup itself.
        AdLoaderGroup cur = headGroup;
        while (cur != null) {
            cur.ecpmSegmentMap = resultMap;
            cur = cur.getNextGroup();
            AdLoaderGroup next = cur;
            if (next instanceof StrategyLoaderGroup) {
                ((StrategyLoaderGroup) next).autoStrategyDetail = strategyDetail;
            }
        }
    }

    /**
     * Moves loader to the head of this chain. It is first unlinked without release from whichever
     * group owns it, so a loader already in the chain is not duplicated. A loader that is already
     * first only gets logged.
     */
    public void insertFirstLoader(AdLoader loader) {
        log.append("-> insertFirstAdLoader([");
        log.append(loader.getSourcePositionId());
        log.append(", ");
        log.append(loader.getPriority());
        log.append("]); ");
        if (loader == firstAdLoader) {
            return;
        }
        //先删除
        log.append("call deleteAdLoader in insertFirstAdLoader(); ");
        deleteLoader(loader, false);
        //再在最前面进行添加
        if (firstAdLoader != null) {
            firstAdLoader.setPrevious(loader);
            loader.setNext(firstAdLoader);
            // When the old head was the only element, it becomes the tail once the new loader sits
            // in front of it.
            if (firstAdLoader.getNext() == null) {
                lastAdLoader = firstAdLoader;
            }
        } else {
            loader.setPrevious(null);
            loader.setNext(null);
            lastAdLoader = loader;
        }
        firstAdLoader = loader;
        loader.setParentGroup(this);
        loader.setIndex(indexOfLoader(loader));
    }

    /**
     * Makes the chain consist of this single loader. Earlier loaders are no longer reachable from
     * this group and are not released here.
     */
    public void insertFirstLoaderForCache(AdLoader loader) {
        log.append("-> insertFirstAdLoaderForCache; ");
        firstAdLoader = loader;
        lastAdLoader = loader;
        if (loader.getParentGroup() == null) {
            log.append("call deleteAdLoader in insertFirstAdLoaderForCache(); ");
            // With no owner, removeLoaderRecursive only logs if the loader still has links; it
            // does not release it. The owner is then set to this group, while a loader that
            // already has an owner keeps it.
            removeLoader(loader);
            firstAdLoader = loader;
            lastAdLoader = loader;
            loader.setParentGroup(this);
        }
    }

    /**
     * Returns true only when a pooled or fallback loader was installed as the sole loader of this
     * group. loader is the best live result, or null when live loading returned nothing.
     */
    public boolean checkFromShareAdPool(AdLoader loader) {
        if (strategy != null) {
            if (!strategy.isNormalMode()) {
                AdLog.i(groupTag, logPrefix + " !isNormalMode, 不需要检查共享池比价");
                return false;
            }
            AdLoader poolLoader = ShareAdPool.getInstance().peekLoader(strategy.getPoolType(), strategy.getAdPositionId(), strategy.getPoolStyle(), false);
            if (poolLoader != null) {
                // A pooled ad put in by this same worker is not compared with the live result, so
                // the method returns false.
                if (poolLoader.getAdWorker() != strategy) {
                    AdLog.i(groupTag, logPrefix + "加载完毕，检查共享池是否有比当前加载高的广告");
                    if (loader == null) {
                        AdLoader sharedLoader = ShareAdPool.getInstance().takeLoader(strategy.getPoolType(), strategy.getAdPositionId(), strategy.getPoolStyle());
                        if (sharedLoader != null) {
                            AdLog.i(groupTag, logPrefix + "当前实时加载无广告返回，直接使用共享池广告");
                            log.append("call insertFirstAdLoaderForCache in checkFromShareAdPool() 1; ");
                            insertFirstLoaderForCache(sharedLoader);
                            fromSharePool = true;
                            return true;
                        }
                    } else if (loader.getEcpm() < poolLoader.getEcpm()) {
                        AdLog.i(groupTag, logPrefix + "共享池广告 ecpm 比实时加载返回最高的广告 高");
                        AdLoader sharedLoader = ShareAdPool.getInstance().takeLoader(strategy.getPoolType(), strategy.getAdPositionId(), strategy.getPoolStyle());
                        if (sharedLoader != null) {
                            log.append("call deleteAdLoader in checkFromShareAdPool(); ");
                            // The live loader is unlinked and released. It is then passed to the
                            // worker's putCacheLoader under poolName, and the worker is told it
                            // was recycled, before the pooled one takes its place.
                            removeLoader(loader);
                            removeFromSharePool(poolName, loader);
                            if (loader.getAdWorker() != null) {
                                loader.getAdWorker().onLoaderRecycled(loader.getCacheKey(), loader);
                            }
                            log.append("call insertFirstAdLoaderForCache in checkFromShareAdPool() 2; ");
                            insertFirstLoaderForCache(sharedLoader);
                            return true;
                        }
                    }
                } else {
                    AdLog.i(groupTag, logPrefix + " 那这个共享池里面拿到的这个广告是这次请求放进去的");
                }
            } else {
                AdLog.i(groupTag, logPrefix + " 检查共享池无合适的广告缓存");
                boolean fallbackEnabled = FallbackPoolConfig.getInstance().isEnabled(strategy.getAdPositionId(), AdPositionHelper.getPositionType(strategy.getAdPositionId()));
                // The fallback pool is checked only when the shared pool had nothing and no live
                // result exists; a live loader with an empty pool returns false.
                if (loader == null && fallbackEnabled) {
                    AdLog.i(groupTag, logPrefix + "当前实时加载无广告返回且共享池为空，开始检查兜底池的广告缓存");
                    AdLoader fallbackLoader = ShareAdPool.getFallbackPool().takeFallbackLoader(strategy.getFallbackPoolKey());
                    if (fallbackLoader != null) {
                        AdLog.i(groupTag, logPrefix + "有可用的兜底池广告：" + fallbackLoader.getSourcePositionId() + ", ecpm : " + fallbackLoader.getBidEcpm());
                        log.append("call insertFirstAdLoaderForCache in checkFromShareAdPool() 3; ");
                        insertFirstLoaderForCache(fallbackLoader);
                        fromSharePool = true;
                        return true;
                    }
                } else if (!fallbackEnabled) {
                    AdLog.w(groupTag, "该广告位[" + strategy.getAdPositionId() + "]未开始兜底池，不从兜底池查找可用广告");
                }
            }
        }
        return false;
    }

    /**
     * Appends at the tail and sets the owner and index. Relies on lastAdLoader being set whenever
     * firstAdLoader is, and does not clear the appended loader's own next link.
     */
    public void addLoader(AdLoader adLoader) {
        log.append("-> addAdLoader([");
        log.append(adLoader.getSourcePositionId());
        log.append(", ");
        log.append(adLoader.getPriority());
        log.append("]); ");
        //插入队尾
        if (firstAdLoader == null) {
            firstAdLoader = adLoader;
        } else {
            lastAdLoader.setNext(adLoader);
            adLoader.setPrevious(lastAdLoader);
        }
        lastAdLoader = adLoader;
        adLoader.setParentGroup(this);
        adLoader.setIndex(indexOfLoader(adLoader));
    }

    /**
     * needRelease decides whether the loader is released after unlinking; removeLoader passes
     * true.
     */
    public void deleteLoader(AdLoader adLoader, boolean needRelease) {
        log.append("-> deleteAdLoader([");
        log.append(adLoader.getSourcePositionId());
        log.append(", ");
        log.append(adLoader.getPriority());
        log.append("]); ");
        removeLoaderRecursive(adLoader, needRelease);
    }

    /**
     * Unlinks through whichever group owns the loader. A loader owned by this group is released
     * when needRelease is set, even if it was not found in the chain. A loader with no owner is
     * left alone, and an anomaly is logged only if it still has links.
     */
    public final void removeLoaderRecursive(AdLoader loader, boolean needRelease) {
        if (loader == null) {
            return;
        }
        AdLoaderGroup parentGroup = loader.getParentGroup();
        if (parentGroup == this) {
            AdLoader target = firstAdLoader;
            if (loader != target) {
                while (target != null && target != loader) {
                    target = target.getNext();
                }
                if (target == firstAdLoader) {
                    target = null;
                }
            }
            if (target != null) {
                if (target == firstAdLoader) {
                    firstAdLoader = target.getNext();
                } else if (target == lastAdLoader) {
                    lastAdLoader = target.getPrevious();
                    if (target.getPrevious() != null) {
                        target.getPrevious().setNext(null);
                    }
                } else {
                    if (target.getPrevious() != null) {
                        target.getPrevious().setNext(target.getNext());
                    }
                    if (target.getNext() != null) {
                        target.getNext().setPrevious(target.getPrevious());
                    }
                }
                target.setPrevious(null);
                target.setNext(null);
            }
            if (needRelease) {
                loader.release();
            }
        } else if (parentGroup != null) {
            parentGroup.removeLoaderRecursive(loader, needRelease);
        } else if (loader.getPrevious() != null || loader.getNext() != null) {
            log.append("==============！！deleteAdLoader【异常】：");
            log.append("parentAdLoaderStratifyGroup == null =================");
        }
    }

    public void removeLoader(AdLoader adLoader) {
        deleteLoader(adLoader, true);
    }

    /**
     * Orders by eCPM, then sortWeight, then priority, with the larger value ranked higher. Equal
     * priority yields -1, so two non-null loaders never compare as 0. A null sorts below a
     * non-null, and two nulls give 0. Example: eCPM 5 vs 5 and weight 1 vs 2 gives -1.
     */
    public int compareLoaders(AdLoader first, AdLoader second) {
        if (first != null && second != null) {
            if (first.getEcpm() == second.getEcpm()) {
                if (first.getSortWeight() == second.getSortWeight()) {
                    return first.getPriority() > second.getPriority() ? 1 : -1;
                } else {
                    return first.getSortWeight() > second.getSortWeight() ? 1 : -1;
                }
            } else {
                return first.getEcpm() > second.getEcpm() ? 1 : -1;
            }
        } else {
            if (first != null) {
                return 1;
            }
            if (second != null) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * Drops the head so the group reads as empty. lastAdLoader is not cleared here.
     */
    public void clearLoaders(boolean needRelease) {
        AdLoader adLoader = this.firstAdLoader;
        if (adLoader == null) {
            return;
        }
        if (needRelease) {
            adLoader.releaseChain();
        }
        this.firstAdLoader = null;
    }

    public long getStartTime() {
        return startTime;
    }

    public AdWorker getStrategy() {
        return strategy;
    }

    public AdWorker getAdWorker() {
        return strategy;
    }

    public boolean isAllLoaded() {
        // True before any load starts, since loading begins as false.
        return !loading;
    }

    public String getSceneKey() {
        return sceneKey;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isEmpty() {
        return firstAdLoader == null;
    }

    public abstract void clearState();

    public abstract void startLoad();

    public void removeFromSharePool(String poolKey, AdLoader loader) {
        strategy.putCacheLoader(poolKey, loader);
    }

    /**
     * The bidding listener hears error 515 even without a loader; the error event is reported only
     * when a loader is given.
     */
    public void reportBidBelowThreshold(AdLoader loader) {
        AdError adError = new AdError();
        adError.setCode(515);
        adError.setMessage("bid竟胜但低于门槛值");
        notifyBiddingListener(adError);
        if (loader == null) {
            return;
        }
        StatisticsAdBean statisticsAdBean = loader.getStatisticsAdBean();
        EventReporter.reportError(statisticsAdBean, strategy != null ? strategy.getStatisticsInfo() : null, 515, "bid竟胜但低于门槛值");
    }

    /**
     * Returns -1 for an empty chain. For a loader not in the chain it returns the chain length, so
     * in a chain of 3 an absent loader gives 3.
     */
    public int indexOfLoader(AdLoader loader) {
        AdLoader target = firstAdLoader;
        int index = 0;
        if (target == null) {
            return -1;
        }
        while (target != null && target != loader) {
            target = target.getNext();
            index++;
        }
        return index;
    }

    /**
     * Looks up a cached loader from the worker by scene key and this group's position id; count is
     * passed through unchanged.
     */
    public AdLoader getLoaderForScene(String sceneKey, int count) {
        return strategy.getCachedLoader(sceneKey, positionId, count);
    }

    public AdLoader getMergedLoader(AdLoader targetAdLoader, boolean needUseShare) {
        return LoaderCacheRegistry.mergeLoader(sceneKey, strategy, targetAdLoader, needUseShare);
    }

    public abstract boolean hasAvailableLoader();

    public AdLoader getLoader(boolean poll) {
        return getLoaderFromPool(poll, false);
    }

    public AdLoader getFirstLoader() {
        return pollLoader(true);
    }

    public abstract AdLoader pollLoader(boolean needRemove);

    public abstract void showAd(Activity activity, int n);

    public boolean isLoading() {
        return loading;
    }

    public abstract void onLoaderReady(AdLoader loader);

    /**
     * Increments the worker's request count for this position; the loader argument is not used.
     */
    public void notifyStrategyRemoved(AdLoader adLoader) {
        getStrategy().increaseRequestCount(positionId);
    }

    /**
     * Shares the dispatched flag with startLoadAd, so a loader that was started is never finished
     * here and vice versa. onDispatch runs before the flag is set.
     */
    private void finishLoadAd(final AdLoader first) {
        if (first.dispatched) {
            return;
        }
        first.onDispatch();
        first.dispatched = true;
        onLoaderReady(first);
        if (needReport) {
            StatisticsTracker.getInstance().trackLoadFinish(false, first.getStatisticsAdBean().getPositionId(), first.getAdType(), first.getStatisticsAdBean().getSourceId(), first.getSourcePositionId(), first.getSourceName(), first.getStatisticsAdBean().getSessionId(), first.getStatisticsAdBean().getStrategyId(), false, System.currentTimeMillis());
        }
    }

    private void startLoadAd(final AdLoader first) {
        if (first.dispatched) {
            return;
        }
        first.onDispatch();
        first.dispatched = true;
        loadAd(first);
    }

    /**
     * Returns false as soon as any loader has not been processed. When a loader is met twice, the
     * chain and report are logged, the link from that node's previous neighbour is cut, and the
     * walk stops with true.
     */
    public boolean checkNoLoopInChain() {
        AdLoader first = firstAdLoader;
        Set<AdLoader> loaders = new HashSet<>();
        while (first != null) {
            if (!isLoaderReady(first)) {
                return false;
            }
            if (loaders.contains(first)) {
                log.append("==============！！allAdLoaderParentHasProcess【异常】：链表出现闭环，关键节点： ");
                appendLoaderChain(firstAdLoader, first);
                log.append(" =================");
                AdLoader parent = first.getPrevious();
                if (parent != null) {
                    parent.setNext(null);
                }
                EventReporter.reportException(1, log.toString());
                first = null;
                continue;
            }
            loaders.add(first);
            first = first.getNext();
        }
        return true;
    }

    public void notifyBiddingListener(AdError error) {
        if (biddingListener == null) {
            return;
        }
        biddingListener.onAdFailed(error);
    }

    /**
     * Only loaded loaders are considered. Ties on all three keys keep the earlier one in the list,
     * and the result is null for a null or empty list or when none succeeded.
     */
    public AdLoader pickBestBiddingLoader(List<AdLoader> waterfallLoaders) {
        AdLoader bestLoader = null;
        if (waterfallLoaders != null && waterfallLoaders.size() != 0) {
            for (AdLoader loader : waterfallLoaders) {
                if (!loader.loadSucceeded) {
                    continue;
                }
                if (bestLoader == null) {
                    bestLoader = loader;
                    continue;
                }
                // 核对优先级 是否小于当前处理
                if (bestLoader.getEcpm() < loader.getEcpm()) {
                    bestLoader = loader;
                } else if (bestLoader.getEcpm() == loader.getEcpm()) {
                    if (bestLoader.getSortWeight() < loader.getSortWeight()) {
                        bestLoader = loader;
                    } else if (bestLoader.getSortWeight() == loader.getSortWeight()) {
                        if (bestLoader.getPriority() < loader.getPriority()) {
                            bestLoader = loader;
                        }
                    }
                }
            }
        }
        return bestLoader;
    }

    /**
     * The parameter shadows the field of the same name, so the loader passed in is started on the
     * background executor, not the group's head.
     */
    public void postStartLoad(final AdLoader firstAdLoader) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                startLoadAd(firstAdLoader);
            }
        }, false);
    }

    public abstract void loadAd(AdLoader adLoader);

    /**
     * As in postStartLoad, the argument rather than the field is finished on the background
     * executor.
     */
    public void postFinishLoad(final AdLoader firstAdLoader) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                finishLoadAd(firstAdLoader);
            }
        }, false);
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    public boolean isFromSharePool() {
        return fromSharePool;
    }

    public AdLoader[] getLoaderArrayFromPool(AdLoader adLoader, boolean needUseShare) {
        return LoaderCacheRegistry.mergeLoaders(this.sceneKey, this.strategy, adLoader, needUseShare, false);
    }

    /**
     * Delegates selection to the worker; getLoader uses this with strict set to false.
     */
    public AdLoader getLoaderFromPool(boolean poll, boolean strict) {
        return this.strategy.selectBestLoader(poll, strict);
    }

    /**
     * The base group has no dynamic config, so callers get null unless a subclass overrides this.
     */
    public DynamicConfig getDynamicConfig() {
        return null;
    }

    public int getSceneType() {
        return this.sceneType;
    }

    /**
     * Compares against what the subclass's pollLoader returns with needRemove false; a null result
     * gives false.
     */
    public boolean isFirstLoader(AdLoader adLoader) {
        AdLoader pollLoader = pollLoader(false);
        return pollLoader != null && pollLoader == adLoader;
    }
}
