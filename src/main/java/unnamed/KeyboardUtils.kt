package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Closes the soft keyboard that the focused view (or the activity's window) holds open. */
object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(activity: Activity, focusView: View?) {
        val token = (focusView ?: activity.window?.decorView)?.windowToken ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(token, 0)
    }

    @JvmStatic
    fun hideSoftInput(activity: Activity, focusView: View?) = hideKeyboard(activity, focusView)

    /** For a context that is not an activity, the focused view's window is used. */
    @JvmStatic
    fun hideSoftInput(context: Context, focusView: View?) {
        if (context is Activity) return hideKeyboard(context, focusView)
        val token = focusView?.windowToken ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(token, 0)
    }
}
