/*
 * Covers sign-in, purchases, rewards and account screens against the backend that StandIns starts
 * before each test. signIn is shared by several tests: it requests a code, reads it from the
 * backend's authCodes and logs in, then waits until UserVipManager holds the phone. Server-side
 * effects such as orders, feedback and profile fields are checked on the backend's records. Local
 * state such as VIP status, free quota and the HD export switch is checked through UserVipManager
 * or by opening a fresh activity. UserVipManager is shared process state that tests change with
 * saveLoginInfo, so VIP checks depend on the last login saved.
 */
package com.quaronia.finevideo.j4

import com.quaronia.finevideo.idleUntil
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.EncryptUtils
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.http.service.UpdateApkService
import com.quaronia.finevideo.module.making.VipOrAdUnLockPageActivity
import com.quaronia.finevideo.module.mine.MineActivity
import com.quaronia.finevideo.module.vip.vipcenter.VipCenterActivity
import com.quaronia.finevideo.ui.activity.HistoryCreationActivity
import com.quaronia.finevideo.ui.activity.MainActivity
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.ui.activity.FeedbackActivity
import com.quaronia.finevideo.ui.activity.SettingActivity
import com.quaronia.finevideo.ui.activity.PersonalEdActivity
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.ui.activity.VipActivity
import com.kyleduo.switchbutton.SwitchButton
import com.quaronia.finevideo.ui.widget.dialog.NewVersionDialog
import com.quaronia.finevideo.vm.LoginVM
import com.quaronia.finevideo.utils.FileUtils
import io.reactivex.functions.Consumer
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.baidu.mobads.sdk.api.FullScreenVideoAd
import java.time.Duration
import stub.StandIns
import unnamed.AdTestServer
import unnamed.HttpCallback
import unnamed.UserVipManager
import unnamed.WebUrlBuilder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountAndMoneyTest {
    @get:Rule
    val process = AppProcess()

    @Before
    fun setUp() {
        StandIns.start()
    }

    /** Runs the main looper, where replies arrive, until the condition holds. */

    /** Signs in by phone with the code the backend stand-in issued, through the app's LoginVM. */
    private fun signIn(phone: String) {
        val vm = LoginVM()
        vm.sendCode(phone)
        // The code exists only after the backend has received the send request, so it must be
        // awaited before logging in.
        idleUntil("the auth code") { StandIns.backend.authCodes[phone] != null }
        vm.loginByPhone(phone, StandIns.backend.authCodes[phone]!!)
        // Login is complete once UserVipManager stores a response with this phone.
        idleUntil("the login") { UserVipManager.getLoginResponse()?.phone == phone }
    }

    @Test
    fun loginTakesOnlyTheCodeTheServerIssued() {
        val phone = "13800004321"
        val vm = LoginVM()
        vm.sendCode(phone)
        idleUntil("the auth code") { StandIns.backend.authCodes[phone] != null }
        val code = StandIns.backend.authCodes[phone]!!
        // Picks a code that surely differs from the issued one: if 111111 was issued, 222222 is
        // sent, otherwise 111111.
        vm.loginByPhone(phone, if (code == "111111") "222222" else "111111")
        idleUntil("the refusal") { vm.loginFailed.value != null }
        // A refused login must not store this phone as the current user.
        assertNotEquals(phone, UserVipManager.getLoginResponse()?.phone)

        vm.loginByPhone(phone, code)
        idleUntil("the login") { vm.loginSuccess.value != null }
        val user = UserVipManager.getLoginResponse()!!
        assertEquals(phone, user.phone)
        // The stored access token must be the one the backend holds for this user id.
        assertEquals(StandIns.backend.users[user.userId]!!.accessToken, user.accessToken)
    }

    @Test
    fun aPlanIsChosenAndItsOrderStaysUnpaid() {
        signIn("13800005678")
        val userId = UserVipManager.getLoginResponse()!!.userId
        val intent = Intent(RuntimeEnvironment.getApplication(), VipActivity::class.java).putExtra("key_track_source", "test")
        // Not made visible: the agreement spans' colours are hidden strings, and Color.parseColor("") throws when laid out.
        val activity = Robolectric.buildActivity(VipActivity::class.java, intent).create().start().postCreate(null).resume().get()
        // The page loads its plans asynchronously, and a selected plan marks that the load is
        // done.
        idleUntil("the plans") { activity.vipVM.selectedPlan != null }
        // The payment agreement box is ticked before tapping buy.
        activity.activityBinding.cbPaymentAgreement.isChecked = true
        activity.activityBinding.tvBuy.performClick()
        // First waits for the order to reach the backend, then for the page to finish handling the
        // purchase reply.
        idleUntil("the order") { StandIns.backend.orders.any { it.get("userId").asString == userId } }
        idleUntil("the purchase answer") { !activity.vipVM.orderInProgress }
        val order = StandIns.backend.orders.last { it.get("userId").asString == userId }
        assertEquals(activity.vipVM.selectedPlan!!.commodityId, order.get("commodityId").asString)
        // payStatus 0 leaves the order unpaid, so the page stays open without RESULT_OK and the
        // user is not VIP.
        assertEquals(0, order.get("payStatus").asInt)
        assertFalse(activity.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(UserVipManager.isVip())
    }

    /** The unlock page's position gets the ad servers' full-screen video: closed early it stays locked, watched to the end it unlocks. */
    @Test
    fun aRewardVideoWatchedToTheEndUnlocksTheTemplate() {
        AdTestServer.startSdk(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Taps the watch button repeatedly inside the wait until a dialog is showing, then returns
        // that dialog as the video.
        fun showVideo(page: VipOrAdUnLockPageActivity): Dialog {
            // A tap before the video has loaded only asks the user to wait.
            idleUntil("the video") {
                page.findViewById<android.view.View>(R.id.fl_btn_watch_ad).performClick()
                ShadowDialog.getLatestDialog()?.isShowing == true
            }
            return ShadowDialog.getLatestDialog()
        }
        // startWithSource starts the page for a result from host; its queued intent builds the
        // page, and the video is then shown on it.
        fun watch(): Pair<VipOrAdUnLockPageActivity, Dialog> {
            VipOrAdUnLockPageActivity.startWithSource(host, "test", 1, null)
            val started = shadowOf(host).nextStartedActivityForResult
            val page = Robolectric.buildActivity(VipOrAdUnLockPageActivity::class.java, started.intent).setup().get()
            return page to showVideo(page)
        }
        val (closedEarly, video) = watch()
        // button1 on the video dialog closes it before the video has ended.
        video.findViewById<android.view.View>(android.R.id.button1).performClick()
        idleUntil("the page's message") {
            // The early close must bring up the page's "not finished" toast, found through its
            // message view's text.
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text ==
                closedEarly.getString(R.string.ad_has_not_watch_finished_cannot_use)
        }
        assertFalse(closedEarly.isFinishing)
        // A new video on the same page, watched to the end, unlocks it.
        showVideo(closedEarly)
        // Advancing the main looper by the video's full length lets it play to the end, which sets
        // RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FullScreenVideoAd.VIDEO_LENGTH_MS))
        assertEquals(Activity.RESULT_OK, shadowOf(closedEarly).resultCode)

        // A second, fresh page has its first video played to the end, which finishes the page with
        // RESULT_OK.
        val (watched, _) = watch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FullScreenVideoAd.VIDEO_LENGTH_MS))
        assertTrue(watched.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(watched).resultCode)
    }

    @Test
    fun theHdExportSettingIsKeptForVipAndOpensTheVipPageOtherwise() {
        // A non-VIP user: vip 0 and no expiry time.
        val login = LoginResponse().apply { userId = "u7"; phone = "13800007777"; vip = 0; vipExpireTime = "" }
        UserVipManager.saveLoginInfo(login, true, true)
        val free = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val freeSwitch = free.findViewById<SwitchButton>(R.id.sb_export_720p)
        // For a free user the tap leaves the switch off and opens VipActivity instead.
        freeSwitch.performClick()
        assertFalse(freeSwitch.isChecked)
        assertEquals(VipActivity::class.java.name, shadowOf(free).nextStartedActivity.component!!.className)

        login.vip = 1
        login.vipExpireTime = "2099-01-01 00:00:00"
        UserVipManager.saveLoginInfo(login, true, true)
        val first = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // After the VIP login is saved, the page opens with HD export on.
        assertTrue(first.findViewById<SwitchButton>(R.id.sb_export_720p).isChecked)
        first.findViewById<SwitchButton>(R.id.sb_export_720p).performClick()
        // A new page starting off shows that the first page's tap was stored, not only shown.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertFalse(again.findViewById<SwitchButton>(R.id.sb_export_720p).isChecked)
        // Turned on and off again on one page, it stays off.
        again.findViewById<SwitchButton>(R.id.sb_export_720p).performClick()
        // Second tap: on, then off again on the same page.
        again.findViewById<SwitchButton>(R.id.sb_export_720p).performClick()
        assertFalse(Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            .findViewById<SwitchButton>(R.id.sb_export_720p).isChecked)
    }

    @Test
    fun feedbackIsSentAndStoredByTheServer() {
        signIn("13800006543")
        val userId = UserVipManager.getLoginResponse()!!.userId
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val types = activity.findViewById<RecyclerView>(R.id.rv_type)
        idleUntil("the feedback types") { types.childCount > 0 }
        // The second feedback type is chosen, and the backend later records its feedbackType as
        // "2".
        types.getChildAt(1).findViewById<android.view.View>(R.id.tv_question).performClick()
        activity.findViewById<EditText>(R.id.et_feedback_content).setText("做出来的视频没有声音")
        // The contact field is prefilled with the signed-in phone.
        assertEquals("13800006543", activity.findViewById<EditText>(R.id.ed_feedback_contact).text.toString())
        activity.findViewById<android.view.View>(R.id.btn_feedback_commit).performClick()
        idleUntil("the stored feedback") { StandIns.backend.feedback.any { it.get("userId").asString == userId } }
        val stored = StandIns.backend.feedback.last { it.get("userId").asString == userId }
        assertEquals("2", stored.get("feedbackType").asString)
        assertEquals("做出来的视频没有声音", stored.get("content").asString)
        // After a successful send the page closes itself.
        idleUntil("the page to close") { activity.isFinishing }
    }

    @Test
    fun theMinePageFromTheHomeTabShowsTheUserAndOpensItsEntries() {
        signIn("13800009999")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = main.findViewById<android.view.ViewGroup>(R.id.ll_main_tabs)
        idleUntil("the home tabs") { bar.childCount == 3 }
        bar.getChildAt(2).performClick() // the cut-out tab, MainVM's third, carries the mine button
        idleUntil("the cut-out tab") { main.findViewById<android.view.View>(R.id.iv_btn_mine) != null }
        main.findViewById<android.view.View>(R.id.iv_btn_mine).performClick()
        val mine = Robolectric.buildActivity(MineActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The expected nickname ends in 9999, the last four digits of the signed-in phone.
        assertEquals("用户9999", mine.findViewById<TextView>(R.id.tv_mine_nickname).text.toString())
        mapOf(R.id.ll_mine_user to PersonalEdActivity::class.java, R.id.tv_mine_history to HistoryCreationActivity::class.java,
            R.id.tv_mine_vip_center to VipCenterActivity::class.java, R.id.tv_mine_feedback to FeedbackActivity::class.java,
            R.id.tv_mine_setting to SettingActivity::class.java).forEach { (entry, screen) ->
            mine.findViewById<android.view.View>(entry).performClick()
            // Each click is checked before the next, and nextStartedActivity takes one intent off
            // the queue, so the pairs cannot mix.
            assertEquals(screen.name, shadowOf(mine).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun theVipCentreShowsTheMembershipAndOpensThePurchase() {
        UserVipManager.saveLoginInfo(LoginResponse().apply {
            userId = "u8"; nickname = "小雨"; vip = 1; vipExpireTime = "2099-01-01 00:00:00"; vipExpireDay = 30
        }, true, true)
        val app = RuntimeEnvironment.getApplication()
        val centre = Robolectric.buildActivity(VipCenterActivity::class.java, Intent(app, VipCenterActivity::class.java)).setup().get()
        assertEquals("小雨", centre.findViewById<TextView>(R.id.tv_nickname).text.toString())
        // The expiry text shows vipExpireDay, which is set to 30 in the saved login.
        assertEquals("VIP expires in 30 days", centre.findViewById<TextView>(R.id.tv_vip_expire_time).text.toString())
        centre.findViewById<android.view.View>(R.id.tv_upgrade_vip).performClick()
        val purchase = shadowOf(centre).nextStartedActivityForResult
        assertEquals(VipActivity::class.java.name, purchase.intent.component!!.className)
        // The purchase page is started for a result with request code 1009.
        assertEquals(1009, purchase.requestCode)
    }

    @Test
    fun theEditedProfileIsSavedOnTheServer() {
        // Opened before signing in: with a user the screen first asks NetworkUtils2, whose service name is hidden
        // (getSystemService("") gives null and the cast throws).
        val activity = Robolectric.buildActivity(PersonalEdActivity::class.java).setup().get()
        signIn("13800003456")
        // The backend's own user record is checked below, not the app's copy.
        val user = StandIns.backend.users[UserVipManager.getLoginResponse()!!.userId]!!
        activity.findViewById<TextView>(R.id.tv_mine_nike).text = "小雨"
        activity.findViewById<EditText>(R.id.et_mine_des).setText("喜欢做表情包")
        activity.findViewById<android.view.View>(R.id.iv_mine_ok).performClick()
        // Waits until the backend's record gets a non-empty description, which marks that the save
        // has arrived.
        idleUntil("the saved profile") { user.describe.isNotEmpty() }
        assertEquals("喜欢做表情包", user.describe)
        assertEquals("小雨", user.nickname)
    }

    @Test
    fun updateIsFoundOfferedAndDownloaded() {
        var config: CheckVersionResponse.Config? = null
        RetrofitHelper.instance.post(WebUrlBuilder.appUpdate, BaseRequestData(),
            object : HttpCallback<HttpResult<CheckVersionResponse>>() {
                override fun onSuccess(t: HttpResult<CheckVersionResponse>) {
                    // config is set only when the server reports an update; any error is rethrown
                    // by the Consumer.
                    if (t.data.isUpdateFlag) config = t.data.config
                }
            }, Consumer { throw it })
        idleUntil("the version check") { config != null }
        val newVersion = config!!

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = NewVersionDialog(activity, newVersion, "", object : NewVersionDialog.Listener {
            override fun onNewVersionAction(isForceUpdate: Boolean) = Unit
            override fun startApkUpdate() {
                // The update button leads here, starting UpdateApkService with the new version's
                // intent.
                activity.startService(UpdateApkService.intent(activity, newVersion))
            }
        })
        dialog.showPopupWindow()
        shadowOf(Looper.getMainLooper()).idle()
        dialog.contentView.findViewById<android.view.View>(R.id.tv_new_version_update).performClick()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // Robolectric only records started services, so the recorded intent is used to create the
        // service and deliver its start command by hand.
        Robolectric.buildService(UpdateApkService::class.java, started).create().startCommand(0, 1)
        val apk = File(FileUtils.getApkPath(newVersion.versionName!!))
        idleUntil("the download") { apk.isFile }
        // The downloaded file's MD5 must match apkMd5 from the version config.
        assertEquals(newVersion.apkMd5, EncryptUtils.encryptMD5File2String(apk))
    }

    @Test
    fun expiredVipIsNotVipAndVipFeaturesNeedAPhone() {
        val login = LoginResponse().apply {
            userId = "u1"
            phone = "13800001234"
            vip = 0
            vipExpireTime = "2020-01-01 00:00:00"
        }
        // With vip 0 and an expiry in the past, neither VIP status nor VIP features are granted.
        UserVipManager.saveLoginInfo(login, true, true)
        assertFalse(UserVipManager.isVip())
        assertFalse(UserVipManager.canUseVipFeature())

        login.vip = 1
        login.vipExpireTime = "2099-01-01 00:00:00"
        UserVipManager.saveLoginInfo(login, true, true)
        assertTrue(UserVipManager.isVip())
        assertTrue(UserVipManager.canUseVipFeature())

        login.phone = ""
        UserVipManager.saveLoginInfo(login, true, true)
        // A VIP login with an empty phone keeps VIP status but loses VIP features.
        assertFalse(UserVipManager.canUseVipFeature())
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun freeQuotaRunsOutAndIsNotSpentWhenTheServerFails() {
        UserVipManager.setRemainingCount(1)
        assertTrue(UserVipManager.hasRemainingCount())
        // The server does not take this request (its path is hidden), so nothing is spent.
        val left = GlobalScope.async(Dispatchers.Unconfined) { UserVipManager.consumeFreeCount() }
        // Dispatchers.Unconfined starts consumeFreeCount on this thread; the main looper is then
        // run until the call completes.
        idleUntil("the consume reply") { left.isCompleted }
        // A remaining count of 1 shows that the failed request spent nothing.
        assertEquals(1, left.getCompleted())
        UserVipManager.setRemainingCount(0)
        // A count of zero means no quota is left.
        assertFalse(UserVipManager.hasRemainingCount())
    }
}
