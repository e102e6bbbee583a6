/*
 * A horizontal player bar holding an info line, the played time, a weighted seek bar, the total
 * length and a full-screen button. setMediaInfo sets the maximum of the seek bar and of an
 * optional external progress bar. updateProgress then moves both bars and the time text. Dragging
 * the seek bar updates the time text at once, but the seek is reported to the listener only at the
 * start and the end of the drag.
 */
package com.quaronia.finevideo.ui.widget.paly

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.aliyun.vodplayer.media.AliyunMediaInfo
import com.quaronia.finevideo.R
import java.util.Locale

/**
 * The player's bottom bar: played time, seek bar, length and the full-screen button, plus a line
 * of info about the video. The thin progress bar at the bottom edge follows the seek bar.
 */
class DesBottomView(context: Context, layoutStyle: Int = 1) : LinearLayout(context) {

    interface OnSeekListener {
        fun onSeekStart()
        fun onSeekTo(progress: Int)
    }

    var mCurrDurationText: TextView? = TextView(context)
    var mDurationText: TextView? = TextView(context)
    var mSeekBar: SeekBar? = SeekBar(context)
    var mFullStateBtn: ImageView? = ImageView(context).apply { setImageResource(R.drawable.ic_play_full) }
    private val infoText = TextView(context)
    private var bottomProgress: ProgressBar? = null
    private var seekListener: OnSeekListener? = null
    private var layoutStyle = layoutStyle

    init {
        orientation = HORIZONTAL
        // Children sit centred vertically; the seek bar takes all the width left over.
        gravity = Gravity.BOTTOM or Gravity.CENTER_VERTICAL
        addView(infoText)
        addView(mCurrDurationText)
        addView(mSeekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(mDurationText)
        addView(mFullStateBtn)
        mSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags rewrite the time here. Programmatic changes get their text from
                // updateProgress.
                if (fromUser) mCurrDurationText?.text = format(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // onSeekStart fires when a touch begins, so the listener can pause progress
                // updates during the drag.
                seekListener?.onSeekStart()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The final position is sent in the same units as the maximum, milliseconds from
                // setMediaInfo.
                seekListener?.onSeekTo(seekBar.progress)
            }
        })
    }

    fun setCurrLayoutStyle(style: Int) {
        layoutStyle = style
    }

    fun setFullClickListener(listener: OnClickListener?) = mFullStateBtn?.setOnClickListener(listener)

    fun setOnSeekListener(listener: OnSeekListener?) {
        seekListener = listener
    }

    /**
     * The bar is owned elsewhere. It follows both seek-bar values once set, and null disconnects
     * it.
     */
    fun setMBottomProgress(progress: ProgressBar?) {
        bottomProgress = progress
    }

    fun bindInfo(info: String?, extra: String?) {
        // Null parts are dropped: ("720p", null) gives "720p", and both null gives an empty line.
        infoText.text = listOfNotNull(info, extra).joinToString(" ")
    }

    fun setMediaInfo(mediaInfo: AliyunMediaInfo) {
        // A bar's maximum defaults to 100, and its progress is clamped to the maximum, so this
        // call must come before updateProgress.
        mSeekBar?.max = mediaInfo.duration
        bottomProgress?.max = mediaInfo.duration
        mDurationText?.text = format(mediaInfo.duration)
    }

    fun updateProgress(position: Int, bufferPosition: Int) {
        mSeekBar?.progress = position
        mSeekBar?.secondaryProgress = bufferPosition
        bottomProgress?.progress = position
        bottomProgress?.secondaryProgress = bufferPosition
        mCurrDurationText?.text = format(position)
    }

    /** Starts the show or hide animation; a hidden bar is gone once the animation is set. */
    fun animateVisibility(animation: Animation, hide: Boolean) {
        // The visibility changes as soon as the animation starts.
        startAnimation(animation)
        visibility = if (hide) GONE else VISIBLE
    }

    fun updateScreenMode(mode: DesPlayView.ScreenMode) {
        if (mode == DesPlayView.ScreenMode.Full) mFullStateBtn?.setImageResource(R.drawable.ic_play_full)
    }

    /**
     * Minutes are not wrapped into hours. 125000 ms gives "02:05", and 3700000 ms gives "61:40".
     */
    private fun format(ms: Int): String = String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60)
}
