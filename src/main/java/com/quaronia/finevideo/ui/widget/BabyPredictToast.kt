/*
 * Shows a message as a short Toast using the context passed at construction.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.widget.Toast

/**
 * 宝宝预测页的提示
 */
class BabyPredictToast(private val context: Context) {
    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
