package unnamed

/**
 * The core SDK's consent state. init() is told at start whether the SDK must stay restricted
 * (no agreement yet), which isTracking() reports; hasAgreedPrivacy() is the stored consent flag.
 */
class LifecycleManager private constructor() {
    private var restricted = true

    /** initOaid is the SDK's own concern; only the restriction is kept here. */
    fun init(restricted: Boolean, @Suppress("UNUSED_PARAMETER") initOaid: Boolean) {
        this.restricted = restricted
    }

    /** True while the SDK runs restricted, before the user agreed. */
    fun isTracking(): Boolean = restricted

    fun hasAgreedPrivacy(): Boolean = PreferenceHelper.getBoolean(KEY_AGREED_PRIVACY)

    private val activityListeners = java.util.WeakHashMap<android.app.Activity, ActivityListener>()

    /** An ad request may go out once the SDK is no longer restricted and the request is on. */
    fun isAllowed(config: AdRequestConfig?): Boolean = !restricted && config != null && config.isEnabled()

    fun registerListener(activity: android.app.Activity, listener: ActivityListener) {
        synchronized(activityListeners) { activityListeners[activity] = listener }
    }

    fun onResume(activity: android.app.Activity) {
        synchronized(activityListeners) { activityListeners[activity] }?.onResume(activity)
    }

    fun onPause(activity: android.app.Activity) {
        synchronized(activityListeners) { activityListeners[activity] }?.onPause(activity)
    }

    fun setAgreedPrivacy(agreed: Boolean) {
        PreferenceHelper.putBoolean(KEY_AGREED_PRIVACY, agreed)
        if (agreed) restricted = false
    }

    companion object {
        private const val KEY_AGREED_PRIVACY = "lifecycle_agreed_privacy"
        private val INSTANCE = LifecycleManager()

        @JvmStatic
        fun getInstance(): LifecycleManager = INSTANCE
    }
}
