package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The photo under the crop frame of the picture picker: moved and zoomed like ClipView; the frame view over it
 * turns see-through while the photo is being moved, so the whole photo shows.
 */
class CopeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ClipView(context, attrs) {
    private var alphaView: View? = null

    fun setAlpahView(view: View) {
        alphaView = view
    }

    fun setImageFromFilePath(bitmap: Bitmap) = setImageBitmap(bitmap)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // The frame dims on down and is restored on up or cancel, so a cancelled gesture does
            // not leave it dimmed.
            MotionEvent.ACTION_DOWN -> alphaView?.alpha = 0.3f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> alphaView?.alpha = 1f
        }
        // Events still reach ClipView for panning and zooming.
        return super.onTouchEvent(event)
    }
}
