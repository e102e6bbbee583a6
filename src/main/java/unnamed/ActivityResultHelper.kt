package unnamed

import android.app.Activity

object ActivityResultHelper {
    /** A page opened from here answered OK: this page closes with OK too, handing the answer on. */
    @JvmStatic
    fun onResultOk(activity: Activity) {
        // Only the result code is set, so the caller gets a null data Intent. setResult must come
        // before finish, or the code is not delivered.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
