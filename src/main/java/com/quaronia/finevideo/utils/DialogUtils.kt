package com.quaronia.finevideo.utils

import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.quaronia.finevideo.R

/** Small stock dialogs. */
object DialogUtils {

    interface InputCallback {
        /** Returns true when the text is accepted and the dialog may close. */
        fun onConfirm(content: String?): Boolean
        /**
         * Called on every close, including after an accepted confirm and on cancel.
         */
        fun onDismiss()
    }

    /** A one-line text input prefilled with text; it stays open until onConfirm accepts. */
    @JvmStatic
    fun showInputDialog(context: Context, text: String?, callback: InputCallback) {
        val input = EditText(context).apply {
            setSingleLine()
            setText(text)
            setSelection(this.text.length)
        }
        // The positive button gets no listener here, because a builder listener always dismisses
        // the dialog.
        val dialog = AlertDialog.Builder(context)
            .setView(input)
            .setPositiveButton(R.string.confirm, null)
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener { callback.onDismiss() }
            .create()
        dialog.setOnShowListener {
            // The button exists only once the dialog is shown; replacing its listener keeps the
            // dialog open when onConfirm returns false.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                if (callback.onConfirm(input.text.toString())) dialog.dismiss()
            }
        }
        dialog.show()
    }
}
