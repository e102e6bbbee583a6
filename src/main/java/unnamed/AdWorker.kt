/*
 * Drives one ad placement from request to display. A normal load first tries the cache pool, then
 * asks AdConfigLoader for the position's config and builds a bidding layer, and a waterfall layer
 * where there is one, from the registered network factories. The layers report back through
 * onLoaderFinished, onGroupLoaded and onGroupFailed. A pool fill puts the winner into the cache
 * pool, while a normal load keeps it as currentLoader for showAd. Events reach the screen through
 * listenerProxy, posted to the main thread, and destroy drops queued events.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import com.talratra.guang.adcore.ad.loader.AdLoader
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One ad placement of an app screen: loads an ad for the placement's position (from the preload
 * pool, else by the position's config: its bidding and waterfall layers), shows it, and tells the
 * screen's listeners what happens.
 */
class AdWorker @JvmOverloads constructor(
    context: Context?,
    val adRequest: AdRequest,
    val viewBuilder: NativeAdViewBuilder? = null,
    adListener: AdListener? = null
) {
    /**
     * Keeps whatever context was passed, possibly an Activity; only a null falls back to the SDK
     * application.
     */
    private val appContext: Context = (context ?: AdSdkFacade.getApplication())
    /**
     * Copy-on-write, so adding a listener while events are being dispatched does not break the
     * iteration.
     */
    private val listeners = CopyOnWriteArrayList<AdListener>()
    /**
     * createListener replaces it rather than adding to it; it is called before the added listeners
     * and is the only listener copyWorker carries over.
     */
    private var loadListener: AdListener? = adListener
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Checked by startLoad and startGroup, so a config that arrives after destroy starts nothing.
     */
    @Volatile private var destroyed = false
    /**
     * Set only when a network load starts and cleared when an ad is ready, loaded or failed, so a
     * second load call during a network load is ignored.
     */
    @Volatile private var loading = false
    @Volatile var currentLoader: AdLoader? = null
        private set
    @Volatile var currentGroup: BiddingLoaderParams? = null
        private set
    /** Where the next loaded ad goes: to the screen, or into the preload pool. */
    @Volatile private var fillPool = false
    /**
     * load clears the floor but loadFillPool keeps it, so a floor set by loadWithParams also
     * applies to later pool fills until load runs.
     */
    private var floor: BidParams? = null
    /**
     * Set from each ready ad and by WorkerHelper.updateEcpm.
     */
    private var bidEcpm = 0.0
    private var showReady = false
    /**
     * Counts network loads started by startLoad plus calls to increaseRequestCount; reportLoader
     * logs it.
     */
    private var requestCount = 0
    /** The ad view drawn for the last native ad shown. */
    var adView: AdViewCreator? = null
        private set

    /**
     * Empty when the request has no position id, so the keys and the log tag below never hold
     * null.
     */
    val positionId: String get() = adRequest.positionId ?: ""

    fun getContext(): Context = appContext

    /**
     * Also sent as the strategy group id when a load asks for the config.
     */
    fun getLogTag(): String = "ygsdk_AD_LOAD_$positionId"

    fun getAdPosId(): String = positionId

    fun getAdPositionId(): String = positionId

    fun getPositionLevelKey(): String = positionId

    fun getPositionIdValue(): String = positionId

    fun getCacheKey(): String = positionId

    fun getSharedPoolKey(): String = ShareAdPool.key(getPoolType(), getPoolStyle())

    fun getFallbackPoolKey(): String = positionId

    fun getVirtualPosId(): String? = AppLaunchTracker.getPositionConfig(positionId)?.getVAdPosId()

    fun getPositionTypeCode(): Int = AdPositionHelper.getPositionType(positionId)

    fun getPoolType(): Int = getPositionTypeCode()

    fun getPoolStyle(): Int = 0

    fun getFlagBinary(): Int = if (fillPool) 1 else 0

    fun getBidEcpm(): Double = bidEcpm

    fun getLoadConfig(): AdConfig2 = AdConfig2.Builder().positionId(positionId).currentLoader(currentLoader).build()

    fun getStatisticsInfo(): String = "$positionId#${hashCode()}"

    fun isNormalMode(): Boolean = !fillPool

    fun isBottomPriceEnabled(): Boolean = floor != null

    fun isPositionReady(positionId: String?): Boolean = AppLaunchTracker.getPositionConfig(positionId) != null

    fun isDestroyed(): Boolean = destroyed

    /**
     * Returns the proxy, so events raised through it are delivered on the main thread.
     */
    fun getLoadListener(): AdListener = listenerProxy

    // ---- listeners ----

    fun createListener(listener: AdListener?) {
        loadListener = listener
    }

    fun addListener(listener: AdListener) {
        listeners.add(listener)
    }

    fun markShowReady() {
        showReady = true
    }

    /**
     * Posts even when already on the main thread, so delivery always waits for a later loop turn;
     * events keep their posting order.
     */
    private fun each(call: (AdListener) -> Unit) {
        mainHandler.post {
            loadListener?.let(call)
            listeners.forEach(call)
        }
    }

    /** Hands every event of this placement to the screen's listeners, on the main thread. */
    private val listenerProxy = object : AdListener() {
        override fun onAdLoaded() = each { it.onAdLoaded() }
        override fun onAdFailed(message: String?) = each { it.onAdFailed(message) }
        // One exposure fans out to five callbacks on every listener, so a listener overriding
        // several of them hears the same exposure several times.
        override fun onAdExposed() =
            each { it.onAdExposed(); it.onAdShowed(); it.onAdShow(); it.onAdShown(); it.onAdImpression(null) }
        // These three all route to onAdExposed and so cause the same five-way fan-out.
        override fun onAdShow() = onAdExposed()
        override fun onAdShown() = onAdExposed()
        override fun onAdShowed() = onAdExposed()
        // One show failure reaches four callbacks on every listener.
        override fun onAdShowFailed(error: AdError?) =
            each { it.onAdShowFailed(error); it.onAdShowFailed(); it.onShowFailed(); it.onAdError(error) }
        override fun onAdClicked() = each { it.onAdClicked() }
        override fun onAdPreClose() = each { it.onAdPreClose() }
        override fun onAdClosed() = each { it.onAdClosed() }
        override fun onVideoComplete() =
            each { it.onVideoComplete(); it.onVideoCompleted(); it.onVideoFinished(); it.onVideoFinish() }
        override fun onSkippedVideo() = each { it.onSkippedVideo(); it.onAdSkipped() }
        override fun onAdRewarded() =
            each { it.onAdRewarded(); it.onRewardEarned(); it.onStimulateSuccess(); it.onRewardFinished() }
    }

    /** The listener one code slot reports to. */
    private inner class SlotListener : AdListener() {
        /**
         * Set by createLoader only when the loader is a BaseAdLoader; otherwise loaded events are
         * dropped and exposures go on without statistics.
         */
        var loader: BaseAdLoader? = null
        override fun onAdLoaded() {
            // A network load is handed to the loader; the screen's listeners are not told here.
            loader?.onNetworkLoaded()
        }
        override fun onAdExposed() = exposed(loader)
        override fun onAdShow() = exposed(loader)
        override fun onAdShown() = exposed(loader)
        override fun onAdShowFailed(error: AdError?) = listenerProxy.onAdShowFailed(error)
        override fun onAdClicked() {
            listenerProxy.onAdClicked()
        }
        override fun onAdPreClose() = listenerProxy.onAdPreClose()
        override fun onAdClosed() = listenerProxy.onAdClosed()
        override fun onVideoComplete() = listenerProxy.onVideoComplete()
        override fun onSkippedVideo() = listenerProxy.onSkippedVideo()
        override fun onAdRewarded() = listenerProxy.onAdRewarded()
    }

    private fun exposed(loader: BaseAdLoader?) {
        // showReported sends the statistics once per loader: if a network fires onAdShow and then
        // onAdExposed, one report goes out but listeners hear two exposures.
        if (loader != null && !loader.showReported) {
            loader.showReported = true
            loader.statisticsBean.setStartShowTime(System.currentTimeMillis())
            EventReporter.reportStatistics(loader.statisticsBean)
        }
        listenerProxy.onAdExposed()
    }

    // ---- loading ----

    fun load() {
        // A plain load clears the floor, so any winning ad is accepted.
        fillPool = false
        floor = null
        startLoad()
    }

    fun loadDefault() = load()

    /** Loads into the preload pool of the position. */
    fun loadFillPool() {
        fillPool = true
        startLoad()
    }

    fun loadBiddingPool() = loadFillPool()

    fun loadBottomPool() = loadFillPool()

    fun loadMixBottomPool() = loadFillPool()

    fun loadPoolWithBottomAndDefault() = loadFillPool()

    /** Loads into the pool an ad that beats the cached one described by the params. */
    fun loadWithParams(params: BidParams) {
        floor = params
        fillPool = true
        startLoad()
    }

    /** Takes an ad another request of the same virtual position loaded. */
    fun loadWithLoader(loader: AdLoader) {
        // Skips the destroyed and loading checks and the pool, and makes the given loader current
        // at once.
        onAdReady(loader)
    }

    private fun startLoad() {
        // A destroyed worker returns without telling listeners, and a call during a network load
        // is dropped.
        if (destroyed || loading) return
        if (!AdSdkFacade.isInitialized()) {
            listenerProxy.onAdFailed("请先初始化SDK")
            return
        }
        if (!fillPool) {
            // Only normal loads read the cache pool, so a pool fill never takes ads out of it.
            val cached = AdPoolManager.getCachePool().createCachedLoader(getCacheKey(), true)
            if (cached != null) {
                AdLog.i(getLogTag(), "使用预加载缓存池广告 ${cached.getSourceName()}")
                // The pooled loader is rebound to this worker before it becomes current.
                cached.setAdWorker(this)
                onAdReady(cached)
                return
            }
        }
        // loading is set only on the network path, because a cache hit finishes at once through
        // onAdReady.
        loading = true
        requestCount++
        AdConfigLoader.getInstance(appContext).loadAd(
            AdStrategy.builder().posId(AdSdkFacade.getProductId()).ruleName(positionId)
                .groupId(getLogTag()).strategyConfig(object : PositionConfigCallback {
                    override fun onSuccess(config: PositionConfigBean) = startGroup(config)
                    // A config error ends the load as a failure, with the code and message joined
                    // by a dash.
                    override fun onError(errorCode: Int, errorMsg: String?) = loadFailed("$errorCode-$errorMsg")
                }).build()
        )
    }

    /**
     * The bidding layer heads the placement; a real-time bid position asks for its waterfall with the
     * bidding prices, any other runs the configured waterfall beside the bidding.
     */
    private fun startGroup(config: PositionConfigBean) {
        if (destroyed) return
        // Index 0 marks the bidding layer and 1 the waterfall layer.
        val group = BiddingLoaderParams(LoadParams.of(this, 0))
        // Slots whose network is not registered come back null and are left out; a null bid list
        // leaves the layer without bidders.
        config.getBidConfigs()?.forEach { item -> createLoader(item, true)?.let(group::addLoader) }
        val realTimeBid = config.isBidStrategy()
        val waterfall = if (realTimeBid) TimeUtils2(LoadParams.of(this, 1)) else StrategyLoaderGroup(LoadParams.of(this, 1))
        if (!realTimeBid) addWaterfall(waterfall, config.getAdConfig())
        // A non-real-time waterfall with no slots is passed as null, while a real-time one is
        // always passed, even when empty.
        group.setStrategyGroup(waterfall.takeUnless { it.isEmpty() && !realTimeBid })
        group.loaderStrategy = if (realTimeBid) BidWaterfallStrategy(group) else BiddingTask(group)
        // Stored before startLoad so that WorkerHelper, applyStatistics and start can reach the
        // running layers.
        currentGroup = group
        group.startLoad()
    }

    /** Adds the waterfall slots to the layer, highest priority first. */
    fun addWaterfall(group: AdLoaderGroup, items: List<PositionConfigBean.PositionConfigItem>?) {
        // sortedByDescending is stable, so slots of equal priority keep their config order.
        items?.sortedByDescending { it.getPriority() }?.forEach { item -> createLoader(item, false)?.let(group::addLoader) }
    }

    /** Builds the loader of one code slot through the network's registered loader factory. */
    fun createLoader(item: PositionConfigBean.PositionConfigItem, bidding: Boolean): AdLoader? {
        item.setBidding(bidding)
        val info = PrivacyManager.getInstance().getSourceInfo(item.getName())
        val source = PrivacyManager.getInstance().getSource(item.getName())
        // Each slot gets a fresh factory from the no-arg constructor. A class that does not
        // implement LoaderFactory yields null and the slot is skipped, and a class without a
        // no-arg constructor throws.
        val factory = info?.loaderClass?.getDeclaredConstructor()?.newInstance() as? AdSourceInfo.LoaderFactory
        if (factory == null || source == null) {
            AdLog.w(getLogTag(), "广告源[${item.getName()}]未注册，跳过代码位 ${item.getPositionId()}")
            return null
        }
        val listener = SlotListener()
        // Without a view builder, each loader gets its own default NativeAdViewBuilder.
        val loader = factory.create(appContext, source, item, listener, viewBuilder ?: NativeAdViewBuilder(), positionId)
        if (loader is BaseAdLoader) listener.loader = loader
        loader.setAdWorker(this)
        return loader
    }

    /** A code slot's network answered. */
    fun onLoaderFinished(loader: AdLoader, success: Boolean) {
        // Other group types, and a loader with no parent group, are ignored.
        when (val group = loader.getParentGroup()) {
            is BiddingLoaderParams -> group.onLoaderFinished(loader, success)
            is StrategyLoaderGroup -> group.onLoaderFinished(loader, success)
        }
    }

    fun onGroupLoaded(group: AdLoaderGroup, loader: AdLoader) {
        loading = false
        val floorPrice = floor
        // The new ad must beat the floor strictly: a floor of 10 rejects 10 and accepts 10.5.
        if (floorPrice != null && loader.getEcpm() <= floorPrice.ecpm) {
            loadFailed("新广告ecpm ${loader.getEcpm()} 不高于缓存 ${floorPrice.ecpm}")
            return
        }
        if (fillPool) {
            // The ad goes into the cache pool under this position; currentLoader stays unchanged
            // and only onAdLoaded is sent, with no onAdInfo.
            AdPoolManager.getCachePool().addToPool(getCacheKey(), loader)
            listenerProxy.onAdLoaded()
            return
        }
        onAdReady(loader)
    }

    fun onGroupFailed(group: AdLoaderGroup, message: String) {
        loadFailed(message)
    }

    private fun onAdReady(loader: AdLoader) {
        currentLoader = loader
        loading = false
        bidEcpm = loader.getEcpm()
        val info = AdInfo(loader.getSourceName(), loader.getSourcePositionId(), loader.getEcpm())
        // AdInfo and loaded are posted in that order, so listeners get onAdInfo before onAdLoaded.
        each { it.onAdInfo(info) }
        listenerProxy.onAdLoaded()
    }

    private fun loadFailed(message: String) {
        loading = false
        AdLog.w(getLogTag(), "加载失败：$message")
        listenerProxy.onAdFailed(message)
    }

    /** The loaded native ad, for screens that draw it themselves. */
    fun getNativeADData(): AdConfig<*>? = (currentLoader as? BaseAdLoader)?.getNativeAdData()

    // ---- showing ----

    fun prepareShow() {
        (currentLoader as? BaseAdLoader)?.statisticsBean?.setBeforeShowTime(System.currentTimeMillis())
    }

    fun show(activity: Activity?) = showAd(activity)

    /** Shows the loaded ad; a native ad is drawn into the placement's container. */
    fun showAd(activity: Activity?) {
        val loader = currentLoader
        // A destroyed worker, no loader, a missing activity or a used-up cache all end as a show
        // failure with code -1.
        if (destroyed || loader == null || activity == null || !loader.isCacheAvailable()) {
            listenerProxy.onAdShowFailed(AdError(-1, "没有可展示的广告"))
            return
        }
        loader.showAd(activity)
        // Marked after showAd returns, for native and non-native ads alike.
        loader.markShown()
        val data = (loader as? BaseAdLoader)?.getNativeAdData() ?: return
        // A native ad with no container is shown by the loader but not drawn here.
        val container = viewBuilder?.container ?: return
        // A viewCreator that is absent or returns null falls back to the style-18 view.
        val view = viewBuilder.viewCreator?.invoke(loader.getAdType(), activity, container, adRequest)
            ?: NativeAdStyle18View(activity, container)
        // adView keeps what applyStyle returns, while drawing uses the created view itself.
        adView = (loader as BaseAdLoader).applyStyle(view)
        renderNative(data, view, container)
    }

    private fun renderNative(data: AdConfig<*>, view: AdViewCreator, container: ViewGroup) {
        view.titleView?.text = data.getTitle()
        view.descriptionView?.text = data.getDescription()
        data.getAdvancedView()?.let { advanced -> view.bannerContainer?.addView(advanced) }
        // Closing clears the whole container, not just this ad's view, and then reports closed.
        view.closeButton?.setOnClickListener {
            container.removeAllViews()
            listenerProxy.onAdClosed()
        }
        // Cleared first, so only one ad root sits in the container.
        container.removeAllViews()
        container.addView(view.rootView)
        // Clicks register on the style's click view, or on the root when the style has none.
        data.registerView(container, view.clickView ?: view.rootView)
    }

    // ---- the pools and the strategy layers ----

    fun putCacheLoader(poolKey: String, loader: AdLoader) = AdPoolManager.getCachePool().addToPool(poolKey, loader)

    /**
     * count is a zero-based index over loaders of every source in pool order; a null sceneKey uses
     * this position's pool.
     */
    fun getCachedLoader(sceneKey: String?, positionId: String?, count: Int): AdLoader? =
        AdPoolManager.getCachePool().findLoader(sceneKey ?: getCacheKey(), null, count)

    /**
     * poll removes the chosen loader; strict uses the current loader's ecpm as a floor that an
     * equal price does not pass.
     */
    fun selectBestLoader(poll: Boolean, strict: Boolean): AdLoader? =
        AdPoolManager.getCachePool().obtainLoader(
            AdConfig2.Builder().positionId(getCacheKey()).currentLoader(if (strict) currentLoader else null)
                .strict(strict).consume(poll).build()
        )

    fun onLoaderRecycled(cacheKey: String?, loader: AdLoader) {
        // Only a loader whose cache is still available goes back into the pool.
        if (loader.isCacheAvailable()) AdPoolManager.getCachePool().addToPool(cacheKey ?: getCacheKey(), loader)
    }

    fun increaseRequestCount(positionId: String?) {
        requestCount++
    }

    fun applyStatistics(positionId: String?, detail: AdResult.AdResultDetail?) {
        currentGroup?.strategyGroup?.autoStrategyDetail = detail
    }

    fun reportLoader() {
        AdLog.i(getLogTag(), "请求广告位 $positionId 第 $requestCount 次")
    }

    // ---- end ----

    fun destroy() {
        // Set first, so a config or a load that arrives later starts nothing.
        destroyed = true
        currentGroup?.destroy()
        (currentLoader as? BaseAdLoader)?.destroy()
        currentLoader = null
        listeners.clear()
        loadListener = null
        // Also drops queued events, so listeners get nothing that was posted before destroy but
        // had not yet run.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /** Lets the placement's timer run again after a strategy paused it. */
    fun start() {
        currentGroup?.resumeTimer()
    }

    fun destroyAsync() {
        // Posted, so events already queued run before the teardown.
        mainHandler.post { destroy() }
    }

    /** Settings the strategies apply to a worker. */
    class WorkerHelper(private val worker: AdWorker?) {
        fun applyConfig(detail: AdResult.AdResultDetail?) {
            // Each helper call does nothing when the worker or its layers are null.
            worker?.currentGroup?.strategyGroup?.autoStrategyDetail = detail
        }

        fun pauseTimer() {
            worker?.currentGroup?.pauseTimer()
        }

        fun updateEcpm(ecpm: Double, platform: String?, positionId: String?) {
            // Changes only the reported bid price, not the loader or the pools.
            if (worker != null) worker.bidEcpm = ecpm
        }
    }

    companion object {
        /** A new worker for the same placement and listener, so a pool fill does not touch the original. */
        @JvmStatic
        fun copyWorker(worker: AdWorker): AdWorker =
            AdWorker(worker.appContext, worker.adRequest, worker.viewBuilder, worker.loadListener)
    }
}
