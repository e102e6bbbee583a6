/*
 * Sets up the app's third-party SDKs: one vendor push client, Umeng with social share platforms,
 * the ad SDK, Sensors analytics, JVerification and Bugly crash reporting. Each method is a
 * separate entry point, and the object keeps no state between them. Flags such as debug build,
 * channel code and push or region status are read from AdStateManager on each call. Umeng setup
 * runs on a delay, and Umeng and the ad SDK each choose a pre-init or full-init path from their
 * flag.
 */
package unnamed

import android.app.Application
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.heytap.msp.push.HeytapPushManager
import com.quaronia.finevideo.http.header.RequestHeader
import com.quaronia.finevideo.module.splash.SplashActivity
import com.qq.e.R
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.vivo.push.PushClient
import com.talratra.guang.base.log.LogConfigE
import org.json.JSONObject

object LaunchInitializer : Initializer {
    const val TAG = "LaunchService"

    override fun initPush(application: Application) {
        // Returns before any push SDK is touched when push is disabled or the region is
        // unsupported.
        if (AdStateManager.isPushDisabled() || AdStateManager.isUnsupportedRegion()) return

        // Exactly one initializer is chosen. The branches are tested top to bottom, so the ROM
        // checks win over the SDK support probes: a Xiaomi device gets XiaomiPushInitializer even
        // if the vivo client reports support.
        val pushInitializer = when {
            RomDetector.isXiaomi() -> XiaomiPushInitializer()
            RomDetector.isOppo() -> OppoPushInitializer()
            RomDetector.isHuawei() -> HuaweiPushInitializer()
            PushClient.getInstance(application).isSupport -> VivoPushInitializer()
            HeytapPushManager.isSupportPush(application) -> HeytapPushInitializer()
            else -> DefaultPushInitializer()
        }
        pushInitializer.initialize(application)
    }

    override fun initDelayed(application: Application, isPreInit: Boolean) {
        // The call returns at once, and the Umeng and social setup runs about 3000 ms later
        // through BackgroundExecutor.
        BackgroundExecutor.postDelayed({ initUmengAndSocial(isPreInit, application) }, 3000)
    }

    override fun checkInstalledApps() {
        // Only the install status of the two package names is read, and each result is passed to
        // ActivityEventTracker.
        val isWxInstall = AppUtils.isAppInstalled("com.tencent.mm")
        val isAlibcInstall = AppUtils.isAppInstalled("com.eg.android.AlipayGphone")
        ActivityEventTracker.trackWechatInstalled(isWxInstall)
        ActivityEventTracker.trackAlipayInstalled(isAlibcInstall)
    }

