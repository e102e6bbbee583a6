/*
 * Tests the wallpaper preview page and the video wallpaper service. A tap on the bottom button
 * sends a non-VIP user to VipActivity. Once a VIP login is saved, the same tap starts the system
 * live-wallpaper chooser aimed at NiceVideoWallpaperService. The second test points the wallpaper
 * at a file that does not exist and runs the service's engine through surface creation, visibility
 * and destruction. It has no asserts and fails only if one of those calls throws.
 */
package com.quaronia.finevideo.j3

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.view.SurfaceView
import android.view.View
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.module.wallpaper.NiceWallpaperPreviewActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException
import unnamed.NiceVideoWallpaperService
import unnamed.NiceWallpaperManager
import unnamed.UserVipManager

/**
 * Setting a wallpaper from its preview is for VIP users: others are sent to the VIP page. (The preview's extras share
 * one hidden key, so the path it reads is empty and it always takes the live-wallpaper route.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperPreviewTest {
    @get:Rule val process = AppProcess()

    @Test
    fun onlyVipUsersSetTheWallpaper() {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        NiceWallpaperPreviewActivity.start(opener, "/sdcard/made.mp4")
        // The preview is built from the intent that start issued on the opener, so it gets the
        // extras start wrote.
        val preview = Robolectric.buildActivity(NiceWallpaperPreviewActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()

        preview.findViewById<View>(R.id.cl_btn_bottom).performClick()
        // nextStartedActivity takes the intent off the queue, so the check after the second tap
        // sees only that tap's intent.
        assertEquals(VipActivity::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)

        // The same preview instance is tapped again, so VIP status has to be read at tap time, not
        // when the page was created.
        UserVipManager.saveLoginInfo(LoginResponse().apply { userId = "u1"; vip = 1; vipExpireTime = "2099-01-01 00:00:00" }, true, true)
        preview.findViewById<View>(R.id.cl_btn_bottom).performClick()
        val chooser = shadowOf(preview).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(ComponentName(preview, NiceVideoWallpaperService::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
    }

    @Test
    fun theLiveWallpaperSurvivesAVideoThatIsGone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gone = File(activity.cacheDir, "gone.mp4").path
        NiceWallpaperManager.setWallpaper(gone, true, activity) { }
        // As on a device, a missing file cannot be opened.
        ShadowMediaPlayer.addException(DataSource.toDataSource(gone), IOException("No such file: $gone"))

        // Robolectric creates the service, and onCreateEngine gives the engine the system would
        // drive.
        val engine = Robolectric.setupService(NiceVideoWallpaperService::class.java).onCreateEngine()
        val holder = SurfaceView(activity).holder
        // The engine is driven through the calls a real surface would make, in order: created,
        // visible, destroyed.
        engine.onSurfaceCreated(holder)
        engine.onVisibilityChanged(true)
        engine.onSurfaceDestroyed(holder)
    }
}
