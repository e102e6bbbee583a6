package unnamed

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener
import org.json.JSONObject

/** Hears the analytics SDK's events and identity changes, and logs them under EventTracker's tag. */
class EventListener : SAEventListener {
    override fun trackEvent(event: JSONObject) = Logger2.d(EventTracker.TAG, event.toString())

    override fun login() = Logger2.d(EventTracker.TAG, "login")

    override fun logout() = Logger2.d(EventTracker.TAG, "logout")

    override fun identify() = Logger2.d(EventTracker.TAG, "identify")

    override fun resetAnonymousId() = Logger2.d(EventTracker.TAG, "resetAnonymousId")
}
