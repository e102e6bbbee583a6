package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A looping video preview: plays on its own once prepared when auto-play is on, can be muted, and does not start
 * while playing is not allowed (the page is paused).
 */
class TemplatePreviewVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoView(context, attrs) {
    private var canPlay = true
    private var autoPlay = false
    private var mute = false
    private var player: MediaPlayer? = null

    init {
        setOnPreparedListener { mp ->
            player = mp
            mp.isLooping = true
            applyMute()
            if (autoPlay) start()
        }
    }

    fun setCanPlay(canPlay: Boolean) {
        this.canPlay = canPlay
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setMuteMode(mute: Boolean) {
        this.mute = mute
        applyMute()
    }

    override fun start() {
        if (canPlay) super.start()
    }

    fun release() {
        player = null
        stopPlayback()
    }

    private fun applyMute() {
        val volume = if (mute) 0f else 1f
        player?.setVolume(volume, volume)
    }
}
