/*
 * Tracks every activity through the lifecycle callbacks to tell when the app goes to the
 * background and whether to show an ad splash screen on return. activityStack holds the created
 * activities and startedActivityCount holds the visible ones; when that count falls to 0,
 * splashRunnable is posted on BackgroundExecutor after an interval. When it runs, it preloads an
 * ad and sets splashAdPending. The next resume with a single started, non-splash activity routes
 * to AppSplashAdActivity through ARouter, if the gap since lastHotSplashTime has passed and ads
 * are not disabled. Other code reads and overrides the flags through the accessors, so all of this
 * state lives in this one object.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import java.util.LinkedList

/**
 * The callbacks only run once this object is registered with
 * Application.registerActivityLifecycleCallbacks; until then every counter and flag keeps its
 * initial value.
 */
object GlobalActivityTracker : Application.ActivityLifecycleCallbacks {

    private const val TAG = "GlobalActivityObserver"
    /**
     * These names are matched as substrings of Activity.localClassName, so any class whose name
     * contains one of them counts as that screen.
     */
    private const val PACKAGE_NAME = "com.quaronia.finevideo"
    private const val MAIN_ACTIVITY_NAME = "MainActivity"
    private const val SPLASH_ACTIVITY_NAME = "SplashActivity"
    private const val SPLASH_AD_ACTIVITY_NAME = "SplashAdActivity"

    // 热开屏：上次显示开屏广告时间（ms）
    private var lastHotSplashTime = 0L

    // 标记下次回到前台时是否应展示开屏广告
    private var splashAdPending = false

    // 应用是否在前台
    private var appInForeground = false

    //处于 started 状态的界面数量
    private var startedActivityCount = 0

    // 用户是否通过分享功能返回的标识
    private var requestBySharing = false

    //应用回到前台的次数
    private var resumeCount = 0

    //用户是否通过设置壁纸功能返回的标识
    private var requestBySetWallpaper = false

    //标记在MainActivity后面打开的界面是否被销毁
    private var secondPageActivityDestroyed = false

    //标记MainActivity是否走了onResumed方法
    private var mainPageActivityResumed = false

    //当前是否同时存在Splash界面和MainActivity界面
    private var bothPagesActive = false

    /**
     * Only written and read through setSplashHandled and getSplashHandled; nothing in this object
     * acts on it.
     */
    private var splashHandled = false

    //记录我们应用有哪些界面
    private val activityStack = LinkedList<Activity>()

    // 延迟任务，用来标记“开屏广告即将展示”的延时
    private val splashRunnable = Runnable {
        //提前预加载广告
        AdSdkFacade.preLoadAd()
        // Set only after the background delay (or by markSplashAdReady), and cleared at the end of
        // every onActivityResumed, so it lasts until the next resume.
        splashAdPending = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Entries are added here in creation order and removed in onActivityDestroyed, so the list
        // holds the activities created and not yet destroyed.
        activityStack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // A count of 1 on resume is read below as exactly one visible activity; the count drops
        // again in onActivityStopped.
        startedActivityCount++
        appInForeground = true
    }

