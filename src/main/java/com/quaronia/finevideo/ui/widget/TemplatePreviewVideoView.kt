package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/** The video of the material preview: loops once started; release stops it. */
class TemplatePreviewVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoView(context, attrs) {

    init {
        // Looping is set on every prepare, so each new video path loops too.
        setOnPreparedListener { it.isLooping = true }
    }

    /**
     * Stops playback; a path must be set again to play.
     */
    fun release() = stopPlayback()
}
