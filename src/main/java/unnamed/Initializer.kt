package unnamed

import android.app.Application

/** The SDK set-up that LaunchInitializer holds: push, analytics, sharing, sign-in, crash reports. */
interface Initializer {
    fun initPush(application: Application)
    fun initDelayed(application: Application, isPreInit: Boolean)
    fun checkInstalledApps()
    fun initShare(application: Application, isConsentGranted: Boolean)
    fun createPushConfig(application: Application): YGSdkParams
    fun initSensorsData(application: Application, isEnabled: Boolean, isDebug: Boolean)
    fun initVerify(application: Application)
    fun initCrashReport(application: Application)
}
