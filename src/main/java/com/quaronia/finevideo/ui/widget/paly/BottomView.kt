/*
 * A frame over a player that shows a centred play button or spinner according to the given
 * PlayState. Any tap on the frame goes to one optional listener. The view does not change its own
 * state; callers must call setPlayState after playback changes.
 */
package com.quaronia.finevideo.ui.widget.paly

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.quaronia.finevideo.R

/**
 * The overlay of a list item's player: a play button while not playing, a spinner while loading,
 * nothing while playing. A tap anywhere on it toggles playback.
 */
class BottomView(context: Context) : FrameLayout(context) {

    enum class PlayState { NotPlaying, Playing, Loading }

    interface OnPlayStateClickListener {
        fun onPlayStateClick()
    }

    private var onPlayStateClickListener: OnPlayStateClickListener? = null
    private val playButton = ImageView(context).apply { setImageResource(R.drawable.ic_play_full) }
    private val loadingView = ProgressBar(context)

    init {
        addView(playButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The click is caught by the whole frame, not just the button, so it works even while the
        // button is gone.
        setOnClickListener { onPlayStateClickListener?.onPlayStateClick() }
        // The view starts in NotPlaying, with the play button shown.
        setPlayState(PlayState.NotPlaying)
    }

    fun setOnPlayStateClickListener(listener: OnPlayStateClickListener?) {
        onPlayStateClickListener = listener
    }

    fun setPlayState(state: PlayState) {
        // Playing hides both the button and the spinner, leaving the frame empty but still
        // clickable.
        playButton.visibility = if (state == PlayState.NotPlaying) VISIBLE else GONE
        loadingView.visibility = if (state == PlayState.Loading) VISIBLE else GONE
    }
}
