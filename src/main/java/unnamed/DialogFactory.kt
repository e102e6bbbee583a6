package unnamed

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

/**
 * Makes the dialog a Net request shows while it runs.
 */
fun interface DialogFactory {
    fun onCreate(activity: FragmentActivity): Dialog
}
