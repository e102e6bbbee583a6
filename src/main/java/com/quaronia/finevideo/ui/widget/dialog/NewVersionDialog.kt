package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.service.UpdateApkService
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import razerdp.basepopup.BasePopupWindow

/**
 * Offers the new version the server reported: its name, size and notes, "update now" and "later"
 * (or "exit" when the update is forced). The listener starts the download and handles leaving.
 */
class NewVersionDialog(
    context: Context,
    private val config: CheckVersionResponse.Config,
    private val source: String,
    private val listener: Listener?
) : BasePopupWindow(context) {

    interface Listener {
        /** The user declined: a forced update closes the app, otherwise the dialog closes. */
        fun onNewVersionAction(isForceUpdate: Boolean)

        /** The user asked for the update: download (or install) the new APK. */
        fun startApkUpdate()
    }

    /**
     * Only 1 counts as forced; any other value lets the user postpone.
     */
    private val forceUpdate get() = config.forceUpdate == 1

    init {
        setContentView(createPopupById(R.layout.dialog_new_version))
        // Outside taps never dismiss, and Back works only for an optional update, so a forced one
        // can't be skipped.
        setOutSideDismiss(false)
        setBackPressEnable(!forceUpdate)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<TextView>(R.id.tv_new_version_name).text =
            context.getString(R.string.text_new_version_title, config.versionName, config.size)
        contentView.findViewById<TextView>(R.id.tv_new_version_content).text = config.content
        contentView.findViewById<View>(R.id.tv_new_version_update).setOnClickListener {
            // Without a listener both buttons just close the dialog. With one, the listener
            // decides whether the dialog closes.
            listener?.startApkUpdate() ?: dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_new_version_cancel).apply {
            // A forced update turns "later" into "exit".
            if (forceUpdate) setText(R.string.text_new_version_exit)
            setOnClickListener { listener?.onNewVersionAction(forceUpdate) ?: dismiss() }
        }
    }

    companion object {
        /** Shows the dialog over [activity]: the update downloads the new APK; declining a forced update closes the app. */
        fun offer(activity: Activity, config: CheckVersionResponse.Config, source: String): NewVersionDialog {
            // Declared before construction so the listener can reach the dialog; it is assigned
            // before any tap can happen.
            var dialog: NewVersionDialog? = null
            dialog = NewVersionDialog(activity, config, source, object : Listener {
                override fun onNewVersionAction(isForceUpdate: Boolean) {
                    // finishAffinity closes this activity and those below it in the same task.
                    if (isForceUpdate) activity.finishAffinity() else dialog?.dismiss()
                }

                override fun startApkUpdate() {
                    activity.startService(UpdateApkService.intent(activity, config))
                    // A forced update leaves the dialog up while the service runs, so the app
                    // stays blocked behind it.
                    if (config.forceUpdate != 1) dialog?.dismiss()
                }
            })
            return dialog.apply { showPopupWindow() }
        }
    }
}
