package unnamed

import android.app.Application
import com.xiaomi.mipush.sdk.MiPushClient

/** MiPush on Xiaomi phones; the registration id comes back to MiMessageReceiver. */
class XiaomiPushInitializer : PushInitializer {
    override fun initialize(application: Application) {
        // The id and the key are both decoded at call time, not stored.
        MiPushClient.registerPush(application, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }
}
