/*
 * A frame holding one text button pinned to the right edge and centred vertically. Its click
 * listener is set from outside.
 */
package com.quaronia.finevideo.ui.widget.paly

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** The share button at the right edge of the player. */
class DesRightView(context: Context) : FrameLayout(context) {

    private val shareButton = TextView(context).apply { text = "分享" }

    init {
        addView(shareButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    /**
     * The listener goes on the text button only, not the whole frame.
     */
    fun setClickListener(listener: OnClickListener?) = shareButton.setOnClickListener(listener)
}
