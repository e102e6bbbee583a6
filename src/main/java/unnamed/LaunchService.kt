package unnamed

import android.app.Application

/** The SDK set-up steps LaunchHandler runs at start, in its order and under its consent gate. */
interface LaunchService {
    fun getPreInitConfig(application: Application): YGSdkParams
    fun initUmeng(application: Application, isPreInit: Boolean)
    fun initBaseSdks(application: Application, isPreInit: Boolean)
    fun initAdSdks(application: Application, isEnabled: Boolean, isDebug: Boolean)
    fun initBugly(application: Application)
    fun initRemainingSdks(application: Application)
    fun initInBackground(application: Application)
    fun onBackgroundInitFinished()
}
