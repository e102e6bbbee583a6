package com.quaronia.finevideo.j3

import com.quaronia.finevideo.idleUntil
import android.graphics.BitmapFactory
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.db.LocalCreation
import com.quaronia.finevideo.ui.activity.EmojiEditActivity
import com.quaronia.finevideo.ui.activity.ExpressionCollectionActivity
import com.quaronia.finevideo.ui.activity.ImageMakeCompletedActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.StandIns

/** The emoji maker: categories and templates from the server, a caption written on a template, the emoji kept and shown. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmojiMakerTest {
    @get:Rule val process = AppProcess()

    @Test
    fun emojiIsMadeFromATemplateAndListed() {
        StandIns.start()
        val collection = Robolectric.buildActivity(ExpressionCollectionActivity::class.java).setup().get()
        val pager = collection.findViewById<ViewPager>(R.id.vp_video_list)
        idleUntil("the categories") { (pager.adapter?.count ?: 0) > 0 }
        val list = { collection.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rv_list) } }
        idleUntil("the templates") { (list()?.adapter?.itemCount ?: 0) > 0 }
        list()!!.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val editIntent = shadowOf(collection).nextStartedActivity
        assertEquals(EmojiEditActivity::class.java.name, editIntent.component!!.className)
        val editor = Robolectric.buildActivity(EmojiEditActivity::class.java, editIntent).setup().get()
        editor.findViewById<EditText>(R.id.et_caption).setText("Hi")
        idleUntil("the template") { editor.findViewById<android.widget.ImageView>(R.id.iv_template).drawable != null }
        editor.findViewById<android.view.View>(R.id.tv_save).performClick()
        idleUntil("the made emoji") { shadowOf(editor).peekNextStartedActivity() != null }

        val creations = LitePal.where("creationType = ?", "2").find(LocalCreation::class.java)
        assertEquals(1, creations.size)
        assertEquals(2, creations[0].creationType)
        assertEquals(true, BitmapFactory.decodeFile(creations[0].filePath) != null)
        val completedIntent = shadowOf(editor).nextStartedActivity
        assertEquals(ImageMakeCompletedActivity::class.java.name, completedIntent.component!!.className)
        val completed = Robolectric.buildActivity(ImageMakeCompletedActivity::class.java, completedIntent).setup().get()
        assertEquals(false, completed.isFinishing)
    }
}
