package unnamed

import android.app.Activity
import android.content.Intent

/**
 * Hands an activity's result on to a picture request. EasyPhoto starts its requests from its own
 * fragment, which receives their results itself, so a result that reaches the activity is not a
 * picture request's and is left alone.
 */
object PhotoResultHandler {
    /**
     * Returns Unit without reading its arguments, so onActivityResult may call it for any result.
     */
    @Suppress("UNUSED_PARAMETER")
    fun handle(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
