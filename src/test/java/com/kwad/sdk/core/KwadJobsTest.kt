/*
 * Robolectric tests that drive several internal ad SDK classes through their public entry points,
 * each on a fresh Robolectric application handed to ServiceProvider before the test. They cover a
 * JSON parse and serialise round trip of HttpDnsInfo, the FrequencyManager watched-record count,
 * DownloadNotifier posting work to the main looper and leaving params in DownloadCache, OaidHelper
 * picking a vendor service by Build.MANUFACTURER, and OfflineResourceLoader lookups for a present
 * and an absent package. Some steps reset SDK state themselves (OaidHelper.setOaid,
 * StorageUtils.putString) so a later step starts from a known value.
 */
package com.kwad.sdk.core

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Looper
import android.os.Parcel
import com.kwad.sdk.DownloadManager
import com.kwad.sdk.DownloadTask
import com.kwad.sdk.core.download.DownloadParams
import com.kwad.sdk.core.download.notification.DownloadNotifier
import com.kwad.sdk.core.frequency.FrequencyManager
import com.kwad.sdk.core.oaid.OaidHelper
import com.kwad.sdk.core.response.model.AdTemplate
import com.kwad.sdk.core.response.model.HttpDnsInfo
import com.kwad.sdk.core.webview.cache.OfflineResourceLoader
import com.kwad.sdk.core.webview.cache2.CacheFileHelper
import com.kwad.sdk.core.webview.cache2.LoadReporter
import com.kwad.sdk.preload.model.AdDownloadInfo
import com.kwad.sdk.service.ServiceProvider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The ad SDK internals' jobs, through the first commit's classes. Every JSON and storage key is hidden (""). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KwadJobsTest {
    /**
     * This is Robolectric's application for the current test, used as the Context for every SDK
     * call below.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each test starts only after ServiceProvider.init has received this application.
        ServiceProvider.init(app)
    }

    @Test
    fun nestedModelRoundTripGoesThroughBothParserForms() {
        // HttpDnsInfo (JsonParser2) holds lists of IpInfo (obfuscated d_2 parser); all keys are "".
        val info = HttpDnsInfo()
        // One entry with weight 7 fills recommendList, backUpList and otherList alike, as the loop
        // checks. ip comes out as the text "7" and weight as the number 7.
        info.parseJson(JSONObject("""{"": [{"": 7}]}"""))
        for (list in listOf(info.recommendList, info.backUpList, info.otherList)) {
            assertEquals(1, list.size)
            assertEquals("7", list[0].ip)
            assertEquals(7, list[0].weight)
        }
        val back = HttpDnsInfo()
        // Parsing the first object's toJson output must give back identical JSON, so parseJson and
        // toJson agree on every field, lists included.
        back.parseJson(info.toJson())
        assertEquals(info.toJson().toString(), back.toJson().toString())
        assertEquals(7, back.otherList[0].weight)
    }

    @Test
    fun frequencyCapRecordsOnceAndSharesItsHiddenKeyWithTheLimits() {
        // No record has been made yet in this test, so the cap allows an ad.
        assertTrue(FrequencyManager.canShowAd())
        val template = AdTemplate()
        FrequencyManager.recordWatched(template)
        // recordWatched flags the template, and that flag is what makes the second call below add
        // nothing.
        assertTrue(template.watched)
        val records = FrequencyManager.getRecords()
        assertEquals(1, records.size)
        FrequencyManager.recordWatched(template) // already watched: not counted again
        assertEquals(1, FrequencyManager.getRecords().size)
        // A record of the capped style (15) under the one hidden key: reading the daily limit from the same key fails.
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", """[{"": 15}]""").commit()
        // The test passes only if canShowAd throws ClassCastException. A normal return reaches the
        // AssertionError, and any other exception also fails the test.
        try {
            FrequencyManager.canShowAd()
            throw AssertionError("expected the hidden-key clash")
        } catch (expected: ClassCastException) {
        }
    }

    @Test
    fun downloadNotifierSchedulesProgressAndKeepsParamsOnCompletion() {
        val params = DownloadParams().apply { mAppName = "Game"; mPkgname = "com.example.game" }
        // Task id 42 writes to a file in the cache dir. onProgress(50, 200) records 50 of 200
        // bytes before the task is added to DownloadManager.
        val task = DownloadTask(42, File(app.cacheDir, "game.apk").path, params)
        task.onProgress(50, 200)
        DownloadManager.getInstance().addTask(task)
        val notifier = DownloadNotifier()
        // Drains anything queued so far, so the isIdle check below sees only work posted by
        // onDownloadProgress.
        shadowOf(Looper.getMainLooper()).idle()
        notifier.onDownloadProgress(task)
        // The progress update runs later: onDownloadProgress leaves a message queued on the main
        // looper.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle)
        shadowOf(Looper.getMainLooper()).idle()
        task.onProgress(200, 200)
        notifier.onDownloadCompleted(task)
        // On completion DownloadCache keeps the params under the target file path, with task id 42
        // and size 200 taken from onProgress(200, 200). The same object is found under the package
        // name too.
        val kept = com.kwad.sdk.core.DownloadCache.getInstance().getParams(task.targetFilePath)
        assertEquals(42, kept.mTaskId)
        assertEquals(200L, kept.mAppSize)
        assertEquals(kept, com.kwad.sdk.core.DownloadCache.getInstance().getParams("com.example.game"))
        shadowOf(Looper.getMainLooper()).idle()
        // The notification service name is hidden, so the handler finds no NotificationManager and posts nothing.
        assertTrue(shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun oaidReaderIsChosenByManufacturer() {
        // Binder that answers every transaction without an exception and with the string
        // "oaid-from-vendor".
        val vendor = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                reply!!.writeNoException()
                reply.writeString("oaid-from-vendor")
                return true
            }
        }
        val intent = Intent("").setPackage("")
        // Robolectric returns this binder to any bindService call whose intent matches this one.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName("v", "v.S"), vendor)
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "") // the hidden name of the first vendor
        // Resets the stored id so the value read afterwards comes from this fetch.
        OaidHelper.setOaid("")
        fetchOffMainThread()
        assertEquals("oaid-from-vendor", OaidHelper.getOaid(app))

        // With a manufacturer that has no matching service, the fetch after the reset leaves the
        // id empty.
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "acme") // no vendor service for it
        OaidHelper.setOaid("")
        com.kwad.sdk.utils.StorageUtils.putString("", "", "") // forget the first vendor's persisted id
        fetchOffMainThread()
        assertEquals("", OaidHelper.getOaid(app))
    }

    /**
     * Runs startFetch on a worker thread while this thread idles the main looper between 10 ms
     * joins, so main-thread callbacks the fetch waits on can run. It returns once the worker ends.
     */
    private fun fetchOffMainThread() {
        val t = Thread { OaidHelper.startFetch(app) }
        t.start()
        while (t.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            t.join(10)
        }
    }

    @Test
    fun offlinePackageLookupFindsACachedPackageAndReportsAMissingOne() {
        val cached = AdDownloadInfo().apply { fileName = "pkg"; packageId = "p1" }
        // Creating the package directory makes the first lookup treat the package as present.
        File(CacheFileHelper.getNestedFilePath(app, "pkg")).mkdirs()
        val message = LoadReporter.LoadMessage()
        // Both lookups return null and differ only in the message: the present package reports a
        // FileNotFoundException, and the absent one reports its expected directory path.
        assertNull(OfflineResourceLoader.load(app, "https://ad.test/index.html", cached, message, false))
        // The manifest's name is hidden, so the package folder itself is opened as the manifest.
        assertTrue(message.msg, message.msg.contains("FileNotFoundException"))

        val missing = AdDownloadInfo().apply { fileName = "absent"; packageId = "p2" }
        val missingMessage = LoadReporter.LoadMessage()
        assertNull(OfflineResourceLoader.load(app, "https://ad.test/index.html", missing, missingMessage, false))
        assertEquals(CacheFileHelper.getNestedFilePath(app, "absent"), missingMessage.msg)
    }
}
