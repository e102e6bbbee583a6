package unnamed

import com.quaronia.finevideo.idleUntil
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Preloading fills the position pool, and a placement then takes its ad from the pool. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdPreLoaderTest {
    private lateinit var server: AdTestServer

    @Before
    fun setUp() {
        server = AdTestServer()
        AdTestServer.startSdk(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun preloadFillsThePoolThatAPlacementTakesFrom() {
        server.reply("/api/ad/config/v2/preLoadList", """{"data":{"adLoadQueueSize":2,"positionList":[{"adPosId":"pos-pre"}]}}""")
        server.reply(AdTestServer.POS_LIST, AdTestServer.config(waterfall = listOf("baidu:pre-slot:4:1")))
        AdSdkFacade.preLoadAdWithFlag(false)
        idleUntil { AdPoolManager.getCachePool().hasCache("pos-pre") }
        assertEquals("pre-slot", AdPoolManager.getCachePool().getFirstLoader("pos-pre").getSourcePositionId())

        var loaded = false
        val worker = AdWorker(RuntimeEnvironment.getApplication(), AdRequest("pos-pre"), null, object : SimpleAdListener() {
            override fun onAdLoaded() { loaded = true }
        })
        worker.load()
        idleUntil { loaded }
        assertEquals("pre-slot", worker.currentLoader!!.getSourcePositionId())
        assertEquals(1, server.hits(AdTestServer.POS_LIST))
        assertFalse(AdPoolManager.getCachePool().hasCache("pos-pre"))
        assertTrue(AdPreLoader.getInstance().isPreLoadStarted())
    }
}
