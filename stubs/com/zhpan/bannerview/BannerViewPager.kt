// Stand-in for BannerViewPager 3.x (not served by the registry): a ViewPager2 of banner pages with an
// indicator, with the members the app calls.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.base.BaseIndicatorView

class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private var adapter: BaseBannerAdapter<T>? = null
    private var indicator: BaseIndicatorView? = null
    private var autoPlay = false
    private var playing = false
    private val interval = 3000L
    private val next = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 1) viewPager.currentItem = (viewPager.currentItem + 1) % count
            postDelayed(this, interval)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.onPageSelected(position)
            }
        })
    }

    val currentItem: Int get() = viewPager.currentItem

    /** Turns auto play on or off. */
    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T> {
        this.autoPlay = autoPlay
        if (!autoPlay) stopLoop()
        return this
    }

    /** Pauses auto play while the lifecycle is paused, and stops it when destroyed. */
    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = startLoop()
            override fun onPause(owner: LifecycleOwner) = stopLoop()
            override fun onDestroy(owner: LifecycleOwner) = stopLoop()
        })
        return this
    }

    /** Shows this indicator over the bottom of the banner. */
    fun setIndicatorView(indicatorView: BaseIndicatorView): BannerViewPager<T> {
        indicator?.let { removeView(it) }
        indicator = indicatorView
        addView(indicatorView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        return this
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> {
        this.adapter = adapter
        return this
    }

    /** Puts the adapter on the pager. */
    fun create() {
        // BannerViewPager throws when create runs with no adapter set; this stub sets a null
        // adapter instead and, with no pages, starts no loop.
        viewPager.adapter = adapter
        startLoop()
    }

    /** Replaces the pages. */
    fun refreshData(list: List<T>?) {
        adapter?.setData(list)
        indicator?.setPageSize(list?.size ?: 0)
        indicator?.onPageSelected(viewPager.currentItem)
        startLoop()
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        viewPager.setCurrentItem(item, smoothScroll)
    }

    /**
     * Unlike BannerViewPager, which keeps the listener itself and applies it when the pages are
     * built, this stub hands it to the adapter already set, so a call made before setAdapter is
     * dropped.
     */
    fun setOnPageClickListener(listener: OnPageClickListener) {
        adapter?.pageClickListener = listener
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.registerOnPageChangeCallback(callback)
    }

    private fun startLoop() {
        if (autoPlay && !playing && (adapter?.itemCount ?: 0) > 1) {
            playing = true
            postDelayed(next, interval)
        }
    }

    private fun stopLoop() {
        playing = false
        removeCallbacks(next)
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }
}
