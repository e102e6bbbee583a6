package unnamed

import android.app.Application
import com.heytap.msp.push.HeytapPushManager

/** HeyTap push, on phones that support it; its data messages go to OPPOPushMessageService. */
open class HeytapPushInitializer : PushInitializer {
    override fun initialize(application: Application) {
        HeytapPushManager.init(application, AdStateManager.isDebugBuild())
        HeytapPushManager.register(application, StringDecoder.decode("", ""), StringDecoder.decode("", "")) { code, registerId ->
            Logger.log("HeyTap register: $code $registerId")
        }
    }
}
