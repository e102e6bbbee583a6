package unnamed

import com.quaronia.finevideo.idleUntil
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import com.talratra.guang.adcore.ad.loader.AdLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An app placement through AdWorker: config from the server, bidding, waterfall, show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdWorkerTest {
    private lateinit var server: AdTestServer
    private val events = mutableListOf<String>()
    private val listener = object : AdListener3() {
        override fun onAdLoaded() { events += "loaded" }
        override fun onAdFailed(message: String?) { events += "failed" }
        override fun onAdShowed() { events += "showed" }
    }

    @Before
    fun setUp() {
        server = AdTestServer()
        AdTestServer.startSdk(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.close()

    private fun load(position: String, builder: NativeAdViewBuilder? = null): AdWorker {
        val worker = AdWorker(RuntimeEnvironment.getApplication(), AdRequest(position), builder, listener)
        worker.load()
        idleUntil { events.isNotEmpty() }
        return worker
    }

    @Test
    fun placementLoadsAndShowsAPlainBaiduAd() {
        server.reply(AdTestServer.POS_LIST, AdTestServer.config(waterfall = listOf("baidu:slot-1:1:1")))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity).also(activity::setContentView)
        val worker = load("pos-show", NativeAdViewBuilder().apply { setContainer(container) })
        assertEquals(listOf("loaded"), events)

        worker.showAd(activity)
        idleUntil { "showed" in events }
        assertEquals(1, container.childCount)
        assertEquals("slot-1", (worker.adView as NativeAdStyle18View).titleView.text.toString())
    }

    @Test
    fun biddingPicksTheHigherPriceAndTellsTheLoser() {
        server.reply(AdTestServer.POS_LIST, AdTestServer.config(bidding = listOf("baidu:low:5:1", "baidu:high:9:1")))
        val worker = load("pos-bid")
        val winner = worker.currentLoader!!
        assertEquals("high", winner.getSourcePositionId())
        val bidders = generateSequence(worker.currentGroup!!.firstAdLoader) { it.getNext() }.toList()
        val loser = bidders.single { it !== winner } as BaseAdLoader
        assertSame(winner, loser.lostTo)
        assertTrue((winner as BaseAdLoader).wonBidding)
        assertFalse(loser.wonBidding)
    }

    @Test
    fun realTimeBidAsksForTheWaterfallWithTheBiddingPrices() {
        server.reply(AdTestServer.POS_LIST, AdTestServer.config(
            waterfall = listOf("baidu:wf:9:1"), bidding = listOf("baidu:bid:5:1"), bidStrategyType = 1))
        val worker = load("pos-rtb")
        assertEquals(listOf("loaded"), events)
        val asks = server.requests.filter { it.first.endsWith(AdTestServer.POS_LIST) }.map { JSONObject(it.second).getJSONObject("data") }
        assertEquals(2, asks.size)
        assertFalse(asks[0].has("priceMap"))
        assertEquals(5.0, asks[1].getJSONObject("priceMap").getDouble("baidu"), 0.0)
        assertEquals(AdStrategy.ALGORITHM_REAL_TIME_BID, asks[1].getInt("algorithmType"))
        val winner = worker.currentLoader!!
        assertEquals("wf", winner.getSourcePositionId())
        assertSame(winner, (worker.currentGroup!!.firstAdLoader as BaseAdLoader).lostTo)
    }

    @Test
    fun waterfallFallsThroughOnNoFill() {
        register(NoFillSource.NAME, NoFillSource::class.java)
        server.reply(AdTestServer.POS_LIST, AdTestServer.config(waterfall = listOf("nofill:empty:9:2", "baidu:filled:1:1")))
        val worker = load("pos-waterfall")
        assertEquals(listOf("loaded"), events)
        val first = worker.currentGroup!!.strategyGroup!!.firstAdLoader
        assertEquals("empty", first.getSourcePositionId())
        assertTrue(first.isLoadFailed())
        assertEquals("filled", worker.currentLoader!!.getSourcePositionId())
    }

    @Test
    fun aLowerTierThatFillsFirstWaitsForTheHigherTier() {
        register(SlowSource.NAME, SlowSource::class.java)
        server.reply(AdTestServer.POS_LIST, AdTestServer.config(waterfall = listOf("slow:top:9:2", "baidu:low:1:1")))
        val worker = load("pos-tiers")
        assertEquals(listOf("loaded"), events)
        assertTrue(worker.currentGroup!!.strategyGroup!!.items[1].loader.isLoadSucceeded())
        assertEquals("top", worker.currentLoader!!.getSourcePositionId())
    }

    @Test
    fun placementFailsWhenNoSlotFills() {
        server.reply(AdTestServer.POS_LIST, AdTestServer.config(waterfall = listOf("unknown:x:1:1")))
        val worker = load("pos-empty")
        assertEquals(listOf("failed"), events)
        assertEquals(null, worker.currentLoader)
    }

    private fun register(name: String, source: Class<out ActivityLifecycleHook>) {
        PrivacyManager.registerAdSource(AdSourceInfo().apply {
            sourceName = name
            sourceClass = source
            loaderClass = source
        })
        PrivacyManager.init(AdSdkFacade.getConfig())
    }

    /** A network whose slots fill after the other networks have answered. */
    class SlowSource : ActivityLifecycleHook(), AdSourceInfo.LoaderFactory {
        override fun onInit(context: Context, sdkParams: YGSdkParams?) = init()
        override fun getName() = NAME
        override fun isSupported(exceptionCode: Int) = false
        override fun isEnabled(exceptionCode: Int) = true
        override fun create(context: Context, source: ActivityLifecycleHook, config: PositionConfigBean.PositionConfigItem,
                            listener: AdListener, viewBuilder: NativeAdViewBuilder, sceneAdId: String): AdLoader =
            object : BaseAdLoader(context, source, config, listener, viewBuilder, sceneAdId) {
                override fun loadAd() {
                    Thread {
                        repeat(500) { if (getNext()?.loadFinished != true) Thread.sleep(10) }
                        Handler(Looper.getMainLooper()).post { onNetworkLoaded() }
                    }.start()
                }
            }

        companion object {
            const val NAME = "slow"
        }
    }

    /** A network whose slots never fill, registered as the SDK registers its networks. */
    class NoFillSource : ActivityLifecycleHook(), AdSourceInfo.LoaderFactory {
        override fun onInit(context: Context, sdkParams: YGSdkParams?) = init()
        override fun getName() = NAME
        override fun isSupported(exceptionCode: Int) = false
        override fun isEnabled(exceptionCode: Int) = true
        override fun create(context: Context, source: ActivityLifecycleHook, config: PositionConfigBean.PositionConfigItem,
                            listener: AdListener, viewBuilder: NativeAdViewBuilder, sceneAdId: String): AdLoader =
            object : BaseAdLoader(context, source, config, listener, viewBuilder, sceneAdId) {
                override fun loadAd() {
                    setErrorReason("no fill")
                    requestNextSource()
                }
            }

        companion object {
            const val NAME = "nofill"
        }
    }
}
