package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view as wide as its parent allows, whose height follows the image's aspect ratio. */
class ResizableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        // Without a drawable or an intrinsic width there is no ratio to use, so normal measuring
        // applies.
        if (d == null || d.intrinsicWidth <= 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer maths: width 1080 and an 800×600 image give height 810.
        setMeasuredDimension(width, width * d.intrinsicHeight / d.intrinsicWidth)
    }
}
