package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.TextureView

/** A full-screen TextureView that shows a video of the given size scaled to fill it, centred and cropped. */
class VideoTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs) {

    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        // Nothing happens before layout or for an unknown video size; call again once both are
        // known.
        if (videoWidth <= 0 || videoHeight <= 0 || width == 0 || height == 0) return
        // The larger ratio fills both sides: a 1080×1920 view and a 1920×1080 video scale to
        // 3413×1920, then crop.
        val scale = maxOf(width.toFloat() / videoWidth, height.toFloat() / videoHeight)
        setTransform(Matrix().apply {
            setScale(videoWidth * scale / width, videoHeight * scale / height, width / 2f, height / 2f)
        })
    }
}
