package unnamed

import com.quaronia.finevideo.idleUntil
import android.app.Application
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Position config from the config server, and the cached copy when the server fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdConfigLoaderTest {
    private lateinit var server: AdTestServer
    private var config: PositionConfigBean? = null
    private var error: String? = null

    @Before
    fun setUp() {
        server = AdTestServer()
        AdTestServer.startSdk(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.close()

    private fun fetch(position: String, prices: Map<String, Double>? = null) {
        config = null
        error = null
        AdConfigLoader.getInstance(RuntimeEnvironment.getApplication()).loadAd(
            AdStrategy.builder().ruleName(position).priceMap(prices)
                .algorithmType(if (prices == null) AdStrategy.ALGORITHM_NONE else AdStrategy.ALGORITHM_REAL_TIME_BID)
                .strategyConfig(object : PositionConfigCallback {
                    override fun onSuccess(c: PositionConfigBean) { config = c }
                    override fun onError(code: Int, msg: String) { error = "$code-$msg" }
                }).build()
        )
        idleUntil { config != null || error != null }
    }

    @Test
    fun fallsBackToTheCachedConfigWhenTheServerFails() {
        server.reply(AdTestServer.POS_LIST, AdTestServer.config(waterfall = listOf("baidu:cached:3:1")))
        fetch("pos-cache")
        assertFalse(config!!.isConfigFromCache())

        server.reply(AdTestServer.POS_LIST, "{}", status = 500)
        fetch("pos-cache")
        assertTrue(config!!.isConfigFromCache())
        assertEquals("cached", config!!.getAdConfig()!![0].getPositionId())
        assertEquals("pos-cache", config!!.getAdConfig()!![0].getAdPositionID())
    }

    @Test
    fun failsWithoutACachedConfigOrForTheSecondBidRequest() {
        server.reply(AdTestServer.POS_LIST, "{}", status = 500)
        fetch("pos-never-cached")
        assertNull(config)
        assertTrue(error!!.startsWith("-1-"))

        server.reply(AdTestServer.POS_LIST, AdTestServer.config(waterfall = listOf("baidu:bid:3:1")))
        fetch("pos-bid-second")
        server.reply(AdTestServer.POS_LIST, "{}", status = 500)
        fetch("pos-bid-second", mapOf("baidu" to 3.0))
        assertNull(config)
    }
}
