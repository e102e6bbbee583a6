package com.quaronia.finevideo.j2

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.R
import com.quaronia.finevideo.idleUntil
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import com.quaronia.finevideo.ui.activity.VideoClassifyActivity
import com.quaronia.finevideo.ui.adapter.VideoListAdapter
import android.view.View
import org.junit.Assert.assertEquals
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
import stub.StandIns

/** Browsing the video templates: a classify's list from the server, a tap into the template detail. */
@RunWith(RobolectricTestRunner::class)
class BrowsingTest {
    @get:Rule
    val process = AppProcess()

    @Before
    fun setUp() {
        StandIns.start()
    }

    @Test
    fun aClassifyListsItsTemplatesFromTheServerAndATapOpensTheDetail() {
        // The screen's extras share the one hidden key: the classify id is also its source tag.
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoClassifyActivity::class.java).putExtra("", "c1")
        val activity = Robolectric.buildActivity(VideoClassifyActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.video_list)
        val adapter = list.adapter as VideoListAdapter
        // Waiting for the holder at position 1 as well as for data, since the tap below needs that
        // row laid out.
        idleUntil("the classify's templates") { adapter.data.isNotEmpty() && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("t101", "t102", "t103"), adapter.data.map { it.id })
        // Free templates (no tag) show no VIP badge.
        assertTrue(adapter.data.all { it.tag.isNullOrEmpty() })
        // Only rows 0 and 1 are checked; the wait above made sure row 1 has a holder.
        for (i in 0..1) assertNotEquals("the VIP badge of free template $i", View.VISIBLE, list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.iv_tag_vip).visibility)

        // Row 1 is t102, the second template of the list.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, detail.component?.className)
        // Of the extras put under the one hidden key the last stands: the tapped template's place in the pager's list.
        assertEquals(1, detail.getIntExtra("", -1))
    }
}
