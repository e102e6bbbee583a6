package unnamed

import android.app.Application
import com.huawei.android.hms.agent.HMSAgent

/** HMS push on Huawei and Honor phones; the token comes back to HuaweiPushRevicer.onToken. */
class HuaweiPushInitializer : PushInitializer {
    override fun initialize(application: Application) {
        HMSAgent.init(application)
        HMSAgent.Push.getToken { code -> Logger.log("HMS getToken: $code") }
    }
}
