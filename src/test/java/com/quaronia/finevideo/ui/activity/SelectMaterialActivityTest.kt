package com.quaronia.finevideo.ui.activity

import com.quaronia.finevideo.idleUntil
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.AppProcess
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import unnamed.StringDecoder

/** Picking a photo: the media store's pictures show in the grid, and a tapped one comes back as a LocalFile. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectMaterialActivityTest {
    @get:Rule val process = AppProcess()

    @Test
    fun pickedPhotoReturnsAsLocalFile() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.getExternalFilesDir("Pictures"), "beach.png")
        photo.parentFile!!.mkdirs()
        photo.outputStream().use {
            Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        MediaIndex.pictures = listOf(photo)
        Robolectric.setupContentProvider(MediaIndex::class.java, MediaStore.AUTHORITY)

        val activity = Robolectric.buildActivity(
            SelectMaterialActivity::class.java,
            Intent(app, SelectMaterialActivity::class.java).putExtra(StringDecoder.decode("", ""), 10)
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        idleUntil { list.adapter!!.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.iv_pic).performClick()

        idleUntil { activity.isFinishing }
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = result.getSerializableExtra(StringDecoder.decode("", "")) as LocalFile
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(picked.path, bounds)
        assertEquals(600 to 800, bounds.outWidth to bounds.outHeight)
    }
}

/** The device's media index for the test: the pictures it lists, one row each, as the media store answers. */
class MediaIndex : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply {
            pictures.forEach { file ->
                addRow(projection!!.map {
                    when (it) {
                        MediaStore.Images.Media.DATA -> file.path
                        MediaStore.Images.Media.SIZE -> file.length()
                        MediaStore.Images.Media.DATE_MODIFIED -> file.lastModified() / 1000
                        else -> file.parentFile!!.name
                    }
                })
            }
        }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        var pictures: List<java.io.File> = emptyList()
    }
}
