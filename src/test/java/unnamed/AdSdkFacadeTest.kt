package unnamed

import com.quaronia.finevideo.idleUntil
import android.app.Activity
import android.app.Application
import com.talratra.guang.base.services.function.FunctionInnerBuy
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The facade's statistics upload and its purchase service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdSdkFacadeTest {
    private val server = AdTestServer()

    @After
    fun tearDown() {
        FunctionInnerBuy.setPaidForTest(false)
        server.close()
    }

    @Test
    fun trackedEventsAreSentToTheStatisticsServer() {
        AdTestServer.startSdk(RuntimeEnvironment.getApplication())
        server.reply("/api/sensor/event", "{}")
        AdSdkFacade.trackEvent("app_start", JSONObject().put("from", "test"))
        AdSdkFacade.flushReport()
        idleUntil { server.hits("/api/sensor/event") == 1 }
        val (path, body) = server.requests.single { it.first.endsWith("/api/sensor/event") }
        assertTrue(path.startsWith("/stat.datahub.example/"))
        val events = JSONObject(body).getJSONObject("data").getJSONArray("events")
        val event = (0 until events.length()).map(events::getJSONObject).single { it.getString("event") == "app_start" }
        assertEquals("test", event.getJSONObject("properties").getString("from"))
    }

    @Test
    fun purchaseAnswersUnpaidUnlessTheTestSetsPaid() {
        AdTestServer.startSdk(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = mutableListOf<String>()
        val buy = AdSdkFacade.getInnerBuyService()!!
        buy.BGd(activity, 2, FunctionInnerBuy.q2A().zzS("t1").FRd5z(1), { answers += "paid" }, { answers += "unpaid" })
        FunctionInnerBuy.setPaidForTest(true)
        buy.BGd(activity, 2, FunctionInnerBuy.q2A().zzS("t1").FRd5z(1), { answers += "paid:" + it.path }, { answers += "unpaid" })
        assertEquals(listOf("unpaid", "paid:t1"), answers)
    }
}
