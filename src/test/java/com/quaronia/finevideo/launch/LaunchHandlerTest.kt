/*
 * Robolectric tests run LaunchHandler.onCreate with a RecordingService that logs each
 * LaunchService call as a string, then compare the logs. With no consent, or with the agreement
 * record alone, only the pre-init config and Umeng pre-init run. After PrivacyHelper.agree, the
 * full init runs, partly inline and partly in the background. setUp readies utilcode and androidx
 * startup before each test.
 */
package com.quaronia.finevideo.launch

import android.app.Application
import android.os.Looper
import androidx.startup.InitializationProvider
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AgreementStore
import unnamed.LaunchService
import unnamed.PrivacyHelper
import unnamed.YGSdkParams
import java.util.Collections

/** The start's consent gate: only a stored agreement record plus the privacy flag unlock the full SDK init. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchHandlerTest {

    /**
     * Each override appends a tag, with the call's boolean added where there is one, so the order
     * and flags of calls can be asserted.
     */
    private class RecordingService : LaunchService {
        /**
         * A synchronized list, because background init appends from another thread while the test
         * polls.
         */
        val calls: MutableList<String> = Collections.synchronizedList(ArrayList())
        override fun getPreInitConfig(application: Application): YGSdkParams {
            calls += "preInitConfig"
            return YGSdkParams.newBuilder().setPrdid("prd").setChannel("1").build()
        }
        override fun initUmeng(application: Application, isPreInit: Boolean) { calls += "umeng:$isPreInit" }
        override fun initBaseSdks(application: Application, isPreInit: Boolean) { calls += "baseSdks:$isPreInit" }
        override fun initAdSdks(application: Application, isEnabled: Boolean, isDebug: Boolean) { calls += "adSdks:$isEnabled" }
        override fun initBugly(application: Application) { calls += "bugly" }
        override fun initRemainingSdks(application: Application) { calls += "remaining" }
        override fun initInBackground(application: Application) { calls += "background" }
        override fun onBackgroundInitFinished() { calls += "finished" }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The app's stores follow utilcode's application; point it at this test's one.
        Utils.init(app)
        // Runs the androidx startup initializers under the app's authority, as the provider would
        // at process start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.quaronia.finevideo.androidx-startup")
    }

    @Test
    fun withoutBothConsentPartsOnlyThePreInitRuns() {
        val fresh = RecordingService()
        LaunchHandler.onCreate(app, fresh)
        assertEquals(listOf("preInitConfig", "umeng:true"), fresh.calls)

        // Saving only the agreement record, without the privacy flag, must still leave the full
        // init off.
        AgreementStore.saveAgreedRecord("agreement-v1")
        val recordOnly = RecordingService()
        LaunchHandler.onCreate(app, recordOnly)
        assertEquals(listOf("preInitConfig", "umeng:true"), recordOnly.calls)
    }

    @Test
    fun agreedUserGetsTheFullInitInOrder() {
        PrivacyHelper.agree("agreement-v1")
        val service = RecordingService()
        LaunchHandler.onCreate(app, service)

        // Polls for up to 10 s until background init reports finished, running the main looper in
        // case that work is posted there.
        val end = System.currentTimeMillis() + 10_000
        while (!service.calls.contains("finished") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Background calls can land between inline ones, so each group is filtered out and checked
        // for its own order.
        val inline = service.calls.filter { it !in setOf("umeng:false", "background", "finished") }
        assertEquals(listOf("preInitConfig", "umeng:true", "baseSdks:false", "adSdks:true", "bugly", "remaining"), inline)
        assertEquals(listOf("umeng:false", "background", "finished"), service.calls.filter { it in setOf("umeng:false", "background", "finished") })
    }
}
