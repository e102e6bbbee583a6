/*
 * Plays a hint swipe by fake-dragging the pager. An animator runs from 0 to a third of the width
 * leftward and back over 1.2 s, and each frame passes its difference from the last value to
 * fakeDragBy.
 */
package com.quaronia.finevideo.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * 模板详情的翻页：新手引导时把当前页向左拖出一段再放回，提示可以左右滑动。
 */
class GuideViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var animator: ValueAnimator? = null

    fun startGuideScroll() {
        // Cancels any running hint first so two animators never drag at once.
        stopGuideScroll()
        // beginFakeDrag returns false while the user is dragging, and no hint plays then.
        if (!beginFakeDrag()) return
        var last = 0f
        animator = ValueAnimator.ofFloat(0f, -width / 3f, 0f).apply {
            duration = 1200
            addUpdateListener {
                val value = it.animatedValue as Float
                if (isFakeDragging) fakeDragBy(value - last)
                last = value
            }
            // cancel() in stopGuideScroll also reaches onAnimationEnd, so these isFakeDragging
            // checks keep endFakeDrag from running twice.
            doOnEnd { if (isFakeDragging) endFakeDrag() }
            start()
        }
    }

    fun stopGuideScroll() {
        animator?.cancel()
        animator = null
        if (isFakeDragging) endFakeDrag()
    }

    private fun ValueAnimator.doOnEnd(block: () -> Unit) = addListener(object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) = block()
    })
}
