/*
 * Starts app-wide SDK setup from the Application's onCreate, choosing the work by process and by
 * the stored privacy consent. onCreate stores the Application and LaunchService in the singleton's
 * lateinit fields, so it must run before any other member, including the AppCallback methods,
 * which read mApplication. In the main process the ad core, ad pre-init and Umeng run every time,
 * but the full SDK set, the device report and the startup tasks run only when an agreement record
 * exists and privacy is agreed. Other processes only get Bugly, and only after consent.
 * initAllSdks ends by installing AppCallback as the PrivacyHelper callback.
 */
package com.quaronia.finevideo.launch

import android.app.Application
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ProcessUtils
import unnamed.AccountHelper
import unnamed.AdSdkFacade
import unnamed.AgreementNavigator
import unnamed.AgreementStore
import unnamed.BackgroundExecutor
import unnamed.DeviceInfoReporter
import unnamed.LaunchService
import unnamed.LifecycleManager
import unnamed.Logger
import unnamed.PrivacyHelper
import unnamed.ServiceLocator
import unnamed.StartupTasks

object LaunchHandler {
    private const val TAG = "LaunchHandler"

    private lateinit var mApplication: Application
    /**
     * Set at the end of initAllSdks so that a second call returns early; it is a plain field with
     * no locking.
     */
    private var sdkInitialized = false

    private lateinit var mLaunchService: LaunchService

    fun onCreate(application: Application, launchService: LaunchService) {
        mApplication = application
        mLaunchService = launchService
        Logger.log(3, TAG, "onCreate", null)
        initProcess()
    }

    private fun initProcess() {
        val isMainProcess = ProcessUtils.isMainProcess()
        if (isMainProcess) {
            //可在主进程预初始化商业化SDK和友盟SDK
            val checked = AgreementStore.getAgreedRecord().isNotEmpty()
            // The second argument is true when no agreement record is stored, so an empty record
            // passes true.
            AdSdkFacade.initCoreWithDefault(mApplication, checked.not())
            AdSdkFacade.preInit(mApplication, mLaunchService.getPreInitConfig(mApplication))
            mLaunchService.initUmeng(mApplication, true)
            Logger.log(3, TAG, "预初始化商业化SDK和友盟SDK", null)
            // Both the stored agreement record and the lifecycle consent flag must hold; if either
            // is missing, full initialization is skipped.
            if (AgreementStore.getAgreedRecord().isNotEmpty() && LifecycleManager.getInstance().hasAgreedPrivacy()) {
                initAllSdks()
                DeviceInfoReporter.report(mApplication) {}
                StartupTasks.start()
            }
        } else if (LifecycleManager.getInstance().hasAgreedPrivacy()) {
            Logger.log(3, TAG, "非主进程且已同意隐私政策, 初始化Bugly", null)
            mLaunchService.initBugly(mApplication)
        }
    }

    private fun initAllSdks() {
        if (sdkInitialized) return
        Logger.log(4, TAG, "初始化所有SDK", null)
        // Umeng, background init and its finish callback run off the caller's thread in that
        // order, at the same time as the SDK calls below.
        BackgroundExecutor.execute {
            initLaunchService(mLaunchService)
        }
        mLaunchService.initBaseSdks(mApplication, false)
        mLaunchService.initAdSdks(mApplication, true, AdSdkFacade.isDebug())
        mLaunchService.initBugly(mApplication)
        mLaunchService.initRemainingSdks(mApplication)
        registerCallback()
        sdkInitialized = true
    }

    private fun initLaunchService(service: LaunchService) {
        service.initUmeng(mApplication, false)
        service.initInBackground(mApplication)
        service.onBackgroundInitFinished()
    }

    private fun registerCallback() {
        PrivacyHelper.setCallback(AppCallback())
    }

    class AppCallback : PrivacyHelper.PrivacyHelperInstance {

        override fun login() {
            AccountHelper.login(mApplication)
        }

        override fun isDebug() = AdSdkFacade.isDebug()

        override fun getVersionName() = "1.0.1"

        override fun logout() {
            AdSdkFacade.openLogoutPage(ActivityUtils.getTopActivity())
        }

        override fun getPrivacyFileContent() = AgreementStore.getPrivacyContent(mApplication)

        /**
         * Uses the same two consent checks as initProcess.
         */
        override fun isOpenMusicExempt(): Boolean {
            return AgreementStore.getAgreedRecord().isNotEmpty() && LifecycleManager.getInstance().hasAgreedPrivacy()
        }

        override fun onAgreePolicy() {
        }

        override fun attachNavigator() {
            ServiceLocator.getService(AgreementNavigator::class.java)?.attach(mApplication)
        }

        override fun detachNavigator() {
            ServiceLocator.getService(AgreementNavigator::class.java)?.detach(mApplication)
        }
    }
}
