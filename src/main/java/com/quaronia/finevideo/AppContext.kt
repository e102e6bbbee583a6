/*
 * Sets up process-wide services and holds shared state for the application. attachBaseContext runs
 * first in every process: it calls Reflection.unseal, writes fixed build values into AppBuildInfo,
 * initializes MMKV and calls SdkBootstrap.setup. onCreate then wires the logger, router,
 * refresh-layout defaults, network helper, LitePal, Rx error handler and downloader, and records
 * the first-open time, but only in the process whose name equals the package name;
 * LaunchHandler.onCreate runs in every process. The push-id list, low-memory flag, background flag
 * and OSS client live here for other code to read through the companion's instance, which only the
 * main process assigns.
 */
package com.quaronia.finevideo

import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.core.RouteRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.file.CustomProcessFileStrategy
import com.quaronia.base.net.NetHelper
import com.quaronia.finevideo.launch.LaunchHandler
import com.quaronia.finevideo.mvp.model.PushId
import com.quaronia.finevideo.ui.widget.VideoListFooter
import com.quaronia.finevideo.ui.widget.VideoListHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import io.reactivex.plugins.RxJavaPlugins
import me.weishu.reflection.Reflection
import org.litepal.LitePal
import unnamed.AdSdkFacade
import unnamed.AdStateManager
import unnamed.AppBuildInfo
import unnamed.AppConstants
import unnamed.ChannelReader
import unnamed.ErrorHelper
import unnamed.GlobalActivityTracker
import unnamed.LaunchParams
import unnamed.LogAdapter
import unnamed.LogConfig
import unnamed.LogPrinter
import unnamed.Logger
import unnamed.PreferenceHelper
import unnamed.SdkBootstrap
import unnamed.ServiceLocator
import unnamed.WebUrlBuilder

class AppContext : MultiDexApplication() {
    
    /**
     * Kept in insertion order and free of duplicate ids as long as entries go through addPush;
     * lastPushId reads its tail.
     */
    val pushList = ArrayList<PushId>()
    /**
     * onLowMemory sets this to true, and every onTrimMemory call recomputes it.
     */
    var isLowMemory: Boolean = false
    /**
     * Stays null until initOss is called; nothing in this class calls it.
     */
    var oss: OSS? = null
    var isReady = false
    private var currentUserId: String? = null
    
    // 前缀交替的日志打印器
    class AlternatingPrinter : LogPrinter {
        private val prefixes = arrayOf(". ", " .")
        private var index = 0
        override fun log(priority: Int, tag: String?, message: String) {
            // The index toggles 0, 1, 0, 1 through xor, so the first message gets prefixes[1] ("
            // .") and the second gets prefixes[0] (". ").
            index = index xor 1
            // The tag is force-unwrapped, so a null tag throws NullPointerException instead of
            // printing.
            Log.println(priority, prefixes[index] + tag!!, message)
        }
    }

