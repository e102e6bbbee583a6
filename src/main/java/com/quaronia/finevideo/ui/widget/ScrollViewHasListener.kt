/*
 * Forwards the vertical scroll offset to one optional listener after each scroll change. The
 * parent class updates its own state first.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** A scroll view that tells its [ScrollListener] how far it has scrolled. */
class ScrollViewHasListener @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {

    interface ScrollListener {
        fun onScrollChanged(scrollY: Int)
    }

    var scrollListener: ScrollListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the new top offset is passed. The horizontal offset and the old values are dropped.
        scrollListener?.onScrollChanged(t)
    }
}
