/*
 * A pull-to-refresh header made of a frame with a centred progress spinner. getView hands the
 * frame itself to the refresh layout.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.scwang.smartrefresh.layout.api.RefreshHeader
import unnamed.DensityUtils

/** The pull-to-refresh header of the app's lists: a small spinner, centred. */
class VideoListHeader(context: Context) : FrameLayout(context), RefreshHeader {
    init {
        val size = DensityUtils.dp2px(28f)
        // The spinner is 28dp square inside a header at least 56dp tall.
        addView(ProgressBar(context), LayoutParams(size, size, Gravity.CENTER))
        minimumHeight = DensityUtils.dp2px(56f)
    }

    override fun getView(): View = this
}
