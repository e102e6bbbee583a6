package com.quaronia.finevideo

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds; fails naming [what] after [timeoutMs]. */
fun idleUntil(what: String = "the condition", timeoutMs: Long = 45_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    // The condition is checked before any idling, so one that already holds returns at once.
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        // Idling only runs tasks already posted. The pause lets background threads post their
        // replies before the next idle.
        Thread.sleep(5)
    }
}
