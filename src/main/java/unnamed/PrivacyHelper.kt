package unnamed

/**
 * The consent side of the SDK: the app hands in its PrivacyHelperInstance once the full SDK init
 * ran, agree() records the user's consent, and getCallback() finds the agreement pages.
 */
object PrivacyHelper {

    /** What the SDK asks of the app (LaunchHandler.AppCallback). */
    interface PrivacyHelperInstance {
        fun login()
        fun isDebug(): Boolean
        fun getVersionName(): String
        fun logout()
        fun getPrivacyFileContent(): String
        fun isOpenMusicExempt(): Boolean
        fun onAgreePolicy()
        fun attachNavigator()
        fun detachNavigator()
    }

    /** Opens the agreement and feedback pages; provided by an SDK module through ServiceLocator. */
    interface Callback {
        fun openPrivacyPolicy()
        fun openUserAgreement()
        fun openChildPrivacy()
        fun openFeedback()

        companion object {
            @JvmStatic
            fun getInstance(): Callback? = ServiceLocator.getService(Callback::class.java)
        }
    }

    /**
     * Null until setCallback runs; agree() called before then stores the consent but tells no one.
     */
    private var instance: PrivacyHelperInstance? = null

    @JvmStatic
    fun setCallback(callback: PrivacyHelperInstance) {
        instance = callback
    }

    /**
     * Looked up on every call; null when no module provides a Callback.
     */
    @JvmStatic
    fun getCallback(): Callback? = Callback.getInstance()

    /** Stores the consent (record and flag) that the startup gate reads, then tells the app. */
    @JvmStatic
    fun agree(record: String) {
        // Record and flag are stored before the app is told, so onAgreePolicy can already read
        // them.
        AgreementStore.saveAgreedRecord(record)
        LifecycleManager.getInstance().setAgreedPrivacy(true)
        instance?.onAgreePolicy()
    }
}
