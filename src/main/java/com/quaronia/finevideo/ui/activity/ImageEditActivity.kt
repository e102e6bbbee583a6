/*
 * Lets the user put a caption on a template picture and save the result. onCreate fetches the
 * template's details by the id in the intent and shows its cover. The save button then does the
 * work off the main thread: it draws the caption onto a full-size copy of the cover, writes it out
 * as a PNG and stores a LocalCreation, and finally opens the completed page back on the main
 * thread. templateDetail links the two steps, so saving does nothing until the fetch has
 * succeeded. Subclasses change only creationType, which is stored on the creation and passed on to
 * the next page.
 */
package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.db.LocalCreation
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import java.util.Date
import unnamed.BackgroundExecutor
import unnamed.HttpCallback
import unnamed.StringDecoder

/**
 * The picture editor: shows the chosen template's picture, writes the typed caption onto it and saves the result
 * as a creation of the user, then opens the creation's page. The emoji editor is the same with creation type 2.
 */
open class ImageEditActivity : AppCompatActivity() {
    /**
     * Stored on each saved creation and passed to the completed page; EmojiEditActivity overrides
     * it with 2.
     */
    protected open val creationType: Int = 1
    /**
     * Set only by a successful fetch that carries data; while it is null, save is ignored.
     */
    private var templateDetail: VideoDetailResponse? = null
    /**
     * Lets the background save hand its result back to the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_edit)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.tv_save).setOnClickListener { save() }
        // Without a template id the page still shows, but with no picture, and save never does
        // anything.
        val templateId = intent.getStringExtra(StringDecoder.decode("", "")) ?: return
        RetrofitHelper.postRequest(
            StringDecoder.decode("", ""), VideoDetailRequest(templateId, 1),
            object : HttpCallback<HttpResult<VideoDetailResponse>>() {
                override fun onSuccess(t: HttpResult<VideoDetailResponse>) {
                    // A response without data returns early, which keeps the previous value and
                    // skips loading the picture.
                    templateDetail = t.data ?: return
                    Glide.with(this@ImageEditActivity).load(t.data.coverUrl).into(findViewById(R.id.iv_template))
                }
            })
    }

    private fun save() {
        val template = templateDetail ?: return
        // The caption is read on the main thread, before the background work starts. An empty
        // caption is still saved; it simply draws no text.
        val caption = findViewById<EditText>(R.id.et_caption).text.toString()
        BackgroundExecutor.execute {
            val creation = try {
                makeCreation(template, caption)
            } catch (e: Exception) {
                null
            }
            // Posted to the main thread so that the completed page is started from there.
            mainHandler.post { if (creation != null) openCompleted(creation) }
        }
    }

    /** Draws the caption along the bottom of the template picture and keeps it as a new creation. */
    private fun makeCreation(template: VideoDetailResponse, caption: String): LocalCreation {
        // submit().get() blocks until Glide delivers the bitmap. This is why makeCreation runs
        // only on the background executor.
        val source = Glide.with(this).asBitmap().load(template.coverUrl).submit().get()
        // A mutable ARGB_8888 copy is needed because a Canvas can draw only into a mutable bitmap.
        val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // The text size follows the picture width: an 800 px wide picture gets 100 px text.
            textSize = bitmap.width / 8f
            textAlign = Paint.Align.CENTER
            setShadowLayer(4f, 0f, 0f, Color.BLACK)
        }
        // The x value is the centre because the text is centred on it. The baseline sits one text
        // size above the bottom edge: on an 800×1000 picture with 100 px text, that is y = 900.
        Canvas(bitmap).drawText(caption, bitmap.width / 2f, bitmap.height - paint.textSize, paint)
        // The name includes the current time in milliseconds, so saves made in different
        // milliseconds never overwrite each other.
        val file = File(FileUtils.getDir(), "creation_" + System.currentTimeMillis() + ".png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return LocalCreation().apply {
            title = template.name
            templateId = template.id
            templateLockType = template.templateLockType
            // The explicit this@ImageEditActivity takes the editor's value; the bare name inside
            // apply would refer to the creation's own property.
            this.creationType = this@ImageEditActivity.creationType
            filePath = file.absolutePath
            createDate = Date()
            save()
        }
    }

    private fun openCompleted(creation: LocalCreation) {
        startActivity(Intent(this, ImageMakeCompletedActivity::class.java)
            .putExtra(StringDecoder.decode("", ""), true)
            .putExtra(StringDecoder.decode("", ""), creationType)
            .putExtra(StringDecoder.decode("", ""), creation))
        // Finishing here means back from the completed page does not return to the editor.
        finish()
    }
}
