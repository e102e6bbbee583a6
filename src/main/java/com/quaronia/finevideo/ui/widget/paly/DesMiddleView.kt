/*
 * The centre overlay of a player, stacking a play button, a spinner and a replay button.
 * setPlayState records the state and shows the matching view. The replay button's visibility is
 * set separately and takes precedence over the play button. Only the buttons are clickable, not
 * the frame.
 */
package com.quaronia.finevideo.ui.widget.paly

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.quaronia.finevideo.R

/**
 * The centre of the player: a play button while not playing, a spinner while loading, nothing
 * while playing, and a replay button once the video has ended.
 */
class DesMiddleView(context: Context) : FrameLayout(context) {

    enum class PlayState { NotPlaying, Playing, Loading }

    interface OnPlayStateClickListener {
        fun onPlayStateClick()
    }

    /**
     * Callers can read the last state passed in; only setPlayState changes it.
     */
    var mPlayState = PlayState.NotPlaying
        private set

    private var onPlayStateClickListener: OnPlayStateClickListener? = null

    private val playButton = ImageView(context).apply {
        setImageResource(R.drawable.ic_play_full)
        // The click is wired on the button alone, so taps beside it do nothing.
        setOnClickListener { onPlayStateClickListener?.onPlayStateClick() }
    }
    private val loadingView = ProgressBar(context)
    private val replayButton = ImageView(context).apply {
        setImageResource(R.drawable.ic_play_full)
        visibility = GONE
    }

    init {
        listOf(playButton, loadingView, replayButton).forEach {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        setPlayState(PlayState.NotPlaying)
    }

    fun setMOnPlayStateClickListener(listener: OnPlayStateClickListener?) {
        onPlayStateClickListener = listener
    }

    /**
     * Replay clicks go to their own listener, not to the play-state listener.
     */
    fun setReplayClickListener(listener: OnClickListener?) = replayButton.setOnClickListener(listener)

    fun setReplayVisibility(visibility: Int) {
        replayButton.visibility = visibility
        // Hiding the replay button does not bring back the play button; that happens at the next
        // setPlayState.
        if (visibility == VISIBLE) playButton.visibility = GONE
    }

    fun setPlayState(state: PlayState) {
        mPlayState = state
        // Play shows only in NotPlaying while replay is hidden. Loading shows the spinner alone,
        // and Playing shows neither.
        playButton.visibility = if (state == PlayState.NotPlaying && replayButton.visibility != VISIBLE) VISIBLE else GONE
        loadingView.visibility = if (state == PlayState.Loading) VISIBLE else GONE
    }
}
