/*
 * A horizontal list that scrolls itself. start posts pollTask, which scrolls by (dx, dy) and
 * reposts itself every 16 ms while running is true. stop clears the flag and removes the pending
 * post.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 自动滚动的横向列表：start() 后每帧按 setScrollSpeed 给出的步长滚动，离开窗口时停止。
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var dx = 0
    private var dy = 0
    private var running = false

    private val pollTask = object : Runnable {
        override fun run() {
            // Checked first so a run already taken from the queue after stop does not scroll or
            // repost.
            if (!running) return
            scrollBy(dx, dy)
            postDelayed(this, 16)
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun setScrollSpeed(dx: Int, dy: Int) {
        this.dx = dx
        this.dy = dy
    }

    fun start() {
        // Prevents a second task chain, which would double the speed.
        if (running) return
        running = true
        postDelayed(pollTask, 16)
    }

    fun stop() {
        running = false
        removeCallbacks(pollTask)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
