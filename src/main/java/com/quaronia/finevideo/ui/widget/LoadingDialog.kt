/*
 * Shows a centred loading dialog whose line of text can be replaced and whose cancel rules forward
 * to the platform Dialog. The text view is looked up once at construction. The set methods only
 * change state on the dialog that already exists, so the content is ready before the first show.
 */
package com.quaronia.finevideo.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.quaronia.finevideo.R

/** A spinner with a line of text under it; empty text keeps the default "Loading…". */
class LoadingDialog(context: Context) : Dialog(context) {
    private val textView: TextView

    init {
        setContentView(R.layout.dialog_loading)
        // A transparent window background means only the dialog_loading layout's own shapes show,
        // with no default dialog frame behind them.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        textView = findViewById(R.id.tv_loading_text)
    }

    fun setShowText(text: String?) {
        // Null or empty input is ignored, so the text set last (or the layout's default) stays in
        // place.
        if (!text.isNullOrEmpty()) textView.text = text
    }

    fun setShowTextViewStr(text: String?) = setShowText(text)

    fun setCanCancel(cancel: Boolean) = setCancelable(cancel)

    fun setCanCancelOnTouch(cancel: Boolean) = setCanceledOnTouchOutside(cancel)
}
