package com.quaronia.finevideo

import com.alibaba.android.arouter.launcher.ARouter
import com.liulishuo.okdownload.OkDownload
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * AppContext sets OkDownload's process-wide instance and starts ARouter once, as its process starts (OkDownload refuses
 * a second instance, ARouter keeps the first application); Robolectric creates AppContext anew for every test in one
 * JVM. Test classes that run on AppContext take this rule (`@get:Rule val process = AppProcess()`), which clears both
 * after each test, as the next process starts clean.
 */
class AppProcess : TestWatcher() {
    override fun finished(description: Description) {
        OkDownload::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        for (router in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            router.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
    }
}
