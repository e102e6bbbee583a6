package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.quaronia.finevideo.R
import com.scwang.smartrefresh.layout.api.RefreshFooter
import unnamed.DensityUtils

/** The load-more footer of the app's lists: a centred "Loading…" line. */
class VideoListFooter(context: Context) : TextView(context), RefreshFooter {
    init {
        gravity = Gravity.CENTER
        setText(R.string.loading)
        // The 48dp floor keeps the footer the same visible height whatever the text.
        minHeight = DensityUtils.dp2px(48f)
    }

    override fun getView(): View = this
}
