package com.quaronia.finevideo.base

import android.os.Looper
import android.widget.TextView
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.R
import com.quaronia.finevideo.ui.activity.FeedbackTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StandIns
import unnamed.PreferenceHelper

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @get:Rule val process = AppProcess()

    /**
     * A screen with a toolbar title gets the base toolbar layout with that title, and a config key
     * the screen asks again for comes back from the server through the base presenter into the
     * stores.
     */
    @Test
    fun toolbarScreenStoresARefreshedConfig() {
        StandIns.start()
        val activity = Robolectric.buildActivity(FeedbackTypeActivity::class.java).setup().get()
        assertEquals(
            activity.getString(R.string.title_feedback_type),
            activity.findViewById<TextView>(R.id.tv_toolbar_title).text.toString()
        )

        // With the key gone the screen asks the server for it again. The reply is expected to fill
        // the bucket name below.
        activity.removeConfigKey("CLOUD_STORAGE_CONFIG_KEY")
        val deadline = System.currentTimeMillis() + 10_000
        // An empty or missing bucket name means the reply has not been stored yet. The wait allows
        // ten seconds before failing.
        while (PreferenceHelper.getString("aliyunBucketName").isNullOrEmpty()) {
            check(System.currentTimeMillis() < deadline) { "no config reply" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(StandIns.backend.ossBucket, PreferenceHelper.getString("aliyunBucketName"))
    }
}
