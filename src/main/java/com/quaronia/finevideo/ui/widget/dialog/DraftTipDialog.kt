/*
 * Shows a dialog with a title and two buttons whose labels the caller supplies. Each button runs
 * its optional listener with the clicked view and then dismisses the dialog, so a null listener
 * just closes it.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.quaronia.finevideo.R
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DraftTipDialog(
    activity: Activity,
    val title: String,
    private val leftBtn: String,
    private val rightBtn: String,
    private val leftListener: View.OnClickListener?,
    private val rightListener: View.OnClickListener?
) :
    BaseDialog(activity) {

    @SensorsDataInstrumented
    private fun onRightClick(view: View) {
        rightListener?.onClick(view)
        dismiss()
    }

    @SensorsDataInstrumented
    private fun onLeftClick(view: View) {
        leftListener?.onClick(view)
        dismiss()
    }

    override fun initViews(view: View) {
        // The !! operators require the layout to contain all three ids; if any is missing,
        // initViews throws a NullPointerException.
        findViewById<TextView>(R.id.tv_title)!!.text =  title
        findViewById<TextView>(R.id.tv_right)!!.text = rightBtn
        findViewById<TextView>(R.id.tv_left)!!.text = leftBtn
        // Each handler calls its listener before dismiss, so the listener still runs while the
        // dialog is showing.
        findViewById<TextView>(R.id.tv_right)!!.setOnClickListener {
            onRightClick(it)
        }
        findViewById<TextView>(R.id.tv_left)!!.setOnClickListener {
            onLeftClick(it)
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_draft_tip_layout
}
