/*
 * Runs a waterfall of ad loaders. Each loader result becomes a main-thread handler message, and
 * each such message starts a probe check on a background executor that picks a range of waterfall
 * indexes to request next. When a requested item succeeds and no item at an earlier, different
 * index is still pending, the early-win check marks the fill finished and deletes every loader
 * that never started. The probing and pendingProbe flags allow only one probe check at a time and
 * re-post one request that arrived during it. Per-loader timeouts are delayed handler messages
 * keyed by the loader object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class PrefetchScheduler implements PrefetchCallback {

    /**
     * Message codes and argument values for the main-thread handler; arg1 of a fill result carries
     * ARG_FILLED or ARG_NOT_FILLED, and NO_INDEX marks "no filled index" wherever an index is
     * passed.
     */
    public static final int MSG_FILL_RESULT = 2;
    public static final int MSG_PROBE = 3;
    public static final int ARG_NOT_FILLED = 1;
    public static final int ARG_FILLED = 2;
    public static final int MSG_LOAD_TIMEOUT = 4;
    public static final int NO_INDEX = -1;

    public final WaterfallHost host;
    public final Handler handler;
    /**
     * Set while a probe check is in flight, so a second request is folded into pendingProbe
     * instead of running concurrently.
     */
    public final AtomicBoolean probing;
    /**
     * Once true, no further probing happens and later fill results only trigger reportFinalLayer.
     */
    public final AtomicBoolean fillFinished;
    public final AtomicBoolean pendingProbe = new AtomicBoolean(false);
    public final LoadStrategy strategy;
    public List<WaterfallItem> waterfallItems;
    /**
     * Loader keys already handed to startLoader, so each loader reports its result to its channel
     * and the handler only once until cleared.
     */
    public final Set<String> pendingKeys;

    public String logTag;
    public String logPrefix;
    public String debugTag;
    public String mediaName;

    public PrefetchScheduler(WaterfallHost host) {
        this.host = host;
        probing = new AtomicBoolean(false);
        fillFinished = new AtomicBoolean(false);
        pendingKeys = new HashSet<>();
        // Bound to the main looper, so every message handled below runs on the main thread,
        // whichever thread posted it.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == MSG_FILL_RESULT) {
                    String unitId = (String) msg.obj;
                    boolean filled = msg.arg1 == ARG_FILLED;
                    int filledIndex = filled ? msg.arg2 : NO_INDEX;
                    if (fillFinished.get()) {
                        String resultText = "代码位[" + unitId + "]" + (filled ? "填充成功" : "填充失败");
                        AdLogger.info(logTag, logPrefix + resultText + "，但瀑布流已产生组内竞胜结果，不需要再上/下探");
                        reportFinalLayer();
                    } else {
                        // Re-posted as a probe message with the filled index in arg1; a failed
                        // result carries NO_INDEX, which onSlotFilled treats as a downward probe.
                        obtainMessage(MSG_PROBE, filledIndex, 0, unitId).sendToTarget();
                    }
                } else if (msg.what == MSG_PROBE) {
                    String unitId = msg.obj == null ? null : (String) msg.obj;
                    int filledIndex = msg.arg1;
                    // Probes are dropped after the host is destroyed, since they would request new
                    // ads.
                    if (!host.destroyed) {
                        onSlotFilled(unitId, filledIndex);
                    }
                }else if (msg.what==MSG_LOAD_TIMEOUT){
                    // The loader object is the message payload, which is also what lets
                    // cancelTimeout remove this exact message.
                    AdLoader loader = (AdLoader) msg.obj;
                    onLoadTimeout(loader);

                }
            }
        };
        this.strategy = new LoadStrategy();
    }

    @Override
    public boolean tryEarlyWin(AdLoader requesterLoader) {
        String requesterId = requesterLoader != null ? requesterLoader.getPositionId() : "";
        if (isDebug()) {
            AdLogger.debug(debugTag, logPrefix + "代码位["
                    + requesterId + "]有结果，开始检查是否提前竞胜");
        }
        if (waterfallItems == null || waterfallItems.size() == 0 || fillFinished.get()) {
            if (isDebug()) {
                AdLogger.debug(debugTag, logPrefix + "代码位[" + requesterId + "]有结果，但前面代码位已提前竞胜，不需要再检查");
            }
            return true;
        }
        // 按瀑布流顺序查找已填充成功的代码位，遇到未完成的代码位后只继续检查同一层下标
        WaterfallItem targetItem = null;
        // lastIndex trails the loop, so once hasLoading is set it holds the index of the item that
        // was still pending.
        int lastIndex = NO_INDEX;
        boolean hasLoading = false;
        for (WaterfallItem currentItem : waterfallItems) {
            int currentIndex = currentItem.index;
            if (hasLoading) {
                if (isDebug()) {
                    AdLogger.debug(debugTag, logPrefix + "检查是否有同一层下标[" + lastIndex + "]的其它代码位");
                }
                // Items sharing an index form one layer: with indexes [1,1,2], if the first item
                // is still loading, the second can still win, but the third (index 2) ends the
                // scan with no winner.
                if (lastIndex != currentIndex) {
                    if (isDebug()) {
                        AdLogger.debug(debugTag, logPrefix + "无下标为[" + lastIndex + "]的其它代码位,检查完成，不能提前竞胜");
                    }
                    break;
                }
            }
            if (currentItem.requested.get()) {
                AdLoader currentLoader = currentItem.loader;
                // A requested item that finished without success neither wins nor blocks, so the
                // scan moves on to the next item.
                if (currentLoader.loadFinished) {
                    if (currentLoader.loadSucceeded) {
                        if (isDebug()) {
                            String statusText = describeState(currentItem.loader);
                            AdLogger.debug(debugTag, logPrefix + "代码位[" + currentItem.loader.getPositionId() + "]"
                                    + "，下标[" + currentIndex + "]"
                                    + "，" + statusText + "，提前竞胜");
                        }
                        targetItem = currentItem;
                        break;
                    }
                    if (isDebug()) {
                        String statusText = describeState(currentItem.loader);
                        AdLogger.debug(debugTag, logPrefix + "代码位[" + currentItem.loader.getPositionId() + "]"
                                + "，下标[" + currentIndex + "]"
                                + "，" + statusText);
                    }
                } else {
                    if (isDebug()) {
                        AdLogger.debug(debugTag, logPrefix + "代码位[" + currentItem.loader.getPositionId() + "]"
                                + "，下标[" + currentIndex + "]"
                                + "，" + "加载中");
                    }
                    hasLoading = true;
                }
            } else {
                if (isDebug()) {
                    AdLogger.debug(debugTag, logPrefix + "代码位[" + currentItem.loader.getPositionId() + "]"
                            + "，下标[" + currentIndex + "]"
                            + "，" + "等待执行");
                }
                hasLoading = true;
            }
            lastIndex = currentIndex;
        }
        if (targetItem != null) {
            AdLoader floorLoader = targetItem.loader;
            fillFinished.set(true);
            AdLogger.debug(logTag, logPrefix + mediaName + "-瀑布流 触发提前竞胜，代码位["
                    + floorLoader.getPositionId()
                    + "],下标[" + floorLoader.waterfallIndex + "]"
                    + ", ecpm：" + floorLoader.getEcpm() + ", 清除剩余未加载的代码位");
            // Walks the host's loader chain; the next link is read before deleteLoader so removal
            // of the current loader cannot break the walk.
            AdLoader pendingLoader = host.firstAdLoader;
            while (pendingLoader != null) {
                AdLoader nextLoader = pendingLoader.getNextLoader();
                if (!pendingLoader.isStarted()) {
                    host.deleteLoader(pendingLoader, true);
                    if (isDebug()) {
                        AdLogger.debug(debugTag, logPrefix + "清除未加载的代码位[" + pendingLoader.getPositionId() + "]," + "下标[" + pendingLoader.waterfallIndex + "]");
                    }
                }
                pendingLoader = nextLoader;
            }
        }
        return targetItem != null;
    }

    public final void onLoadTimeout(AdLoader loader) {
        AdLogger.warn(logTag, logPrefix + "代码位[" + loader.getPositionId() + "], 通道加载超时，移出通道并检查下探");
        // Marks the loader as timed out before recording it, so findFilledIndex ignores it even if
        // it later succeeds.
        loader.markTimeout();
        // Records the loader as not filled, which posts a fill-result message that leads to a
        // downward probe unless the fill is already finished.
        startLoader(loader, false);
        tryEarlyWin(loader);
        AdLogger.debug(logTag, logPrefix + "检查是否提前竞胜");
        host.onLoaderTimeout(loader);
    }

    public final void scheduleLoadTimeout(AdLoader loader) {
        Handler mHandler = getHandler();
        Message message = mHandler.obtainMessage(MSG_LOAD_TIMEOUT, loader);
        // Delay comes from the host's loaderTimeout; cancelTimeout removes this message when the
        // loader finishes first.
        mHandler.sendMessageDelayed(message, host.loaderTimeout);
    }

    @Override
    public void onSlotUnsupported(AdLoader requesterLoader, int index) {
        boolean parallel = requesterLoader.loadFinished;
        AdLogger.error(logTag, logPrefix + "多通道策略，目前不兼容物理位填充多个的功能，待后续完善");
    }

    @Override
    public void onProbeRequested() {
        onSlotFilled(null, NO_INDEX);
    }

    @Override
    public void clearPendingLoads() {
        pendingKeys.clear();
        // Drops every queued message, including pending timeouts and probes, not just fill
        // results.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void markFinished() {
        fillFinished.set(true);
    }

    @Override
    public boolean isFinished() {
        return fillFinished.get();
    }

    @Override
    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    @Override
    public void setLogTags(String logTagSuffix, String logPrefix, String debugTag) {
        this.logPrefix = logPrefix;
        this.debugTag = debugTag;
        this.logTag = logTagSuffix;
    }

    @Override
    public void setWaterfall(List<WaterfallItem> waterfallItems) {
        this.waterfallItems = waterfallItems;
    }

    @Override
    public void addLoader(AdLoader loader, boolean parallel) {
        startLoader(loader, parallel);
    }

    public boolean isLoaderPending(AdLoader loader) {
        return pendingKeys.contains(loader.getLoaderKey());
    }

    @Override
    public void onLoadFinished(AdLoader loader, boolean hasAd) {
        // Cancels the timeout first so a late timeout message cannot mark a finished loader as
        // timed out.
        cancelTimeout(loader);
        tryEarlyWin(loader);
    }

    public void onSlotFilled(String sourceUnitId, int filledIndex) {
        // Only the caller that flips probing from false to true runs the check; others set
        // pendingProbe so the request is replayed once the current check ends.
        if (!probing.compareAndSet(false, true)) {
            if (AdLogger.isLoggable() && !TextUtils.isEmpty(sourceUnitId)) {
                // filledIndex > 0 means a success at that index; NO_INDEX means a failure or
                // timeout.
                String resultText = filledIndex > 0
                        ? "下标[" + filledIndex + "]填充成功，但不重复检查下探"
                        : "填充失败或通道超时，但不重复检查下探";
                AdLogger.info(logTag, logPrefix + "上一轮下探正在检查中，代码位[" + sourceUnitId + "]" + resultText);
            }
            pendingProbe.set(true);
            return;
        }
        if (AdLogger.isLoggable() && !TextUtils.isEmpty(sourceUnitId)) {
            String resultText = filledIndex > 0
                    ? "下标[" + filledIndex + "]填充成功，检查是否有更高Ecpm代码位需要填充"
                    : "填充失败，并触发新一轮[下探]检查";
            AdLogger.info(logTag, logPrefix + "代码位[" + sourceUnitId + "]" + resultText);
        }
        BackgroundExecutor.execute(() -> runProbeCheck(sourceUnitId, filledIndex));
    }

    private void runProbeCheck(String sourceUnitId, int filledIndex) {
        try {
            if (fillFinished.get()) {
                if (AdLogger.isLoggable()) {
                    String resultText = "代码位[" + sourceUnitId + "]" + (filledIndex > 0 ? "填充成功" : "填充失败");
                    AdLogger.info(logTag, logPrefix + resultText + "，瀑布流已产生组内竞胜结果，不需要再上/下探");
                }
                return;
            }
            int[] range = findProbeRange();
            if (range == null) {
                return;
            }
            probeRange(range[0], range[1]);
            AdLogger.info(logTag, logPrefix + "代码位[" + sourceUnitId + "]触发的检查完成");
        } finally {
            // Clears the flag whichever path the try block takes, so a failing check cannot block
            // all later probes.
            probing.compareAndSet(true, false);
        }
        // Reached only when the try block completes normally; the early returns above leave
        // pendingProbe set, so it is consumed by a later run.
        if (pendingProbe.compareAndSet(true, false)) {
            if (fillFinished.get()) {
                return;
            }
            AdLogger.info(logTag, logPrefix + "补发一次下探事件，防止事件丢失");
            // Posted to the main handler rather than called directly, so the retry passes the
            // destroyed check and takes the probing flag again.
            handler.obtainMessage(MSG_PROBE, NO_INDEX, 0, null).sendToTarget();
        }
    }

    @WorkerThread
    public int[] findProbeRange() {
        int[] range = new int[2];
        List<WaterfallItem> items = waterfallItems;
        if (items.isEmpty()) {
            return null;
        }
        int filledIndex = findFilledIndex();
        WaterfallItem nextItem = findNextCandidate(filledIndex);
        if (nextItem == null) {
            if (AdLogger.isLoggable()) {
                int lastIndex = filledIndex == NO_INDEX
                        ? items.get(items.size() - 1).index
                        : filledIndex;
                String listText = filledIndex > 0 ? "瀑布流区间[1," + lastIndex + "]" : "瀑布流列表";
                AdLogger.warn(logTag, logPrefix + listText + "已全部有结果，不需要再填充");
            }
            return null;
        }
        // With a fill at index F, the range runs from the first unfinished candidate up to F,
        // covering items ranked before the filled one.
        if (filledIndex > 0) {
            range[0] = nextItem.index;
            range[1] = filledIndex;
            return range;
        }
        int startIndex = nextItem.index;
        ClosedPositionConfig probConfig = AppLaunchTracker.getConfig();
        // Without a fill, the range spans probeCount indexes past the candidate (3 unless
        // configured), capped at the last index: start 2, count 3, last index 4 gives [2,4].
        int probeCount = probConfig != null ? probConfig.probeCount : 3;
        int endIndex = startIndex + probeCount;
        endIndex = Math.min(items.get(items.size() - 1).index, endIndex);
        if (AdLogger.isLoggable()) {
            AdLogger.debug(logTag, logPrefix + "搜索到当前请求中的最高Ecpm代码位[" + nextItem.loader.getPositionId()
                    + "], ecpm[" + nextItem.loader.getEcpm() + "], 下标["
                    + startIndex + "], 下探数[" + probeCount + "]，" + "下探区间[" + startIndex + "," + endIndex + "]");
        }
        range[0] = startIndex;
        range[1] = endIndex;
        return range;
    }

    public void probeRange(int fromIndex, int toIndex) {
        for (WaterfallItem item : waterfallItems) {
            int index = item.index;
            if (index < fromIndex || index > toIndex) {
                continue;
            }
            // Items already requested are never requested twice, whether they are finished or not.
            if (item.requested.get()) {
                if (AdLogger.isLoggable()) {
                    String statusText = describeState(item.loader);
                    AdLogger.debug(debugTag, logPrefix + "代码位[" + item.loader.getPositionId() + "]"
                            + "，下标[" + index + "] " + statusText + "，忽略");
                }
                continue;
            }
            Channel c = getChannel(item.loader);
            // The channel decides whether this item may be requested now; items it refuses stay
            // unrequested and can be picked up by a later probe.
            boolean parallelMode = c.canLoad(item.loader);
            if (parallelMode) {
                host.getStatistics().recordRequest(host.sessionId);
                // Marks the item requested and arms its timeout; this method does not call the
                // loader itself.
                item.requested.set(true);
                scheduleLoadTimeout(item.loader);
                AdLogger.info(logTag, logPrefix + "代码位[" + item.loader.getPositionId() + "]，下标["
                        + index + "]，通道[" + c.getChannelName() + "] 开始请求广告");
            } else {
                AdLogger.debug(logTag, logPrefix + "代码位[" + item.loader.getPositionId() + "]，下标["
                        + index + "]，通道[" + c.getChannelName() + "] 不满足并行策略限制，跳过请求");
            }
        }
    }

    public void startLoader(AdLoader loader, boolean parallel) {
        // Repeated calls for the same loader key (such as a timeout after a finish) are ignored.
        if (isLoaderPending(loader)) {
            return;
        }
        pendingKeys.add(loader.getLoaderKey());
        getChannel(loader).onLoaderFinished(loader, parallel);
        // arg1 comes from the parallel flag and arg2 from the loader's waterfall index; the unit
        // id travels as obj.
        handler.obtainMessage(MSG_FILL_RESULT, parallel ? ARG_FILLED : ARG_NOT_FILLED, loader.waterfallIndex, loader.getPositionId()).sendToTarget();
    }

    public Channel getChannel(AdLoader loader) {
        return strategy.getChannel(loader);
    }

    public WaterfallItem findNextCandidate(int filledIndex) {
        // Returns the first item that is unrequested or still loading; a finished item past a
        // known filled index ends the search with null.
        for (WaterfallItem item : waterfallItems) {
            if (!item.requested.get()) {
                return item;
            }
            if (!item.loader.loadFinished) {
                return item;
            }
            if (filledIndex > 0 && item.index > filledIndex) {
                AdLogger.info(logTag, logPrefix + "上/下探，检查结束");
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean isHigherPriority(AdLoader left, AdLoader right) {
        // Within one index, the item later in the list ranks higher: left at position 3 and right
        // at position 1 returns true. A loader not found keeps rank 0.
        if (left.waterfallIndex == right.waterfallIndex) {
            int leftRank = 0;
            int rightRank = 0;
            int rank = 0;
            for (WaterfallItem item : waterfallItems) {
                rank++;
                if (item.loader == left) {
                    leftRank = rank;
                } else if (item.loader == right) {
                    rightRank = rank;
                }
                if (leftRank > 0 && rightRank > 0) {
                    break;
                }
            }
            return leftRank > rightRank;
        }
        // Across indexes, the larger waterfall index counts as higher priority.
        return left.waterfallIndex > right.waterfallIndex;
    }

    public final int findFilledIndex() {
        // List order is taken as descending eCPM, so the first finished, successful, non-timed-out
        // item gives the highest filled index.
        for (WaterfallItem item : waterfallItems) {
            AdLoader loader = item.loader;
            if (loader.loadFinished && loader.loadSucceeded) {
                boolean timedOut = loader.isTimeout();
                if (!timedOut) {
                    AdLogger.debug(logTag, logPrefix + "当前已填充的最高Ecpm代码位[" + item.loader.getEcpm() + "]，下标[" + item.index + "]");
                    return item.index;
                }
            }
        }
        return NO_INDEX;
    }

    public final boolean isDebug() {
        return AdLogger.isLoggable();
    }

    public final Handler getHandler() {
        return handler;
    }

    public final void cancelTimeout(AdLoader loader) {
        getHandler().removeMessages(MSG_LOAD_TIMEOUT,loader);
    }

    @Override
    public String describeState(AdLoader loader) {
        // Timeout text is a prefix, so a timed-out loader can read as timed out and still loading.
        String timeoutText = loader.isTimeout() ? "通道已超时," : "";
        String stateText;
        if (loader.loadFinished) {
            if (loader.loadSucceeded) {
                stateText = "已填充成功";
            } else if (loader.isLoadFailed()) {
                stateText = "已填充失败";
            } else {
                stateText = "加载中";
            }
        } else {
            stateText = loader.isStarted() ? "加载中" : "等待执行";
        }
        return timeoutText + stateText;
    }

    public void reportFinalLayer() {
        // Reports the unit only when the host is on its last layer.
        if (host.isLastLayer()) {
            AdLogger.debug(logTag, logPrefix + "最后一层，广告有结果，补充触发上报Unit");
            host.reportUnit();
        }
    }

    @Override
    public void destroy() {
        if (handler != null) {
            // Removes queued probes, fill results and timeouts so none fire after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        pendingKeys.clear();
        // tryEarlyWin treats an empty list as already decided.
        waterfallItems = Collections.emptyList();
    }
}
