// Stand-in for BannerViewPager's indicator library (not served by the registry): the base of a page
// indicator view; it knows the page count and the current page and redraws when they change.
package com.zhpan.indicator.base

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class BaseIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var pageSize = 0
    private var currentPosition = 0

    fun getPageSize(): Int = pageSize

    fun getCurrentPosition(): Int = currentPosition

    open fun setPageSize(size: Int) {
        pageSize = size
        requestLayout()
        invalidate()
    }

    open fun onPageSelected(position: Int) {
        currentPosition = position
        invalidate()
    }
}
