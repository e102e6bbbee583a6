/*
 * Initializes the vivo push client for the application, then turns push on and logs the state its
 * callback reports.
 */
package unnamed

import android.app.Application
import com.vivo.push.PushClient

/** vivo push, on phones that support it. */
class VivoPushInitializer : PushInitializer {
    override fun initialize(application: Application) {
        PushClient.getInstance(application).initialize()
        PushClient.getInstance(application).turnOnPush { state -> Logger.log("vivo turnOnPush: $state") }
    }
}
