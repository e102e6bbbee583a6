/*
 * Builds one text tab for each page of a ViewPager's adapter and keeps the tab and the page in
 * step. A page change and a tab tap both go through select, which restyles the old and new tabs,
 * tells the listeners and scrolls the new tab towards the centre. The style setters only store
 * values, so call them before setupWithViewPager or follow them with updateTabStyles. Setting up
 * again detaches from the previous pager and rebuilds every tab.
 */
package com.quaronia.finevideo.ui.widget.tablayout

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.quaronia.finevideo.R

/**
 * A scrolling row of text tabs bound to a ViewPager: one tab per page, titled with the page title;
 * tapping a tab turns the pager and turning the pager selects the tab. The selected tab's title is
 * drawn larger, in the selected colour and (optionally) bold.
 */
class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(tab: Tab?)
        fun onTabUnselected(tab: Tab?)
        fun onTabReselected(tab: Tab?)
    }

    class Tab internal constructor(val position: Int, private val view: View) {
        /**
         * The property and the method both compile to getCustomView, so the JVM name keeps their
         * signatures apart.
         */
        val customView: View @JvmName("customViewRef") get() = view

        fun getCustomView(): View = view
    }

    private val strip = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private val tabs = ArrayList<Tab>()
    private val listeners = ArrayList<OnTabSelectedListener>()
    private var selected: Tab? = null
    private var pager: ViewPager? = null

    private var textSizeSp = 14f
    private var selectedTextSizeSp = 14f
    private var selectedColor = Color.BLACK
    private var unselectedColor = Color.GRAY
    private var selectedBold = false
    private var needRedPointStyle = false
    private var classifyBeans: List<*> = emptyList<Any>()

    /**
     * A single listener instance, so setupWithViewPager can remove it from the previous pager.
     */
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        isHorizontalScrollBarEnabled = false
        addView(strip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setTabTextSize(sp: Float) {
        textSizeSp = sp
        // Keeps the selected size at least the normal size. Setting 16 while the selected size is
        // 14 raises it to 16. A later setmTabSelectedTextSize can still lower it.
        if (selectedTextSizeSp < sp) selectedTextSizeSp = sp
    }

    fun setmTabSelectedTextSize(sp: Float) {
        selectedTextSizeSp = sp
    }

    fun setTextSelectedColor(color: Int) {
        selectedColor = color
    }

    fun setIsSelectedBold(bold: Boolean) {
        selectedBold = bold
    }

    fun setNeedRedPointStyle(need: Boolean) {
        needRedPointStyle = need
    }

    /** The classify beans behind the tabs, in tab order. */
    fun setClassifyListBeans(beans: List<*>) {
        classifyBeans = beans
    }

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners.add(listener)
    }

    fun clearOnTabSelectedListeners() = listeners.clear()

    fun setupWithViewPager(viewPager: ViewPager) {
        // The old pager stops driving this strip before the new pager is attached.
        pager?.removeOnPageChangeListener(pageListener)
        pager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        strip.removeAllViews()
        tabs.clear()
        // Clearing selected makes the first select after setup count as a new selection, not a
        // reselection.
        selected = null
        // With no adapter the strip stays empty, but the page listener stays attached.
        val adapter = viewPager.adapter ?: return
        for (i in 0 until adapter.count) {
            val title = TextView(context).apply {
                id = R.id.tv_tab_title
                gravity = Gravity.CENTER
                text = adapter.getPageTitle(i)
                // 12dp of horizontal padding, converted to pixels with the screen density.
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, 0, pad, 0)
            }
            val tab = Tab(i, title)
            // The explicit select also covers a tap on the page already shown. No page change
            // fires then, so listeners get onTabReselected.
            title.setOnClickListener { viewPager.currentItem = i; select(i) }
            strip.addView(title, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
            tabs.add(tab)
        }
        updateTabStyles()
        // Styles every tab, then selects the pager's current page. That restyles it as selected
        // and calls onTabSelected.
        select(viewPager.currentItem)
    }

    /** Re-applies size, colour and weight to every tab title. */
    fun updateTabStyles() {
        for (tab in tabs) style(tab, tab === selected)
    }

    private fun select(position: Int) {
        // Positions outside the tab list are ignored.
        val tab = tabs.getOrNull(position) ?: return
        val previous = selected
        if (previous === tab) {
            // Listeners are called from a copy, so a callback can add or remove listeners safely.
            listeners.toList().forEach { it.onTabReselected(tab) }
            return
        }
        selected = tab
        if (previous != null) {
            style(previous, false)
            listeners.toList().forEach { it.onTabUnselected(previous) }
        }
        style(tab, true)
        listeners.toList().forEach { it.onTabSelected(tab) }
        // Scrolls so the tab is centred: left 300, width 100 and view width 400 give 150. Results
        // outside the scroll range are clamped by smoothScrollTo.
        smoothScrollTo(tab.customView.left - (width - tab.customView.width) / 2, 0)
    }

    private fun style(tab: Tab, isSelected: Boolean) {
        // The cast holds because every tab view is the TextView built in setupWithViewPager.
        val title = tab.customView as TextView
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) selectedTextSizeSp else textSizeSp)
        title.setTextColor(if (isSelected) selectedColor else unselectedColor)
        // Bold applies only to the selected tab, and only while selectedBold is set.
        title.typeface = Typeface.defaultFromStyle(if (isSelected && selectedBold) Typeface.BOLD else Typeface.NORMAL)
    }
}
