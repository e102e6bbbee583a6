package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A template's picture: the file it shows, drawn with its base matrix (fitting the picture to the template) followed
 * by the draw matrix (the user's moves), inside a template of the given size.
 */
class TemplateImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var filePath = ""
    /**
     * Both matrices start as identity and are changed in place, since the references are fixed.
     */
    val baseMatrix = Matrix()
    val drawMatrix = Matrix()
    /**
     * Both are 0 until a caller sets the template size.
     */
    var templateWidth = 0f
    var templateHeight = 0f

    fun getFilePath(): String = filePath
}
