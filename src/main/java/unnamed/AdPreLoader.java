/*
 * Preloads ads as a process-wide singleton. startPreLoad fetches the preload config
 * asynchronously, and handlePreLoad then starts up to concurrentRequestLimit load chains over the
 * shared position list. Each chain takes the head of the list, removes it, starts its load, and
 * when that load succeeds or fails it moves to the next head through preloadNext. Keys being
 * loaded are kept in cachingGroupIds under a read-write lock, and fillCacheForGroup uses the same
 * set, so the two paths skip each other's in-flight keys. The high-price and fallback pools are
 * filled behind compareAndSet flags that only let the first caller through while the flag stays
 * set.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载类，使用单例
 */
public class AdPreLoader {

    //region 静态内部类
    public static class SingletonHolder {
        /**
         * The holder idiom creates INSTANCE when SingletonHolder is first initialized, and JVM
         * class initialization makes that creation happen exactly once even under concurrent first
         * calls.
         */
        public static final AdPreLoader INSTANCE = new AdPreLoader();

        public static AdPreLoader getInstance() {
            return INSTANCE;
        }
    }
    //endregion

    /**
     * 日志标签
     */
    public static final String TAG = "ygsdk_AD_LOAD_PRE_LOAD";
    /**
     * 正在调用预加载代码位的ID
     */
    public final Set<String> cachingGroupIds = new HashSet<>();
    /**
     * 正在加载的广告位集合
     */
    public final List<PreLoadBean.AdConfigBean> loadingConfigs = new CopyOnWriteArrayList<>();
    /**
     * Guards cachingGroupIds, which is a plain HashSet: lookups take the shared read lock, and add
     * and remove take the exclusive write lock.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * 高价值广告预加载标志
     */
    public final AtomicBoolean highPricePoolStarted = new AtomicBoolean(false);
    /**
     * 普通广告预加载标志
     */
    public final AtomicBoolean preLoadStarted = new AtomicBoolean(false);
    /**
     * 兜底广告预加载标志
     */
    public final AtomicBoolean fallbackPoolStarted = new AtomicBoolean(false);

    /**
     * 控制从下发配置中获取的广告位的同时请求数量
     * 默认同时请求3个，后续接口下发限制
     */
    public int concurrentRequestLimit = 3;

    /**
     * 获取单例
     */
    public static AdPreLoader getInstance() {
        // Delegates to the holder, so every caller gets the same instance and shares its flags,
        // lock and sets.
        return AdPreLoader.SingletonHolder.getInstance();
    }

    /**
     * Needs the SDK to be initialized. It consumes preLoadBean.positionList in place, because
     * every preloadAdConfig call removes the entry it handles.
     */
    public final void handlePreLoad(PreLoadBean preLoadBean, boolean allLoadHighValue) {

        // region 初始化逻辑 和 参数合法性校验

        // 判断初始化是否完成
        if (!AdSdkFacade.isInitialized()) {
            AdLog.error(null, "请先初始化再调用 AdPreLoader.preLoadAd");
            return;
        }

        // 广告请求中最大同时进行的请求数量
        concurrentRequestLimit = preLoadBean.adLoadQueueSize;
        AdLog.info(TAG, "下发的预加载广告允许同时请求数量，" + concurrentRequestLimit);

        // endregion

        // 下发的预加载物理广告位
        List<PreLoadBean.AdConfigBean> preLoadAdConfigList = preLoadBean.positionList;
        AdLog.info(TAG, "预加载下发的物理广告位 " + preLoadAdConfigList.toString());

        // With no positions no chain will ever finish, so the high-price decision is made here
        // instead of in a load callback.
        if (preLoadAdConfigList.isEmpty()) {
            AdLog.info(TAG, "预加载下发的物理广告位为空");
            checkHighPricePool(allLoadHighValue);
            return;
        }

        // 配置大小超过最大限制，则根据最大限制加载；不超过最大限制，则使用配置大小来循环
        int loopSize = preLoadAdConfigList.size() < concurrentRequestLimit ?
                preLoadAdConfigList.size() : concurrentRequestLimit;
        // Example: 5 positions with a limit of 3 give loopSize 3, so three chains start and each
        // later pulls one of the remaining two as its load ends.
        for (int i = 0; i < loopSize; i++) {
            // An iteration can drain several entries synchronously when positions are already
            // cached or in flight, because the skip path recurses through preloadNext. The list
            // can therefore be empty before loopSize is reached.
            if (preLoadAdConfigList.isEmpty()) {
                break;
            }
            // The head is always passed because preloadAdConfig removes the entry before
            // returning, on both the skip path and the load path.
            preloadAdConfig(preLoadAdConfigList, preLoadAdConfigList.get(0), allLoadHighValue);
        }
    }

