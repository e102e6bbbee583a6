package unnamed

/** The choices of a retain popup shown when the user leaves a result: confirm, give up, and the popup closing. */
interface ExitDialogListener {
    fun onConfirm()
    fun onCancel()
    fun onDismiss()
}
