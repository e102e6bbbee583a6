package unnamed

import android.app.Application
import com.igexin.sdk.PushManager
import com.quaronia.finevideo.service.GAcceptService

/** Getui, for phones with no maker push of their own; its callbacks go to GAcceptService. */
class DefaultPushInitializer : PushInitializer {
    override fun initialize(application: Application) {
        PushManager.getInstance().initialize(application)
        // Registered after initialize; from then on the push callbacks go to GAcceptService.
        PushManager.getInstance().registerPushIntentService(application, GAcceptService::class.java)
    }
}
