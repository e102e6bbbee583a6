/*
 * Robolectric tests follow the app's start: the splash agreement popup, guest sign-in,
 * MainActivity with its home tabs, the agreement links, and the new-version dialog. Tests call
 * StandIns.start() to bring up the backend and then wait with idleUntil. signedInAsGuest checks
 * the stored token against the users in StandIns.backend.
 */
package com.quaronia.finevideo.module.splash

import com.quaronia.finevideo.idleUntil
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.main.main.vm.MainVM
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.ui.activity.CommonWebActivity
import com.quaronia.finevideo.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.StandIns
import unnamed.AdStateManager
import unnamed.AppConstants
import unnamed.PreferenceHelper
import unnamed.UserVipManager
import unnamed.WebUrlBuilder

/** The start: AppContext, the launcher's agreement dialog, then the main screen with its home tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule val process = AppProcess()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Throws if no popup window has been shown, so it is only called after a popup is expected.
     */
    private fun popupView(id: Int): View = shadowOf(app).latestPopupWindow!!.contentView.findViewById(id)

    /** The signed-in user's token is one the backend stand-in issued to a device (guest) sign-in. */
    private fun signedInAsGuest() = UserVipManager.isLoggedIn() && StandIns.backend.users.values.any {
        // Compares against the token stored under userTokenKey, so a sign-in that did not save its
        // token fails this check.
        it.registerType == 0 && it.accessToken == PreferenceHelper.getString(AppConstants.userTokenKey)
    }

    @Test
    fun agreeingOnTheSplashSignsTheDeviceInAndOpensMainWithItsHomeTabs() {
        StandIns.start()
        assertTrue(app is AppContext)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val agree = popupView(R.id.tv_agree)
        // Nothing may start before the agree click, so this is checked first.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        agree.performClick()

        // peek leaves the intent in place for the nextStartedActivity read below.
        idleUntil("the main screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(signedInAsGuest())
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The started intent is passed in, so MainActivity gets the same extras as in the real
        // start.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<LinearLayout>(R.id.ll_main_tabs)
        idleUntil("the home tabs") { tabs.childCount > 0 && main.supportFragmentManager.fragments.isNotEmpty() }
    }

    @Test
    fun theAgreementLinksOpenTheirPages() {
        // No StandIns.start here: the links need only the popup and WebUrlBuilder.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Both expected URLs are built from the current channel, the same one the popup's links
        // use.
        val channel = AdStateManager.getCurrentChannel()
        mapOf(R.id.tv_service_protocol to WebUrlBuilder.buildUserAgreementUrl(channel),
            R.id.tv_privacy_protocol to WebUrlBuilder.buildPrivacyPolicyUrl(channel)).forEach { (link, url) ->
            popupView(link).performClick()
            // Each read removes its intent, so the second link's check sees only its own started
            // page.
            val page = shadowOf(app).nextStartedActivity
            assertEquals(CommonWebActivity::class.java.name, page.component!!.className)
            assertEquals(url, page.getStringExtra(CommonWebActivity.EXTRA_URL))
        }
    }

    /** The home signs a guest in when nobody is, and offers the new version its check posts. */
    @Test
    fun theHomeSignsAGuestInAndOffersANewVersion() {
        StandIns.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil("the guest sign-in") { signedInAsGuest() }
        // postValue delivers on the main looper, so the dialog can only appear once idleUntil runs
        // it.
        ViewModelProvider(main)[MainVM::class.java].versionConfigLiveData.postValue(CheckVersionResponse.Config().apply {
            // The download URL is built on StandIns.base, like the rest of the backend paths.
            versionName = "1.0.2"; size = "30M"; downUrl = StandIns.base + "/api.example/apk/finevideo-1.0.2.apk"
        })
        idleUntil("the new-version dialog") {
            shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(R.id.tv_new_version_update)?.isShown == true
        }
    }
}
