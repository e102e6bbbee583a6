package com.quaronia.finevideo.j2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.R
import com.quaronia.finevideo.idleUntil
import com.quaronia.finevideo.module.main.template.TemplateFragment
import com.quaronia.finevideo.module.main.template.TemplateListFragment
import com.quaronia.finevideo.module.main.template.adapter.TemplateListAdapter
import com.quaronia.finevideo.ui.activity.MainActivity
import com.quaronia.substitute.product.high.FragmentPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.StandIns

/** The home tabs of the main screen. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    @get:Rule val process = AppProcess()

    @Test
    fun thePhotoTemplatesTabListsTheServersEffects() {
        StandIns.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab must have a view before its pager can take the adapter set below.
        idleUntil("the photo-templates tab") { main.supportFragmentManager.findFragmentByTag("tab2")?.view != null }
        val tab = main.supportFragmentManager.findFragmentByTag("tab2") as TemplateFragment
        // The tab styles its child tabs with Color.parseColor on hidden strings (""), so its own setup of a face
        // icon's page cannot run here: the page goes into its pager as setupFaceIconTabs puts it there.
        tab.faceIconAdapter = FragmentPagerAdapter(tab.childFragmentManager).apply {
            addFragmentWithTitle(TemplateListFragment.newInstance(1, ""), "icon")
        }
        // Only once the pager has its adapter does it add the page and create the page's view,
        // which the wait below looks for.
        tab.requireView().findViewById<ViewPager>(R.id.vp_video_list).adapter = tab.faceIconAdapter
        val page = tab.faceIconAdapter!!.getItem(0) as TemplateListFragment
        // The list's adapter is set once the page has made its view, so the wait covers both.
        idleUntil("the template list") { page.view?.findViewById<RecyclerView>(R.id.rv_list)?.adapter != null }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as TemplateListAdapter
        // The action type and the classify share one hidden argument key: the classify ("") wins, so all effects.
        assertEquals(listOf("e11", "e12", "e21", "e31", "e32", "e61", "e91", "c3"), list.data.map { it.id })
    }
}
