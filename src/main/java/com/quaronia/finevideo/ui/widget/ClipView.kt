/*
 * An image view whose drawMatrix the user edits by touch: one finger translates it, and a pinch
 * scales it around the fingers' focus. setImageBitmap starts the matrix at a centred fill.
 * cropBitmap redraws the bitmap through a copy of that matrix, rescaled from view size to target
 * size, and writes a PNG on a background thread.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import unnamed.BackgroundExecutor

/**
 * A photo the user moves with one finger and zooms with two inside a fixed frame; cropBitmap saves what the frame
 * shows at the wanted size.
 */
open class ClipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    /**
     * Every change is copied into imageMatrix so the view redraws; cropBitmap reads it too.
     */
    private val drawMatrix = Matrix()
    private var lastX = 0f
    private var lastY = 0f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            drawMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            imageMatrix = drawMatrix
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    /** Shows the picture scaled to fill the frame, centred. */
    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        if (bm == null) return
        // Posted so width and height are read after layout. Example: a 1000x500 bitmap in a
        // 300x300 view gives scale max(0.3, 0.6) = 0.6. That makes a 600x300 image, shifted by
        // (-150, 0).
        post {
            val scale = maxOf(width.toFloat() / bm.width, height.toFloat() / bm.height)
            drawMatrix.setScale(scale, scale)
            drawMatrix.postTranslate((width - bm.width * scale) / 2f, (height - bm.height * scale) / 2f)
            imageMatrix = drawMatrix
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When one of two fingers lifts, the last point moves to the finger that stays, so
                // the next move does not jump.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
            // Only one-finger drags move the picture. During a pinch, the scale detector alone
            // changes the matrix.
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
                drawMatrix.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = drawMatrix
                lastX = event.x
                lastY = event.y
            }
        }
        // Always consumes the event so the rest of the gesture keeps arriving here.
        return true
    }

    /** Renders the framed part of the bitmap at targetWidth x targetHeight into a file; onSaved gets its path. */
    fun cropBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int, onSaved: (String) -> Unit) {
        // A copy, so later touches do not change this crop. The extra scale maps view pixels to
        // output pixels; for example, a 300-wide view with a 600-wide target doubles x.
        // coerceAtLeast(1) avoids a division by zero before layout.
        val matrix = Matrix(drawMatrix).apply {
            postScale(targetWidth.toFloat() / width.coerceAtLeast(1), targetHeight.toFloat() / height.coerceAtLeast(1))
        }
        BackgroundExecutor.execute {
            val output = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
            Canvas(output).drawBitmap(bitmap, matrix, null)
            val file = File(FileUtils.getCacheDirPath(), "clip_" + System.currentTimeMillis() + ".png")
            file.outputStream().use { output.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // onSaved runs on the main thread.
            Handler(Looper.getMainLooper()).post { onSaved(file.absolutePath) }
        }
    }
}
