package com.quaronia.finevideo.j3

import com.quaronia.finevideo.idleUntil
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.module.completed.CompletedActivity
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.preview.TemplatePreviewActivity
import com.quaronia.finevideo.ui.activity.ChangeFaceActivity
import com.quaronia.finevideo.ui.activity.MediaIndex
import com.quaronia.finevideo.ui.activity.SelectPicActivity
import com.quaronia.finevideo.ui.widget.dialog.BuyVipCancelDialog
import com.quaronia.util.NiceFileUtils
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.AdTestServer
import unnamed.StringDecoder
import unnamed.UserVipManager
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

/**
 * Results and media: the emoji maker (categories and templates from the server, a caption written on a template, the
 * emoji kept and shown), the template preview (saved to the gallery; buying stays unpaid) and cropping a photo.
 */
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

    private val app get() = RuntimeEnvironment.getApplication()

    private fun picture(name: String, width: Int, height: Int) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Opens the preview of a made picture as the making page starts it. Its three extras share one hidden key, so the
     * two flags put after the made info overwrite it: the info is put back under that key, the flags read false.
     */
    private fun openPreview(made: File): TemplatePreviewActivity {
        StandIns.start()
        val info = Gson().toJson(FaceMakingInfo("古风仙侠", "t101", 2, 0, 0, "mt_101", "at_1", "", "", "", "t101", "",
            emptyList(), 0 to 0, emptyList(), false, privateOutputFilePath = made.path))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TemplatePreviewActivity.start3(host, info, false, false, 1)
        val intent = shadowOf(host).nextStartedActivity.putExtra(TemplatePreviewActivity.EXTRA_TEMPLATE_PATH, info)
        return Robolectric.buildActivity(TemplatePreviewActivity::class.java, intent).setup().get()
    }

    /** A VIP user, who saves without a reward ad whatever the ad SDK's state. */
    @Test
    fun aPreviewIsSavedToTheGallery() {
        UserVipManager.saveLoginInfo(LoginResponse().apply { userId = "u1"; vip = 1; vipExpireTime = "2099-01-01 00:00:00" }, true, true)
        // On a device the public DCIM folder lies under the storage root; in Robolectric it does not, so the folder
        // that the save creates is not the one it writes to.
        File(NiceFileUtils.getDcimAppDirPath()).mkdirs()
        val made = picture("made.png", 60, 80)
        val preview = openPreview(made)
        preview.findViewById<View>(R.id.tv_save).performClick()
        idleUntil("the completed page") { shadowOf(preview).peekNextStartedActivity() != null }
        assertEquals(CompletedActivity::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)
        val saved = File(preview.viewModel.previewFilePath)
        assertTrue(saved.path != made.path)
        assertArrayEquals(made.readBytes(), saved.readBytes())
    }

    @Test
    fun buyingFromThePreviewLeavesTheUserUnpaid() {
        AdTestServer.startSdk(app) // the purchase service comes with the ad SDK
        val preview = openPreview(picture("made.png", 60, 80))
        preview.findViewById<View>(R.id.lav_redpackage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.lav_background).performClick()
        assertTrue((ShadowDialog.getLatestDialog() as BuyVipCancelDialog).isShowing)
        assertFalse(UserVipManager.isVip())
        assertFalse(preview.viewModel.isPaidUser)
    }

    /** Nothing in the app starts the crop page: it is given the photo alone (its size extras share the photo's hidden key). */
    @Test
    fun aPhotoIsCroppedToTheTemplateSizeThenPicked() {
        val photo = picture("me.png", 1200, 900)
        val crop = Robolectric.buildActivity(ChangeFaceActivity::class.java,
            Intent(app, ChangeFaceActivity::class.java).putExtra(StringDecoder.decode("", ""), photo.path)).setup().get()
        idleUntil("the photo in the clip") { crop.sourceBitmap != null }
        crop.findViewById<View>(R.id.btn_select_pic).performClick()
        idleUntil("the picker") { shadowOf(crop).peekNextStartedActivity() != null }
        assertEquals(SelectPicActivity::class.java.name, shadowOf(crop).nextStartedActivity.component!!.className)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(crop.picturePath, bounds)
        assertEquals(544 to 960, bounds.outWidth to bounds.outHeight)
    }

    /** On the picker, the photo list pulled up a little and flung upwards carries the crop area all the way away. */
    @Test
    fun aPhotoListFlungUpHidesTheCropArea() {
        MediaIndex.pictures = listOf(picture("beach.png", 60, 80))
        Robolectric.setupContentProvider(MediaIndex::class.java, MediaStore.AUTHORITY)
        val picker = Robolectric.buildActivity(SelectPicActivity::class.java).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rv_list)
        idleUntil("the photos") { (list.adapter?.itemCount ?: 0) > 0 }
        fun touch(action: Int, time: Long, y: Float) =
            list.dispatchTouchEvent(MotionEvent.obtain(0, time, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0, 300f)
        touch(MotionEvent.ACTION_MOVE, 10, 270f)
        touch(MotionEvent.ACTION_UP, 20, 240f)
        assertEquals(picker.findViewById<View>(R.id.fl_content).height, picker.findViewById<View>(R.id.coordinator_layout).scrollY)
    }
}