    /**
     * Fills the high-price pool only when automatic filling was requested and loadingConfigs is
     * empty, so only the call made after the last in-flight load clears proceeds. With
     * allLoadHighValue false, the caller must start the fill through startHighPricePoolFill.
     */
    public final void checkHighPricePool(boolean allLoadHighValue) {
        if (allLoadHighValue && loadingConfigs.isEmpty()) {
            fillHighPricePool();
        } else if (!allLoadHighValue) {
            AdLog.debug(TAG, "分离预加载广告和高价池广告的调用时机，请之后手动调用高价池广告预加载");
        } else {
            AdLog.debug(TAG, "等待预加载广告还没处理完，再开始高价池广告");
        }
    }

    /**
     * 填充广告组的缓存池
     *
     * @param adLoaderStratifyGroup 广告位组
     * @param checkCacheRule        true 表示按广告位缓存规则非强制填充，false 表示强制填充
     */
    public void fillCacheForGroup(AdLoaderGroup adLoaderStratifyGroup, boolean checkCacheRule) {
        //判断是否满足参数条件
        if (adLoaderStratifyGroup == null) {
            // A null group only logs, and no retry is scheduled.
            AdLog.error(TAG, "adLoaderStratifyGroup 参数为空，后续重新预加载逻辑自动跳过");
            return;
        }
        // The position id is used only to look up the cache rule, while groupKey is the
        // deduplication key in cachingGroupIds.
        String positionId = adLoaderStratifyGroup.getPositionId();
        final String key = adLoaderStratifyGroup.groupKey;
        //非强制填充时，根据广告位缓存规则决定是否继续
        if (checkCacheRule) {
            AdLog.info(TAG + "_" + key, adLoaderStratifyGroup.groupName + "非强制自动填充缓存池");
            //如果需要空缓存自动加载
            PositionConfigBean positionConfigBean = AppLaunchTracker.getPositionConfig(positionId);
            if (positionConfigBean != null) {
                if (!positionConfigBean.isCacheEmptyAutoPush()) {
                    AdLog.info(TAG + "_" + key, adLoaderStratifyGroup.groupName + "缓存池已空，设置缓存池空禁止自动填充缓存池");
                    return;
                } else {
                    AdLog.info(TAG + "_" + key, adLoaderStratifyGroup.groupName + "缓存池已空，设置缓存池空自动填充缓存池");
                    //此 AdLoaderStratifyGroup 内的广告还没有全部放进缓存池时不自动填充
                    if (!adLoaderStratifyGroup.isAllLoaded()) {
                        AdLog.info(TAG + "_" + key, adLoaderStratifyGroup.groupName + "不执行自动填充缓存池，此AdLoaderStratifyGroup可能还有正在加载的广告没有放进去缓存池");
                        return;
                    }
                }
            } else {
                AdLog.info(TAG + "_" + key, adLoaderStratifyGroup.groupName + "广告位缓存规则无缓存");
            }
        } else {
            AdLog.info(TAG + "_" + key, adLoaderStratifyGroup.groupName + "强制自动填充缓存池");
        }
        // A group already being filled returns here, whether the fill came from this method or
        // from preloadAdConfig under the same key.
        if (isGroupCaching(key)) {
            AdLog.info(TAG + "_" + key, adLoaderStratifyGroup.groupName + "当前广告组正在缓存中，忽略重复调用");
            return;
        }
        // The key stays in the set until one of the copy worker's callbacks below removes it. If
        // neither callback fires, later fills for this group are ignored.
        addCachingGroup(key);
        AdLog.info(TAG + "_" + key, "预加载开始:" + adLoaderStratifyGroup.groupName + "开始自动填充缓存池");
        AdWorker adWorker = adLoaderStratifyGroup.getAdWorker();
        // The load runs on the worker returned by copyWorker, and only that worker receives the
        // listener that clears the key.
        AdWorker copyWorker = AdWorker.copyWorker(adWorker);
        copyWorker.createListener(new SimpleAdListener() {
            @Override
            public void onAdFailed(String errorMsg) {
                super.onAdFailed(errorMsg);
                removeCachingGroup(key);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                removeCachingGroup(key);
            }
        });
        //判断是否有底价，来请求广告
        if (adWorker.isBottomPriceEnabled()) {
            if (checkCacheRule) {
                copyWorker.loadMixBottomPool();
            } else {
                copyWorker.loadBottomPool();
            }
        } else {
            if (checkCacheRule) {
                copyWorker.loadPoolWithBottomAndDefault();
            } else {
                copyWorker.loadDefault();
            }
        }
    }