    private fun initUmengAndSocial(isPreInit: Boolean, application: Application) {
        // Umeng logging follows the debug-build flag before either init path runs.
        UMConfigure.setLogEnabled(AdStateManager.isDebugBuild())

        // Pre-init passes only the channel code. The device type, QQ permission flag and share
        // platform setup happen only on the full path, when isPreInit is false.
        if (isPreInit) {
            UMConfigure.preInit(
                application,
                "",
                AdStateManager.getChannelCode(application)
            )
        } else {
            UMConfigure.init(
                application,
                "",
                AdStateManager.getChannelCode(application),
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
            Tencent.setIsPermissionGranted(true)

            // Every share platform below uses one FileProvider authority built from the package
            // name, e.g. package a.b gives a.b.fileprovider.
            val authority = application.packageName + ".fileprovider"
            PlatformConfig.setWeixin("", "")
            PlatformConfig.setWXFileProvider(authority)
            PlatformConfig.setSinaWeibo(
                "YOUR_WEIBO_APP_KEY",
                "YOUR_WEIBO_APP_SECRET",
                "http://sns.whalecloud.com/sina2/callback"
            )
            PlatformConfig.setSinaFileProvider(authority)
            PlatformConfig.setQQZone(
                "",
                ""
            )
            PlatformConfig.setQQFileProvider(authority)
        }
    }

    override fun initShare(application: Application, isConsentGranted: Boolean) {
        // Consent picks full init2 or preInit, and both get params freshly built by
        // createPushConfig.
        if (isConsentGranted) {
            AdSdkFacade.init2(application, createPushConfig(application))
        } else {
            AdSdkFacade.preInit(application, createPushConfig(application))
        }
    }

    override fun createPushConfig(application: Application): YGSdkParams {
        val channel = AdStateManager.getChannelCode(application)
        val builder = YGSdkParams.newBuilder()
        // Channel 9999 is not set on the builder, and any other code is passed through.
        if (channel != "9999") builder.setChannel(channel)

        return builder
            .setIsDebug(false)
            .setNetMode(if (AdStateManager.isDebugBuild()) 0 else 1)
            .setCanWriteLogFile(AdStateManager.isDebugBuild())
            .setCsjAppId("")
            .setGdtAppId("")
            .setKuaiShouAppId("")
            .setPrdid("YOUR_PRDID")
            .setAppVersion("1.0.1")
            .setAppVersionCode(1010)
            .setAppName(application.resources?.getString(R.string.app_name))
            .setGotoLoginHandler {
                // The login handler navigates to the BindPhoneActivity route through ARouter.
                ARouter.getInstance().build("/com/BindPhoneActivity").navigation()
            }
            .setWxAppId("")
            .setNeedInitOaid(true)
            .setLogConfig(LogConfigE.AD_LOAD, LogConfigE.BEHAVIOR)
            .setRequestHeaderHandler {
                // Each time the handler runs, it builds a new JSONObject from the string form of
                // RequestHeader's JSON.
                JSONObject(RequestHeader.getRequestHeaderJson(application).toString())
            }
            .setMainActivityClass(SplashActivity::class.java)
            .setPrivacyMode(1)
            .setSupportGroupPackages(true)
            .setEnableMTrack(true)
            .build()
    }

    override fun initSensorsData(application: Application, isEnabled: Boolean, isDebug: Boolean) {
        // Nothing is configured or started when analytics are disabled.
        if (!isEnabled) return
        val config = SAConfigOptions(WebUrlBuilder.getSensorsUrl())
        config.enableHeatMap(true)
        config.enableLog(isDebug)
        // Auto-tracking is limited to these four event types, combined with bitwise or.
        config.setAutoTrackEventType(
            SensorsAnalyticsAutoTrackEventType.APP_START
                    or SensorsAnalyticsAutoTrackEventType.APP_END
                    or SensorsAnalyticsAutoTrackEventType.APP_CLICK
                    or SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN
        )
        // The SDK is started here, before sharedInstance is used below for identify and the
        // install event.
        SensorsDataAPI.startWithConfigOptions(application, config)

        EventTracker.registerEventListener()
        // The identity string joins a fixed prefix and the device unique id with a hyphen.
        val deviceToken = "YOUR_PRDID" + "-" + DeviceInfo2.getDeviceUniqueId(application)
        val api = SensorsDataAPI.sharedInstance()
        api.identify(deviceToken)
        api.trackInstallation("AppInstall")
        EventTracker.initAnalytics(application)
    }

    override fun initVerify(application: Application) {
        JVerificationInterface.setDebugMode(AdSdkFacade.isDebug())
        // the init result is ignored
        JVerificationInterface.init(application) { code, log -> }
        // Location use is switched off after init is called.
        JVerificationInterface.setLocationEanable(application, false)
    }

    fun getDeviceToken(): String {
        // Returns the preference stored under the current user id key.
        return PreferenceHelper.getString(AppConstants.currentUserIdKey)
    }

    override fun initCrashReport(application: Application) {
        // The strategy carries the channel, the platform string as app version, the package name
        // and the model before init.
        val strategy = CrashReport.UserStrategy(application)
        strategy.setAppChannel(AdStateManager.getChannelCode(application))
        strategy.setAppVersion(DeviceInfo3.getPlatform())
        strategy.setAppPackageName(application.packageName)
        strategy.setDeviceModel(DeviceInfo3.getModel())
        // The development-device flag and the debug argument of initCrashReport both follow the
        // debug-build flag.
        CrashReport.setIsDevelopmentDevice(application, AdStateManager.isDebugBuild())
        CrashReport.initCrashReport(application, "", AdStateManager.isDebugBuild(), strategy)
    }
}
