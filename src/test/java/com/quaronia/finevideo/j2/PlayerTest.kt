package com.quaronia.finevideo.j2

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.idleUntil
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.aieffect.imageanimation.AIEffectImageAnimationEditActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.widget.paly.DesPlayView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.StandIns
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    @get:Rule
    val process = AppProcess()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandIns.start()
    }

    /**
     * The photo-animation edit screen, opened with the extras AIEffectLauncher sends, plays the made video in its
     * DesPlayView to the end and starts it again. The made video is set where the VM's generation keeps its file (the
     * generation itself reads the photo from a path kept under a hidden key, empty here), then the kept result is shown
     * again as a tap on a style with a cached result does. (FullPlayActivity can't be the way in: HistoryCreationActivity puts the video id, cover and creation
     * id under one hidden key, so the page asks the play auth of the creation's id, which no server knows.)
     */
    @Test
    fun theAnimationScreenPlaysItsVideoToTheEndAndReplays() {
        // Only the photo's path and size are read here; its pixels do not matter.
        val photo = File(app.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // These keys are the ones AIEffectLauncher sends. The LocalFile key is the same one
        // PhotoJobsTest reads.
        val intent = Intent(app, AIEffectImageAnimationEditActivity::class.java)
            .putExtra("+0JkOnDqQnjy\n", LocalFile(photo.path, photo.length(), 0L))
            .putExtra("7eolwhiwhw3g6Tn+DYasGufsN8IQt74H\n", AIEffectTrackInfo(0, "5", "", ""))
        // Only create is run here, so the style list can be taken out of layout before start and
        // the first layout.
        val controller = Robolectric.buildActivity(AIEffectImageAnimationEditActivity::class.java, intent).create()
        // The style list is kept out of layout: its items' border colours are hidden strings, empty here.
        controller.get().binding.rvCartoonType.visibility = View.GONE
        // The rest of the lifecycle is run by hand, the steps setup would have run together.
        val activity = controller.start().postCreate(null).resume().visible().get()
        val player = activity.binding.desPlayer
        val video = File(app.cacheDir, "made.mp4").apply { writeBytes(ByteArray(16)) }
        // The result is set before the empty item is prepared, so preparing it shows this file as
        // a cached result would be shown.
        activity.viewModel.resultImage = video.path
        activity.viewModel.prepareClassifyItem(activity.viewModel.createEmptyItem())
        var replays = 0
        player.setOnReplayListener(object : DesPlayView.OnReplayListener {
            override fun onReplay() {
                replays++
            }
        })

        idleUntil("the video playing") { player.isPlayingNow() }
        assertEquals(View.VISIBLE, player.visibility)
        // The seek bar's maximum is taken as the video's length.
        val length = player.mBottomView!!.mSeekBar!!.max.toLong()
        assertTrue(length > 0)
        val started = player.getCurrentPosition().toLong()
        // The paused looper's clock is moved on by half the length, and the player's position is
        // expected to follow it exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(length / 2))
        // For example, with a length of 10000 and a start of 0, the position reads 5000.
        assertEquals(started + length / 2, player.getCurrentPosition().toLong())
        assertEquals(0, replays)

        // Past the end: completed, the replay listener told, and playing again from the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(length - started - length / 2 + 1000))
        // With those numbers the idle above moves 10000 − 0 − 5000 + 1000 = 6000 ms, one second
        // past the end: one replay.
        assertEquals(1, replays)
        assertTrue(player.isPlayingNow())
        // Playing again from the start, at most about a second in after the end, so below 1500.
        assertTrue(player.getCurrentPosition() < 1500)
    }
}
