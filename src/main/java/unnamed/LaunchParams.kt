package unnamed

import android.app.Application

/**
 * The LaunchService the Application hands to LaunchHandler; each step runs the matching part of
 * LaunchInitializer. Pre-init registers Umeng and the commercial SDK only; the full init (after
 * consent) starts the commercial SDK, analytics, crash reports, push and phone sign-in.
 */
object LaunchParams : LaunchService {
    private val initializer: Initializer = LaunchInitializer

    override fun getPreInitConfig(application: Application): YGSdkParams = initializer.createPushConfig(application)

    override fun initUmeng(application: Application, isPreInit: Boolean) = initializer.initDelayed(application, isPreInit)

    override fun initBaseSdks(application: Application, isPreInit: Boolean) = initializer.initShare(application, !isPreInit)

    override fun initAdSdks(application: Application, isEnabled: Boolean, isDebug: Boolean) =
        initializer.initSensorsData(application, isEnabled, isDebug)

    override fun initBugly(application: Application) = initializer.initCrashReport(application)

    override fun initRemainingSdks(application: Application) {
        initializer.initPush(application)
        initializer.initVerify(application)
    }

    override fun initInBackground(application: Application) = initializer.checkInstalledApps()

    override fun onBackgroundInitFinished() {
        Logger.log(android.util.Log.DEBUG, LaunchInitializer.TAG, "background init finished", null)
    }
}
