package com.quaronia.finevideo

import com.liulishuo.okdownload.OkDownload
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * AppContext sets OkDownload's process-wide instance once, as its process starts, and OkDownload refuses a second one;
 * Robolectric creates AppContext anew for every test in one JVM. Test classes that run on AppContext take this rule
 * (`@get:Rule val process = AppProcess()`), which clears the instance after each test, as the next process starts clean.
 */
class AppProcess : TestWatcher() {
    override fun finished(description: Description) {
        OkDownload::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }
}
