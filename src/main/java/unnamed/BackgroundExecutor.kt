package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs work off the main thread (execute) or later on the main thread (postDelayed). */
object BackgroundExecutor {
    /**
     * Threads are created as needed and idle ones are reused; as daemons they do not keep the
     * process alive.
     */
    private val pool: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "background-executor").apply { isDaemon = true }
    }
    /**
     * Main-thread posts and delayed tasks run on the UI looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun execute(task: Runnable) {
        pool.execute(task)
    }

    /** With onMainThread the task is posted to the main thread instead. */
    @JvmStatic
    fun execute(task: Runnable, onMainThread: Boolean) {
        if (onMainThread) mainHandler.post(task) else pool.execute(task)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun removeCallbacks(task: Runnable) {
        // Only pending main-thread posts of this task are removed; work already handed to the pool
        // keeps running.
        mainHandler.removeCallbacks(task)
    }
}