    override fun onActivityResumed(activity: Activity) {

        //判断当前界面是否是MainActivity
        val activityName = activity.localClassName
        // Recomputed on each resume, so it reflects only the latest resumed activity;
        // setMainPageActivityResumed holds only until the next resume.
        mainPageActivityResumed = activityName.contains(PACKAGE_NAME) && activityName.contains(MAIN_ACTIVITY_NAME)

        //当前是否有Splash界面和MainActivity界面同时存在
        if (activityStack.size == 2) {
            var hasMainActivity = false
            var hasSplashActivity = false
            for (element in activityStack) {
                val name = element.localClassName
                //是否存在MainActivity界面
                if (name.contains(MAIN_ACTIVITY_NAME)) {
                    hasMainActivity = true
                    // The continue stops one activity from counting as both the main and the
                    // splash screen.
                    continue
                }
                //是否存在开屏界面
                if (name.contains(SPLASH_ACTIVITY_NAME) || name.contains(SPLASH_AD_ACTIVITY_NAME)) {
                    hasSplashActivity = true
                }

            }
            //两个界面同时存在
            bothPagesActive = hasMainActivity && hasSplashActivity
        }

        // A stored group above 1 enables the configured intervals; any other value, including the
        // default 0, uses 1 second.
        val adVipGroup = PreferenceHelper.getInt("adVipAbValue", 0)
        val isAdVip = adVipGroup > 1

        //统计当前应用进入前后台的次数
        if (startedActivityCount == 1) {
            // Counts each resume while exactly one activity is started, so a pause and resume
            // without a stop also adds one.
            resumeCount++
        }

        //开屏广告的时间间隔
        val intervalSeconds = if (isAdVip) {
            // Example: resumeCount 2 uses hotSplashFirstTime and resumeCount 3 uses
            // hotSplashGapTime, both in seconds.
            when {
                //前两次从后台回到前台
                resumeCount <= 2 -> PreferenceHelper.getInt("hotSplashFirstTime")
                //第三次及以后从后台回到前台
                resumeCount > 2 -> PreferenceHelper.getInt("hotSplashGapTime")
                else -> 1 // 默认
            }
        } else {
            1
        }


        // The sharing and wallpaper redirects come before the timed check and clear their flag, so
        // each fires once, on the first resumed class containing "CompletedActivity".
        if (requestBySharing && activityName.contains("CompletedActivity")) {
            // 分享成功后的跳转逻辑
            requestBySharing = false
            ARouter.getInstance().build("/app/AppSplashAdActivity")
                .withBoolean("requestBySharing", true)
                .navigation()
        } else if (requestBySetWallpaper && activityName.contains("CompletedActivity")) {
            // 设置壁纸成功后的跳转逻辑
            requestBySetWallpaper = false
            ARouter.getInstance().build("/app/AppSplashAdActivity")
                .withBoolean("requestBySetWallpaper", true)
                .navigation()
        } else if ((lastHotSplashTime <= 0 || System.currentTimeMillis() - lastHotSplashTime > intervalSeconds * 1000)
            && !AdStateManager.isAdDisabled()
            && splashAdPending
            && startedActivityCount == 1
            && !activityName.contains(SPLASH_ACTIVITY_NAME)
            && !activityName.contains(SPLASH_AD_ACTIVITY_NAME)
            && !requestBySharing
            && !requestBySetWallpaper
        ) {
            // 默认逻辑：超过间隔时间且满足条件时展示开屏广告
            ARouter.getInstance().build("/app/AppSplashAdActivity").navigation()
        }

        // 消费掉本次的标记
        splashAdPending = false

        Log.e(
            "aaa",
            "size = " + activityStack.size + "   isSecondPageActivityDestroyed = " + secondPageActivityDestroyed + "   isMainPageActivityResumed = " + mainPageActivityResumed
        )
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        Logger2.log("devtest111", "onActivityStopped activityName = " + activity.localClassName)
        //当所有界面都不可见时（进入后台），重置数据标记
        startedActivityCount--
        if (startedActivityCount == 0) {
            appInForeground = false
            val adVipGroup = PreferenceHelper.getInt("adVipAbValue", 0)
            val isAdVip = adVipGroup > 1

            // Same choice as on resume but with threshold 1: at resumeCount 2 this picks
            // hotSplashGapTime while onActivityResumed picks hotSplashFirstTime.
            val intervalSeconds = if (isAdVip) {
                when {
                    resumeCount <= 1 -> PreferenceHelper.getInt("hotSplashFirstTime")
                    resumeCount > 1 -> PreferenceHelper.getInt("hotSplashGapTime")
                    else -> 1 // 默认
                }
            } else {
                1
            }
            // Removing first leaves at most one queued runnable, so a second trip to the
            // background restarts the delay. Example: an interval of 5 gives 5000 ms; returning
            // after 3 s finds splashAdPending still false.
            BackgroundExecutor.removeCallbacks(splashRunnable).also {

                // 用户退回到后台，延迟间隔时间后标记“开屏广告即将展示”
                BackgroundExecutor.postDelayed(splashRunnable, intervalSeconds * 1000L)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        val name = activity.localClassName
        Logger2.log("devtest111", "onActivityDestroyed activityName = $name")
        // Overwritten on every destroy, so destroying a splash or main screen afterwards resets it
        // to false.
        activityStack.remove(activity)
        // 如果是第二页（非启动页、非主页），则标记销毁
        secondPageActivityDestroyed =
            name.contains(PACKAGE_NAME) && !name.contains(SPLASH_AD_ACTIVITY_NAME) && !name.contains(SPLASH_ACTIVITY_NAME) && !name.contains(MAIN_ACTIVITY_NAME)

    }

    /**
     * Does what splashRunnable does without the delay, so the next qualifying resume can open the
     * ad screen.
     */
    fun markSplashAdReady() {
        //提前预加载广告
        AdSdkFacade.preLoadAd()
        splashAdPending = true
    }

    fun setLastHotSplashTime(time: Long) {
        lastHotSplashTime = time
    }

    fun getAppInForeground(): Boolean {
        return appInForeground
    }

    fun getSplashAdPending(): Boolean {
        return splashAdPending
    }

    fun getRequestBySetWallpaper(): Boolean {
        return requestBySetWallpaper
    }

    fun setResumeCount(count: Int) {
        resumeCount = count
    }

    fun setAppInForeground(appInForeground: Boolean) {
        this.appInForeground = appInForeground
    }

    fun getLastHotSplashTime(): Long {
        return lastHotSplashTime
    }

    fun getRequestBySharing(): Boolean {
        return requestBySharing
    }

    fun isActivityStackEmpty(): Boolean {
        return activityStack.size == 0
    }

    fun setSplashHandled(splashHandled: Boolean) {
        this.splashHandled = splashHandled
    }

    fun setRequestBySharing(requestBySharing: Boolean) {
        this.requestBySharing = requestBySharing
    }

    fun getResumeCount(): Int {
        return resumeCount
    }

    fun getMainPageActivityResumed(): Boolean {
        return mainPageActivityResumed
    }

    fun setMainPageActivityResumed(mainPageActivityResumed: Boolean) {
        this.mainPageActivityResumed = mainPageActivityResumed
    }

    fun getBothPagesActive(): Boolean {
        return bothPagesActive
    }

    /**
     * Compares full class names (javaClass.name), unlike the lifecycle callbacks, which use
     * localClassName. Finished activities leave the list only when onActivityDestroyed later runs.
     */
    fun <T> finishOtherActivities(current: Class<T>) {
        for (activity in activityStack) {
            val name = activity.javaClass.name
            if (name != current.name) {
                activity.finish()
            }
        }
    }

    /**
     * Returns the tracked list itself, so changes made by a caller change what this object tracks.
     */
    fun getActivityStack(): LinkedList<Activity> {
        return activityStack
    }

    /**
     * Matches exact class names only; a subclass of target does not match, and a null target gives
     * false.
     */
    fun <T> hasActivityOfClass(target: Class<T>?): Boolean {
        if (target == null) return false
        for (activity in activityStack) {
            if (activity.javaClass.name == target.name) return true
        }
        return false
    }

    fun getSplashHandled(): Boolean {
        return splashHandled
    }

    fun setSplashAdPending(splashAdPending: Boolean) {
        this.splashAdPending = splashAdPending
    }

    fun getSecondPageActivityDestroyed(): Boolean {
        return secondPageActivityDestroyed
    }

    fun setSecondPageActivityDestroyed(secondPageActivityDestroyed: Boolean) {
        this.secondPageActivityDestroyed = secondPageActivityDestroyed
    }

    fun setRequestBySetWallpaper(requestBySetWallpaper: Boolean) {
        this.requestBySetWallpaper = requestBySetWallpaper
    }

    fun setBothPagesActive(bothPagesActive: Boolean) {
        this.bothPagesActive = bothPagesActive
    }
}
