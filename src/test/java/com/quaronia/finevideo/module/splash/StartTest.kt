package com.quaronia.finevideo.module.splash

import com.quaronia.finevideo.idleUntil
import android.view.View
import android.widget.LinearLayout
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.R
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

/** The start: AppContext, the launcher's agreement dialog, then the main screen with its home tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule val process = AppProcess()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun agreeingOnTheSplashOpensMainWithItsHomeTabs() {
        StandIns.start()
        assertTrue(app is AppContext)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val agree = shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.tv_agree)
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        agree.performClick()

        idleUntil("the main screen") { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<LinearLayout>(R.id.ll_main_tabs)
        idleUntil("the home tabs") { tabs.childCount > 0 && main.supportFragmentManager.fragments.isNotEmpty() }
    }
}
