package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Work done once per process after the full SDK init: the signed-in user's VIP state is restored. */
object StartupTasks {
    private val started = AtomicBoolean(false)

    @JvmStatic
    fun start() {
        // compareAndSet lets only the first caller through, even across threads.
        if (!started.compareAndSet(false, true)) return
        UserVipManager.loadVipState()
    }
}
