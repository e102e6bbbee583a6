package unnamed

import com.permissionx.guolindev.dialog.RationaleDialogFragment
import kotlin.jvm.JvmOverloads

class PermissionRationale(
    private val pb: PermissionBuilder,
    private val chainTask: ChainTask
) {

    @JvmOverloads
    fun showRationaleWithMessage(
        permissions: MutableList<String>,
        message: String,
        positiveText: String,
        negativeText: String? = null
    ) {
        pb.showRationale(
            chainTask, false,
            permissions, message, positiveText,
            negativeText
        )
    }

    fun showCustomDialog(dialog: CustomDialog) {
        pb.showCustom(chainTask, false, dialog)
    }

    fun showFragmentDialog(dialogFragment: RationaleDialogFragment) {
        pb.showFragment(chainTask, false, dialogFragment)
    }
}