    /**
     * Several threads can check membership at once under the read lock. Add and remove wait for
     * the write lock.
     */
    public final boolean isGroupCaching(String groupId) {
        try {
            lock.readLock().lock();
            return cachingGroupIds.contains(groupId);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Adding a key that is already present leaves the set unchanged.
     */
    public final void addCachingGroup(String groupId) {
        lock.writeLock().lock();
        try {
            cachingGroupIds.add(groupId);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Removing an absent key does nothing, so both load callbacks can safely clear the same key.
     */
    public final void removeCachingGroup(String groupId) {
        lock.writeLock().lock();
        try {
            cachingGroupIds.remove(groupId);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Runs only for a non-null worker whose position config exists and enables bidding while the
     * cache is not empty. A missing config returns without logging.
     */
    public void cacheBidding(AdWorker adWorker) {
        if (adWorker == null) {
            return;
        }
        String adPosId = adWorker.getAdPosId();
        PositionConfigBean positionConfigBean = AppLaunchTracker.getPositionConfig(adPosId);
        if (positionConfigBean != null) {
            if (positionConfigBean.isCacheNotEmptyAutoBidding()) {
                AdLoader targetAdLoader = null;
                // 先从共享池查找缓存广告
                AdLoader shareOrignPriorityAdLoader = AdPoolManager.getSharedPool().findCachedLoader(adWorker.getSharedPoolKey(), adWorker.getAdPosId(), adWorker.getLoadConfig(), false);
                if (shareOrignPriorityAdLoader != null) {
                    AdLog.debug(TAG, "当前共享池有缓存代码位");
                    targetAdLoader = shareOrignPriorityAdLoader;
                } else {
                    AdLog.debug(TAG, "当前共享池无缓存代码位");
                    // 再去普通缓存池查找缓存广告
                    AdLoader disOrderAdLoaderQueue = AdPoolManager.getCachePool().getFirstLoader(adWorker.getCacheKey());
                    if (disOrderAdLoaderQueue != null) {
                        AdLog.debug(TAG, "当前普通缓存池有缓存代码位");
                        targetAdLoader = disOrderAdLoaderQueue;
                    } else {
                        AdLog.debug(TAG, "当前普通缓存池无缓存代码位");
                        return;
                    }
                }
                AdLog.info(TAG + "_" + adPosId,
                        "缓存比价开始：当前缓存池序号第一广告源，adSource=" + targetAdLoader.getSource().getSourceType() +
                                "，positionId=" + targetAdLoader.getPositionId() +
                                "，ecpm=" + targetAdLoader.getEcpm());
                // 比价请求
                AdWorker copyWorker = AdWorker.copyWorker(adWorker);
                // The bid copies the cached loader's position, source type, eCPM, ad type and
                // priority. The log treats that eCPM as the lowest eCPM to fill.
                BidParams bidParams = new BidParams();
                bidParams.setPositionId(targetAdLoader.getPositionId());
                bidParams.setAdSource(targetAdLoader.getSource().getSourceType());
                bidParams.setEcpm(targetAdLoader.getEcpm());
                bidParams.setAdType(targetAdLoader.getAdInfo().getAdType());
                bidParams.setPriority(targetAdLoader.getPriority());
                AdLog.debug(TAG, "开始执行缓存比价，填充的最低Ecpm为：" + targetAdLoader.getEcpm());
                copyWorker.loadWithParams(bidParams);
            } else {
                AdLog.debug(TAG, "物理位未开启缓存比价");
            }
        }
    }

    /**
     * 兜底广告缓存
     */
    public void fillFallbackPool() {

        // Only the first caller switches the flag to true. This class never resets it, so later
        // calls return silently.
        if (!fallbackPoolStarted.compareAndSet(false, true)) {
            return;
        }

        AdLog.info(TAG, "开始自动填充兜底广告池");
        PositionStrategy positionStrategy = PositionStrategy.getInstance();
        positionStrategy.autoFillPool();
    }

    /**
     * 高价值广告预加载
     */
    public final void fillHighPricePool() {
        // Only the first call proceeds. It passes the concurrency limit last set by handlePreLoad,
        // or 3 if handlePreLoad has not run.
        if (!highPricePoolStarted.compareAndSet(false, true)) {
            return;
        }
        AdLog.info(TAG, "开始填充高价值广告池");
        HighEcpmPoolManager.getInstance().fillPool(concurrentRequestLimit);
    }


    /**
     * @param adConfigList             广告配置集合
     * @param adConfigBean             广告位加载配置对象
     * @param isLoadedAllHighPricePool 预加载结束后是否自动填充高价值广告池
     */
    public final void preloadAdConfig(List<PreLoadBean.AdConfigBean> adConfigList, PreLoadBean.AdConfigBean adConfigBean, boolean isLoadedAllHighPricePool) {

        String adPosId = adConfigBean.adPosId;
        String vAdPosId = adConfigBean.vAdPosId;
        // The dedup and cache key is the virtual position id when it is non-empty, otherwise the
        // physical one. For example, adPosId A with an empty vAdPosId gives key A, and vAdPosId V
        // gives key V.
        String key = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;

        // 如果在缓存池中已经存在，则不再预加载
        if (AdPoolManager.getCachePool().hasCache(key)) {
            AdLog.info(TAG, "当前广告组在缓存池已有，忽略重复调用，物理广告位：" + adPosId + "，虚拟广告位：" + vAdPosId);
            // 递归调用preloadAdConfig，加载下一个广告位
            adConfigList.remove(adConfigBean);
            preloadNext(adConfigList, isLoadedAllHighPricePool);
            return;
        }

        // In-flight keys are skipped the same way, including group keys being filled by
        // fillCacheForGroup.
        if (isGroupCaching(key)) {
            AdLog.info(TAG, "当前广告组正在预加载缓存中，忽略重复调用，物理广告位：" + adPosId + "，虚拟广告位：" + vAdPosId);
            // 递归调用preloadAdConfig，加载下一个广告位
            adConfigList.remove(adConfigBean);
            preloadNext(adConfigList, isLoadedAllHighPricePool);
            return;
        }

        // The key is marked before the worker exists, so the callbacks below always have an entry
        // to clear.
        addCachingGroup(key);

        AdRequest adRequest = new AdRequest(adPosId);

        AdWorker adWorker = new AdWorker(AdSdkFacade.getApplication(), adRequest, new NativeAdViewBuilder(),
                new SimpleAdListener() {
                    // Both callbacks do the same work: clear the key, drop the bean from
                    // loadingConfigs, continue the chain, then check the high-price pool. When the
                    // list is empty, preloadNext also checks, and the flag in fillHighPricePool
                    // absorbs the second call.
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        removeCachingGroup(key);
                        loadingConfigs.remove(adConfigBean);
                        AdLog.info(TAG, "预加载结束，物理广告位：" + adPosId + "，虚拟广告位：" + vAdPosId);
                        AdLog.info(TAG, "正在加载的广告位，数量：" + loadingConfigs.size() + "，列表" + loadingConfigs.toString());
                        // 递归调用preloadAdConfig，加载下一个广告位
                        preloadNext(adConfigList, isLoadedAllHighPricePool);
                        // 开始加载高价值广告
                        checkHighPricePool(isLoadedAllHighPricePool);
                    }

                    @Override
                    public void onAdFailed(String errorMsg) {
                        super.onAdFailed(errorMsg);
                        removeCachingGroup(key);
                        loadingConfigs.remove(adConfigBean);
                        AdLog.info(TAG, "预加载结束，物理广告位：" + adPosId + "，虚拟广告位：" + vAdPosId);
                        AdLog.info(TAG, "正在加载的广告位，数量：" + loadingConfigs.size() + "，列表" + loadingConfigs.toString());
                        // 递归调用preloadAdConfig，加载下一个广告位
                        preloadNext(adConfigList, isLoadedAllHighPricePool);
                        // 开始加载高价值广告
                        checkHighPricePool(isLoadedAllHighPricePool);
                    }
                });

        // vAdPosId不为空则使用竞价池加载
        if (!TextUtils.isEmpty(vAdPosId)) {
            adWorker.loadBiddingPool();
        } else {
            adWorker.loadFillPool();
        }

        // 移除并执行
        adConfigList.remove(adConfigBean);
        // The bean moves from the pending list to loadingConfigs only after the load call returns.
        // Because loadingConfigs is copy-on-write, the toString iterations and the callbacks'
        // removals do not throw ConcurrentModificationException.
        loadingConfigs.add(adConfigBean);
        AdLog.info(TAG, "开始预加载，物理广告位：" + adPosId + "，虚拟广告位：" + vAdPosId);
        AdLog.info(TAG, "正在加载的广告位，数量：" + loadingConfigs.size() + "，列表" + loadingConfigs.toString());
    }

    /**
     * Continues a chain with the current head. An empty list ends the chain, and the high-price
     * check is made instead.
     */
    public final void preloadNext(List<PreLoadBean.AdConfigBean> adConfigList, boolean isLoadedAllHighPricePool) {
        // 递归调用preloadAdConfig，加载下一个广告位
        if (!adConfigList.isEmpty()) {
            PreLoadBean.AdConfigBean nextConfig = adConfigList.get(0);
            preloadAdConfig(adConfigList, nextConfig, isLoadedAllHighPricePool);
        } else {
            checkHighPricePool(isLoadedAllHighPricePool);
        }
    }

    /**
     * 开始预加载广告
     */
    public void startPreLoad(boolean allLoadHighValue) {

        // Only the first call passes. A failed fetch resets the flag in onError so a retry is
        // possible, while a successful fetch leaves it set.
        if (!preLoadStarted.compareAndSet(false, true)) {
            AdLog.error(TAG, "已启动过预加载，请不要重复调用");
            return;
        }

        LogManager.onPreLoadStart();

        AdConfigLoader adConfigLoader = AdConfigLoader.getInstance(AdSdkFacade.getApplication());
        // The result arrives in a callback, so handlePreLoad runs after this method has returned.
        adConfigLoader.fetchPreLoad(new RequestCallback<PreLoadBean>() {
            @Override
            public void onSuccess(PreLoadBean result) {
                handlePreLoad(result, allLoadHighValue);
            }

            @Override
            public void onError(String errorMsg) {
                // Clearing the flag lets a later startPreLoad fetch again.
                preLoadStarted.set(false);
            }
        });

    }

    /**
     * 按缓存规则填充广告组的缓存池
     */
    public void preLoadGroup(AdLoaderGroup adLoaderStratifyGroup) {
        // Uses the non-forced path, so the position's cache rule and the all-loaded check apply.
        fillCacheForGroup(adLoaderStratifyGroup, true);
    }

    public boolean isPreLoadStarted() {
        return preLoadStarted.get();
    }

    /**
     * 开始填充高价值广告池
     */
    public void startHighPricePoolFill() {
        // Manual trigger for when preloading ran with allLoadHighValue false. It is still guarded
        // by the one-shot flag.
        fillHighPricePool();
    }

    public boolean isHighPricePoolStarted() {
        return highPricePoolStarted.get();
    }

    /**
     * 启动预加载，预加载结束后自动填充高价值广告池
     */
    public void startPreLoadDefault() {
        // Passing true makes the last finishing preload chain start the high-price pool fill
        // automatically.
        startPreLoad(true);
    }

}
