package unnamed

import android.app.Activity
import android.content.Intent
import com.quaronia.finevideo.ui.activity.FeedbackActivity

/** Opens the feedback screen. */
object FeedbackLauncher {
    fun launch(activity: Activity) {
        activity.startActivity(Intent(activity, FeedbackActivity::class.java))
    }
}
