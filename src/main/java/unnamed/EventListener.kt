package unnamed

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener
import org.json.JSONObject

/** Logs what the analytics SDK records, when EventTracker.registerEventListener turns it on. */
class EventListener : SAEventListener {
    override fun trackEvent(event: JSONObject) = Logger2.d("EventListener", event.toString())
    override fun login() = Logger2.d("EventListener", "login")
    override fun logout() = Logger2.d("EventListener", "logout")
    override fun identify() = Logger2.d("EventListener", "identify")
    override fun resetAnonymousId() = Logger2.d("EventListener", "resetAnonymousId")
}
