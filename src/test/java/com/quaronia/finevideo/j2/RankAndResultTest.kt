/*
 * Checks two result screens against the backend that StandIns starts before each test. The ranking
 * screen orders templates by how often they were made, as set in makeCounts, and opens a detail
 * page for a tapped row. The completed-video screen copies the made file to the album and records
 * the copy's path on the file's UploadVideo row. It also shows an export tip and fills a
 * recommendation list. Replies arrive asynchronously, so each check first runs the main looper
 * through idleUntil until the screen's state is there.
 */
package com.quaronia.finevideo.j2

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.R
import com.quaronia.finevideo.idleUntil
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.mvp.presenter.RankPresenter
import com.quaronia.finevideo.ui.activity.RankDesActivity
import com.quaronia.finevideo.ui.activity.VideoMakeCompletedActivity
import com.quaronia.finevideo.ui.adapter.VideoListAdapter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.StandIns
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RankAndResultTest {
    @get:Rule
    val process = AppProcess()

    @Before
    fun setUp() {
        StandIns.start()
    }

    @Test
    fun rankingListsTemplatesByUseAndOpensTheTappedOne() {
        // t202 is made more often (7) than t103 (3), so the ranking must put t202 first with rank
        // 1 and t103 second with rank 2.
        StandIns.backend.makeCounts["t202"] = 7
        StandIns.backend.makeCounts["t103"] = 3
        // The category's colour is a hidden string: Color.parseColor("") throws in initData once the
        // layout is set, before the screen's own presenter is attached, so a presenter is attached here.
        val controller = Robolectric.buildActivity(RankDesActivity::class.java, Intent().putExtra("", ""))
        // runCatching keeps the exception thrown during setup from ending the test, so the
        // half-set-up activity can still be driven by hand.
        runCatching { controller.setup() }
        val activity = controller.get()
        // Once its view is attached, this presenter hands the ranking to the activity, which
        // builds its adapter; the wait below holds until that adapter exists.
        RankPresenter().apply { attachView(activity) }.loadData("")
        idleUntil("the ranking") { activity.adapter != null }

        val adapter = activity.adapter!!
        assertEquals(listOf("t202", "t103"), adapter.data.take(2).map { it.id })
        assertEquals(listOf(1, 2), adapter.data.take(2).map { it.rank })
        // Checks that the adapter was also installed on rv_list, and not only stored in the
        // activity's field.
        assertEquals(adapter, activity.findViewById<RecyclerView>(R.id.rv_list).adapter)

        // Position 1 is the t103 row. The listener is called directly rather than through a real
        // tap, and the started intent is compared by its class name string.
        activity.onItemChildClick(adapter, null, 1)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.quaronia.finevideo.module.detail.video.VideoDetailActivity", started.component?.className)
    }

    @Test
    fun resultPageSavesTheMadeVideoToTheAlbumAndListsRecommendations() {
        // 2048 bytes cycling through every byte value, so the byte-for-byte comparison below would
        // catch a truncated or re-encoded copy.
        val made = File(RuntimeEnvironment.getApplication().cacheDir, "made.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The screen must update this row, found again by filePath, by setting
        // albumNoWaterMaskFilePath on it.
        UploadVideo().apply { filePath = made.path; templateId = "t101" }.save()
        val detail = VideoDetailModel().apply { templateId = "t101"; outputPath = made.path }
        val activity = Robolectric.buildActivity(
            VideoMakeCompletedActivity::class.java, Intent().putExtra("", detail)
        ).setup().get()

        // single() fails if the screen inserted a second row for the same path instead of updating
        // the first one.
        fun record() = LitePal.where("filePath=?", made.path).find(UploadVideo::class.java).single()
        idleUntil("the album copy") { record().albumNoWaterMaskFilePath != null }
        assertArrayEquals(made.readBytes(), File(record().albumNoWaterMaskFilePath!!).readBytes())
        idleUntil("the export tip") { activity.findViewById<TextView>(R.id.tv_export_tip).visibility == View.VISIBLE }
        // recommended next: the other templates, those of the made one's category first
        val list = activity.findViewById<RecyclerView>(R.id.rv_bottom).adapter as VideoListAdapter
        idleUntil("the recommendations") { list.data.isNotEmpty() }
        // The made template, t101, must not lead the list; t102 and t103 come first.
        assertEquals(listOf("t102", "t103"), list.data.take(2).map { it.id })
    }
}
