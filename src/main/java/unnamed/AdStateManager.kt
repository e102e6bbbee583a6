/*
 * Reads app-wide flags from preferences and build info through one Kotlin object, whose @JvmStatic
 * members let Java call them without an instance. Many differently named members return the same
 * underlying value, so any member of a group gives the same result.
 */
package unnamed

import android.content.Context
import android.provider.Settings

/**
 * App-wide switches. The ad-state lock (review mode) holds back the upgrade buttons, the paywall,
 * hot-start splash ads and widget banners; every ad/lock/disabled reading below is that
 * one flag. Debug follows the build (AppBuildInfo); the channel is the build's channel code.
 */
object AdStateManager {
    /**
     * Preference keys for PreferenceHelper.getBoolean; each flag is read afresh on every call, and
     * nothing is cached here.
     */
    private const val KEY_LOCKED = "ad_state_locked"
    private const val KEY_TEST_MODE = "ad_state_test_mode"
    private const val KEY_PUSH_DISABLED = "ad_state_push_disabled"
    private const val KEY_UNSUPPORTED_REGION = "ad_state_unsupported_region"

    /**
     * Java sees this property as getInstance(), which returns the object, while the static
     * instance() below returns the channel string.
     */
    val instance: AdStateManager get() = this

    private fun locked() = PreferenceHelper.getBoolean(KEY_LOCKED)

    val isLocked: Boolean get() = locked()
    @JvmStatic fun isDisabled() = locked()
    @JvmStatic fun isAdDisabled() = locked()
    @JvmStatic fun isAdHidden() = locked()
    @JvmStatic fun isAdShown() = locked()
    @JvmStatic fun isAdEnabled() = locked()
    @JvmStatic fun isAdActive() = locked()
    @JvmStatic fun hasSeenAd() = locked()
    @JvmStatic fun canExportWithoutAd() = locked()
    @JvmStatic fun getAdsState(): Boolean = locked()

    /**
     * All four read AppBuildInfo.debugMode on each call.
     */
    @JvmStatic fun isDebugBuild() = AppBuildInfo.debugMode
    @JvmStatic fun isEnabled() = AppBuildInfo.debugMode
    @JvmStatic fun isDebugEnabled() = AppBuildInfo.debugMode
    fun getIsDebugSwitchVisible() = AppBuildInfo.debugMode

    /**
     * getIsTestMode and isFlagOn read this same preference.
     */
    @JvmStatic fun isTestModeEnabled() = PreferenceHelper.getBoolean(KEY_TEST_MODE)
    fun getIsTestMode() = isTestModeEnabled()
    val isFlagOn: Boolean get() = isTestModeEnabled()

    @JvmStatic fun isPushDisabled() = PreferenceHelper.getBoolean(KEY_PUSH_DISABLED)
    @JvmStatic fun isUnsupportedRegion() = PreferenceHelper.getBoolean(KEY_UNSUPPORTED_REGION)

    /** The build's channel, e.g. "1010". */
    @JvmStatic fun getCurrentChannel(): String = AppBuildInfo.channelCode.toString()
    /**
     * The context is not used, so every caller gets the same channel.
     */
    @JvmStatic fun getChannelCode(context: Context): String = getCurrentChannel()
    @JvmStatic fun getVersionTag(): String = getCurrentChannel()
    @JvmStatic fun getCurrentState(): String = getCurrentChannel()
    @JvmStatic fun instance(): String = getCurrentChannel()
    val currentId: String get() = getCurrentChannel()

    /**
     * ANDROID_ID, or an empty string when the system returns null.
     */
    @JvmStatic fun getAdsId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    @JvmStatic fun getDeviceTag(context: Context): String = getAdsId(context)

    /**
     * The package name, its versionName and the build's app code in parentheses, e.g. "app.pkg 2.1
     * (21)".
     */
    @JvmStatic fun getAppInfo(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return context.packageName + " " + info.versionName + " (" + AppBuildInfo.appCode + ")"
    }
}