    fun initLogger() {
        val config = LogConfig.newBuilder()
            .setPrinter(AlternatingPrinter())
            .setThreadInfo(false)
            .setMethodCount(0)
            .setMethodOffset(7)
            .setTag("FV_Log")
            .build()
        Logger.setAdapter(object : LogAdapter(config) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                // Every priority and tag is suppressed while AdSdkFacade.isDebug() returns false,
                // so the config above only takes effect in debug.
                return AdSdkFacade.isDebug()
            }
        })
    }

    fun initRouter() {
        // Verbose router logging, debug mode and stack traces are switched on only while
        // AdStateManager.isEnabled() is true.
        if (AdStateManager.isEnabled()) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        // The route table is registered before ARouter.init so that initialization sees it.
        RouteRegistry.register()
        ARouter.init(this)
    }

    fun addPush(pushId: PushId) {
        try {
            // The scan is linear and compares only ids, so for a repeated id the first entry added
            // is kept and the new one is dropped.
            for (push in pushList) {
                if (push.id == pushId.id) return
            }
            pushList.add(pushId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun lastPushId(): String? {
        // Returns the id most recently accepted by addPush, or null when the list is empty.
        return if (pushList.size > 0) pushList[pushList.size - 1].id else null
    }

    // 智能刷新头部和尾部
    fun initSmartRefresh() {
        // These are static defaults. They apply to every SmartRefreshLayout created after this
        // call that does not set its own header or footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            createHeader(context, layout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            createFooter(context, layout)
        }
    }

    private fun createFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        return VideoListFooter(context)
    }

    private fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return VideoListHeader(context)
    }

    // 初始化阿里云OSS客户端
    fun initOss() {
        // The endpoint comes from preferences. The credentials provider fetches temporary
        // credentials from the auth-server URL when the client needs them.
        val endpoint = PreferenceHelper.getString("aliyunEndPoint")
        val authServerUrl = WebUrlBuilder.getOssGetUrl()
        val credentialProvider = OSSAuthCredentialsProvider(authServerUrl)

        val conf = ClientConfiguration()
        // Values are in milliseconds, so 15 * 1000 = 15000 ms.
        conf.connectionTimeout = 15 * 1000 // 连接超时15秒
        conf.socketTimeout = 15 * 1000 // Socket超时15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数

        oss = OSSClient(this, endpoint, credentialProvider, conf)
    }

    /**
     * This runs before onCreate and outside the main-process check, so MMKV and the build info are
     * ready in every process.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        Reflection.unseal(base)
        initSdkConfig()
        MMKV.initialize(this)
        SdkBootstrap.setup("YOUR_APP_KEY")
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // A system font scale of 1.3, for example, is reset to 1.0 here, so sp-sized text ignores
        // the user's font-size setting. The configuration is rewritten on any call where the scale
        // differs.
        if (res != null && res.configuration.fontScale != 1.0f) {
            val newConfig = res.configuration
            newConfig.fontScale = 1.0f
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }
    fun initSdkConfig(){
        // Called from attachBaseContext, so these fixed values are in place before onCreate.
        val appConfig = AppBuildInfo
        appConfig.setDebugMode(false)
        appConfig.setAppId("YOUR_APP_ID")
        appConfig.setAppCode(4450)
        appConfig.setChannelCode(1010)
        appConfig.setVersionName("1.0.1")
        appConfig.setPackageName("com.example.app")
    }


    /**
     * 清除用户登录数据
     */
    fun clearUserCache() {
        PreferenceHelper.remove(AppConstants.userTokenKey)
        PreferenceHelper.remove(AppConstants.currentUserIdKey)
        PreferenceHelper.remove("KEY_CURRENT_USER")
        PreferenceHelper.remove("KEY_REGISTER_TYPE")
        // 重置签到时间为0
        PreferenceHelper.putLong("lastCheckIn", 0L)
    }

    override fun onCreate() {
        super.onCreate()
        // Everything in this block is skipped in secondary processes, including the assignment of
        // instance.
        if (isMainProcess()) {
            // instance is lateinit, so reading it in a process where this line has not run throws
            // UninitializedPropertyAccessException.
            instance = this
            registerActivityLifecycleCallbacks(GlobalActivityTracker)
            initLogger()
            initRouter()
            ServiceLocator.getDebugService()?.attach(this)
            initSmartRefresh()
            NetHelper.init(this)
            initLitePal()
            setRxErrorHandler()
            initDownloader()
            
            // 记录首次打开应用的时间戳
            val firstOpenTime = PreferenceHelper.getLong("firstOpenAppTime")
            // A value of zero or less counts as not yet recorded. Once a timestamp is stored it is
            // never overwritten.
            if (firstOpenTime <= 0) {
                // 首次打开应用，记录当前时间戳
                PreferenceHelper.putLong("firstOpenAppTime", System.currentTimeMillis())
            }
        }
        // This runs in every process, after the main-process setup when that setup applies.
        LaunchHandler.onCreate(this, LaunchParams)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (AdStateManager.isEnabled()) {
            ToastUtils.showShort("内存吃紧，自动清理中")
        }
        // The flag stays true until the next onTrimMemory call recomputes it.
        isLowMemory = true
        Log.e("AppContext", "onLowMemory ---> Glide处理内存情况")
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (level == TRIM_MEMORY_UI_HIDDEN) { //App被置换到后台时，清理所有的内存缓存
            Log.e("AppContext", "onTrimMemory ---> App被置换到后台时，清理所有的内存缓存")
            if (AdStateManager.isEnabled()) {
                ToastUtils.showShort("切换到后台，自动清理内存")
            }
            Glide.get(this).clearMemory()
        }
        Log.e("AppContext", "onTrimMemory ---> Glide处理内存情况")
        Glide.get(this).trimMemory(level)
        // Only TRIM_MEMORY_RUNNING_LOW yields true. Any other level, including
        // TRIM_MEMORY_RUNNING_CRITICAL, resets the flag to false.
        isLowMemory = level == TRIM_MEMORY_RUNNING_LOW
    }

    // 关闭所有Activity
    fun finishAllActivities() {
        // This finishes each activity the tracker currently holds, in the order its stack returns
        // them.
        GlobalActivityTracker.getActivityStack().forEach {
            it.finish()
        }
    }

    /**
     * setInBackgroundFlag and markInBackground both write this same field.
     */
    private var isInBackground = false

    fun isInBackgroundFlag(): Boolean {
        return isInBackground
    }

    fun setInBackgroundFlag(inBackground: Boolean) {
        isInBackground = inBackground
    }

    fun markInBackground(inBackground: Boolean) {
        isInBackground = inBackground
    }

    companion object {
        const val TAG = "AppContext"
        /**
         * Renaming the Java getter to instanceRef avoids a JVM signature clash with getInstance()
         * below.
         */
        @get:JvmName("instanceRef")
        lateinit var instance: AppContext
        fun getInstance(): AppContext = instance
        fun instance(): AppContext = instance
        fun getContext(): Context = instance
        val context: Context @JvmName("contextRef") get() = instance

        @JvmStatic
        fun handleGlobalError(throwable: Throwable) {
            val cause = ErrorHelper.unwrap(throwable)
            if (cause != null && cause.message != null) {
                Logger.info("*** " + cause.message)
            }
            Logger.info("全局异常处理")
            throwable.printStackTrace()
        }
    }


    // 初始化下载器
    fun initDownloader() {
        OkDownload.setSingletonInstance(
            OkDownload.Builder(this)
                .processFileStrategy(CustomProcessFileStrategy())
                .build()
        )
    }


    // 设置全局Rx错误处理
    fun setRxErrorHandler() {
        // Undeliverable Rx errors go to handleGlobalError instead of RxJava's default handler,
        // which would rethrow them on the current thread.
        RxJavaPlugins.setErrorHandler { throwable ->
            handleGlobalError(throwable)
        }
    }

    fun initLitePal() {
        LitePal.initialize(this)
    }

    fun <T> isActivityRegistered(clazz: Class<T>?): Boolean {
        return GlobalActivityTracker.hasActivityOfClass(clazz)
    }

    fun <T> excludeActivity(clazz: Class<T>) {
        GlobalActivityTracker.finishOtherActivities(clazz)
    }

    fun isMainProcess(): Boolean {
        val name=ChannelReader.getProcessName(this)
        // The main process carries the package name by default, while secondary processes get a
        // suffixed name such as package:remote.
        return packageName==name
    }
}
