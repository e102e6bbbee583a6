package com.quaronia.finevideo

import androidx.core.content.FileProvider
import com.blankj.utilcode.util.Utils
import com.alibaba.android.arouter.launcher.ARouter
import com.liulishuo.okdownload.OkDownload
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.RuntimeEnvironment

/**
 * AppContext sets OkDownload's process-wide instance and starts ARouter once, as its process starts (OkDownload refuses
 * a second instance, ARouter keeps the first application), and FileProvider keeps the paths of the first data
 * directory it saw, and the crash reporter takes the process's uncaught-exception handler; Robolectric creates AppContext, with a new data directory, for every test in one JVM. Test classes
 * that run on AppContext take this rule (`@get:Rule val process = AppProcess()`), which clears them after each test,
 * as the next process starts clean. utilcode's application, which the app's stores follow, is pointed at each test's one.
 */
class AppProcess : TestWatcher() {
    /**
     * Runs before each test so utilcode's stores follow this test's application and data
     * directory, not those of the test before.
     */
    override fun starting(description: Description) {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    override fun finished(description: Description) {
        // Drops the handler the crash reporter took, so an uncaught exception in a later test does
        // not reach this test's reporter.
        Thread.setDefaultUncaughtExceptionHandler(null)
        // With the singleton null, the next AppContext may set its own OkDownload instance. The
        // next line empties FileProvider's cache of paths, so the next test's FileProvider reads
        // its own data directory.
        OkDownload::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The facade and the internal _ARouter each keep a hasInit flag, and both must read false
        // for the next application to start ARouter again.
        for (router in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            router.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
    }
}
