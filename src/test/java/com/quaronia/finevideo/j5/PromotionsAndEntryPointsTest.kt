/*
 * Robolectric tests drive the app's home screen and its outside entry points: MainActivity's start
 * ad, interactive ad, exit dialog, guide popups and new-user cash dialog, the wheel view model,
 * the banner app widget, and each push receiver. Most tests first call StandIns.start(), and
 * AdTestServer.startSdk for ad paths, then build an activity. They then poll with idleUntil until
 * a popup, dialog or backend record appears, because replies and posted work only land when the
 * main looper runs. WheelServer is different: it serves its own queued replies on a loopback port
 * and points HostSetting.PROPERTY at that port while it is open.
 */
package com.quaronia.finevideo.j5

import com.quaronia.finevideo.idleUntil
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.quaronia.finevideo.module.main.main.bean.MaterialCarryDetail
import com.quaronia.finevideo.module.main.main.vm.MainVM
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectGuidePosition
import unnamed.EventBus
import unnamed.EventMessage
import com.huawei.hms.support.api.push.PushReceiver
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelReward
import com.quaronia.finevideo.module.adfocuseduser.wheel.type.AdFocusedUserWheelRewardType
import com.quaronia.finevideo.module.adfocuseduser.wheel.vm.AdFocusedUserWheelVM
import com.quaronia.finevideo.module.exit.ExitAppDialog
import com.quaronia.finevideo.module.newuser.bean.NewUserCashActivityConfig
import com.quaronia.finevideo.module.splash.SplashActivity
import com.quaronia.finevideo.service.GAcceptService
import com.quaronia.finevideo.service.revicer.HuaweiPushRevicer
import com.quaronia.finevideo.service.revicer.MeiZuPushMsgReceiver
import com.quaronia.finevideo.service.revicer.MiMessageReceiver
import com.quaronia.finevideo.ui.activity.MainActivity
import com.quaronia.finevideo.ui.widget.appwidget.BannerListAppWidgetProvider
import com.sun.net.httpserver.HttpServer
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.StandIns
import unnamed.AppConstants
import unnamed.HostSetting
import unnamed.PreferenceHelper
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.launch
import unnamed.AdTestServer
import java.time.Duration
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class PromotionsAndEntryPointsTest {
    /**
     * A getter, so each read returns the application Robolectric built for the test that is
     * running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule val process = AppProcess()

    /** Runs the main looper, where replies and posted work arrive, until the condition holds. */

    private fun <T : View> popupView(id: Int): T? =
        shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.findViewById(id)

    /**
     * MainVM reads the cash flag and config under the app's hidden keys (all alike here), under which the home's own
     * version check writes a boolean as it starts: the flag and config are put once it has, and MainVM's start step
     * runs again; the start ad, a full-screen video, plays to its end.
     */
    @Test
    fun newUserCashFromMainActivityIsClaimedWhenTheStartAdEndsAndShown() {
        StandIns.start()
        AdTestServer.startSdk(app)
        PreferenceHelper.putString(AppConstants.userTokenKey, "token") // a signed-in user: no guest sign-in writes
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Both conditions are needed because tabs alone do not show that the boolean has been
        // written. Waiting for the stored false makes the puts below land after the version
        // check's write, so that write does not replace them.
        idleUntil("the home's start requests") { main.findViewById<ViewGroup>(R.id.ll_main_tabs).childCount > 0 && PreferenceHelper.get("") == false }
        PreferenceHelper.putInt("", 1)
        PreferenceHelper.putObject("", NewUserCashActivityConfig(0, 0, 0.0, 0, 0.0, 0, 1, 0, 0))
        // Keyed on the activity, ViewModelProvider returns the MainVM instance the screen already
        // uses, so the dialog opens on this activity.
        ViewModelProvider(main)[MainVM::class.java].showNewUserCashDialog()
        idleUntil("the cash dialog") {
            // Each check moves the main looper's clock forward by 100 ms, so delayed posts such as
            // the ad's playback run without real time passing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            popupView<TextView>(R.id.tv_money) != null
        }
        // The shown text is compared exactly, so a change in number format fails here even if the
        // amount is the same.
        assertEquals("0.88", popupView<TextView>(R.id.tv_money)!!.text.toString())
    }

    /** With the ad SDK started on the ad servers' config, the home shows its interactive ad: a full-screen video. */
    @Test
    fun theHomeShowsItsInteractiveAd() {
        StandIns.start()
        AdTestServer.startSdk(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil("the interactive video") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // button1 is the dialog's positive button; once it is shown, the interactive ad's
            // dialog is on screen.
            ShadowDialog.getLatestDialog()?.findViewById<View>(android.R.id.button1)?.isShown == true
        }
    }

    /**
     * Back must open ExitAppDialog instead of finishing the activity; the activity finishes only
     * after the dialog's close button is clicked.
     */
    @Test
    fun backOnMainActivityAsksBeforeLeaving() {
        StandIns.start()
        AdTestServer.startSdk(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // onBackPressed is deprecated on newer APIs; the suppression keeps this direct call.
        @Suppress("DEPRECATION") activity.onBackPressed()
        // If the latest dialog is of any other type, this cast throws and the test fails.
        val dialog = ShadowDialog.getLatestDialog() as ExitAppDialog
        assertTrue(dialog.isShowing && !activity.isFinishing)
        // Waiting for the ad first means the close click is tested with the native ad loaded, not
        // against an empty container.
        idleUntil("the exit dialog's native ad") { dialog.findViewById<ViewGroup>(R.id.fl_ad_container)!!.childCount > 0 }
        dialog.findViewById<View>(R.id.dialog_close_btn)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    /** The special-effect tab's guide event (its sender, that tab, is not in the build) and MainVM's material guide. */
    @Test
    fun mainActivityShowsTheGuidePopups() {
        StandIns.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Posting on the default bus reaches MainActivity's subscriber directly, with no sending
        // tab.
        EventBus.getDefault().post(EventMessage(20021, SpecialEffectGuidePosition(16, 92, 96, 160, "")))
        idleUntil("the special-effect guide") { popupView<View>(R.id.iv_jump) != null }
        // The first popup is closed before the second is asked for, because popupView reads only
        // the latest popup window.
        popupView<View>(R.id.iv_close)!!.performClick()
        // Setting value directly needs the main thread, which this test body runs on.
        ViewModelProvider(main)[MainVM::class.java].materialDetailLiveData.value = MaterialCarryDetail(null, "双人舞会")
        idleUntil("the material guide") { popupView<TextView>(R.id.tv_dialog_title) != null }
        assertEquals("双人舞会", popupView<TextView>(R.id.tv_dialog_title)!!.text.toString())
    }

    @Test
    fun wheelRewardComesFromTheServerAndRefreshesTheWheel() {
        val config = """{"code":0,"data":{"haveDrawVip":0,"haveNeedVipNum":3,"haveVipNum":5,"remainDraw":4,"totalDrawNum":5,
            "freeUseMaterial":1,"newUserStatus":1,"winConfigResponse":{"type":6,"name":"gift","position":3},
            "lotteryResponses":[{"type":1,"name":"vip","position":1},{"type":3,"name":"card","position":2}]}}"""
        // Replies are taken in order. The reward reply answers the first API request and the
        // config reply answers the second, so requestReward must ask for the reward before it
        // refreshes the config. The config's remainDraw of 4 and its winConfigResponse of type 6
        // then show up in vm.config and nextRewardConfig.
        WheelServer("""{"code":0,"data":{"awardNum":1,"havaDouble":0,"remainNum":4,"vipDay":0,"type":3,"multiple":2}}""", config).use { server ->
            val vm = AdFocusedUserWheelVM()
            var reward: AdFocusedUserWheelReward? = null
            // requestReward suspends, so it runs in the VM's own scope and the poll below waits
            // for its result.
            vm.viewModelScope.launch { reward = vm.requestReward(false) }
            idleUntil("the reward") { reward != null }
            assertEquals(AdFocusedUserWheelRewardType.SINGLE_TIME_CARD.type, reward!!.type)
            // A count of 2 means both queued replies were used; any third request would get a 404.
            assertEquals(2, server.served)
            assertEquals(4, vm.config!!.remainDraw)
            assertEquals(AdFocusedUserWheelRewardType.GIFT_BOX.type, vm.nextRewardConfig!!.type)
        }
    }

    @Test
    fun widgetShowsTheStoredBannersAndItsTapOpensSplash() {
        val base = StandIns.start()
        // Three cover URLs are stored under bannerListAppWidget1 to 3, built on the base that
        // StandIns.start returns. No fourth key is stored.
        listOf("t101", "t102", "t103").forEachIndexed { i, id ->
            PreferenceHelper.putString("bannerListAppWidget${i + 1}", "$base/api.example/cover/$id")
        }
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = manager.createWidget(BannerListAppWidgetProvider::class.java, R.layout.appwidget_banner_list)
        val view = manager.getViewFor(widgetId)
        val banners = listOf(R.id.iv_banner1, R.id.iv_banner2, R.id.iv_banner3).map { view.findViewById<ImageView>(it) }
        idleUntil("the banner images") { banners.all { it.drawable is BitmapDrawable } }
        // With no fourth key stored, the fourth slot keeps the default banner mipmap.
        assertEquals(R.mipmap.ic_appwidget_default_banner4,
            shadowOf(view.findViewById<ImageView>(R.id.iv_banner4).drawable).createdFromResId)

        // Clicking the list root fires the widget's click intent; Robolectric records the activity
        // it starts for nextStartedActivity.
        view.findViewById<View>(R.id.ll_banner_list).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertEquals(true, started.getBooleanExtra("fromAppWidget", false))
    }

    @Test
    fun pushTokensAreRecordedAndMessagesOpenSplash() {
        StandIns.start()
        val context = app as AppContext
        // The same payload goes to every receiver; each click must open SplashActivity with the
        // payload's title as pushTitle.
        val message = """{"title":"New template","content":"Come and try it","label":"tpl","pushSource":3}"""
        // nextStartedActivity removes the intent it returns, so each call checks the activity that
        // the latest click started.
        fun openedSplash() = shadowOf(context).nextStartedActivity.let {
            assertEquals(SplashActivity::class.java.name, it.component!!.className)
            assertEquals("New template", it.getStringExtra("pushTitle"))
        }

        MiMessageReceiver().apply {
            onReceiveRegisterResult(context, MiPushCommandMessage("register", listOf("mi-reg"), 0))
            onNotificationMessageClicked(context, MiPushMessage("m1", message, null, null, null))
        }
        openedSplash()
        HuaweiPushRevicer().apply {
            onToken(context, "hw-token", Bundle())
            // Here the payload is wrapped as a one-element JSON array under pushMsg.
            onEvent(context, PushReceiver.Event.NOTIFICATION_OPENED, Bundle().apply { putString("pushMsg", "[$message]") })
        }
        openedSplash()
        MeiZuPushMsgReceiver().apply {
            onRegisterStatus(context, RegisterStatus("mz-id"))
            onNotificationClicked(context, MzPushMessage("New template", "Come and try it", message))
        }
        openedSplash()
        Robolectric.setupService(GAcceptService::class.java).onReceiveClientId(context, "gt-cid")

        // The list keeps the order the tokens were registered in, each paired with its type: Mi 2,
        // Huawei 3, Meizu 4, and GAcceptService's client id 1.
        assertEquals(listOf(2 to "mi-reg", 3 to "hw-token", 4 to "mz-id", 1 to "gt-cid"), context.pushList.map { it.type to it.id })
        // The uploads arrive later, so the test waits for four tokens; pushTokens is looked up by
        // push type.
        idleUntil("the tokens on the push service") { StandIns.backend.pushTokens.size == 4 }
        assertEquals("gt-cid", StandIns.backend.pushTokens[1])
    }

    /** A registration broadcast as MiPush sends it reaches the manifest's MiMessageReceiver, which reports the id. */
    @Test
    fun xiaomiRegistrationBroadcastReportsTheToken() {
        StandIns.start()
        // The command and its arguments are passed as extras; the broadcast goes to the receiver
        // declared in the manifest.
        app.sendBroadcast(Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").putExtra("command", "register").putExtra("commandArguments", "mi-sent"))
        idleUntil("the token on the push service") { StandIns.backend.pushTokens[2] == "mi-sent" }
    }

    /** The app's API server for the wheel: its requests carry no fields, so it answers them in turn. */
    private class WheelServer(vararg replies: String) : AutoCloseable {
        /**
         * A concurrent queue is used because the handler runs on the server's threads, not on the
         * test thread.
         */
        private val queue = ConcurrentLinkedQueue(replies.toList())
        /**
         * Volatile, so the test thread sees the count that the handler thread writes.
         */
        @Volatile var served = 0
        /**
         * Port 0 binds any free loopback port, and a backlog of 0 takes the system default.
         */
        private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                ex.requestBody.readBytes()
                // Only paths under /api.example take a reply. Other paths, and any request made
                // after the queue is empty, get a 404 with {}.
                val body = if (ex.requestURI.path.startsWith("/api.example")) queue.poll()?.also { served++ } else null
                val bytes = (body ?: "{}").toByteArray()
                ex.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            start()
        }

        init {
            // The property is set after the server has started, so the port is already bound.
            System.setProperty(HostSetting.PROPERTY, "http://127.0.0.1:" + server.address.port)
        }

        override fun close() {
            // Stopping at once and clearing the property keeps later tests from reaching a closed
            // port.
            server.stop(0)
            System.clearProperty(HostSetting.PROPERTY)
        }
    }
}
