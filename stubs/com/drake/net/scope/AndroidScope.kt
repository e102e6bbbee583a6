// Stand-in for drake Net 3.x (not served by the registry): a coroutine scope whose launched block
// reports its failure to a catch block and its end to a finally block (zzS is the catch form the app
// calls with the scope and the error as two arguments).
package com.drake.net.scope

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch as launchJob

/**
 * This scope takes no lifecycle owner, so only cancel() ends it early; Net's AndroidScope cancels
 * itself at ON_DESTROY.
 */
open class AndroidScope(val dispatcher: CoroutineDispatcher = Dispatchers.Main) : CoroutineScope {
    private var catch: (AndroidScope.(Throwable) -> Unit)? = null
    private var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    // Failures are handled when the job completes; this only keeps them from reaching the thread.
    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launchJob { block() }.invokeOnCompletion { e ->
            // Handled on the main thread, after the caller has chained catch/finally.
            Handler(Looper.getMainLooper()).post { complete(e) }
        }
        return this
    }

    private fun complete(e: Throwable?) {
        try {
            if (e != null && e !is CancellationException) handleError(e)
        } finally {
            finally?.invoke(this, e)
        }
    }

    private fun handleError(e: Throwable) {
        val block = catch
        if (block != null) block(e) else onUncaught(e)
    }

    /** An error no catch block takes. */
    protected open fun onUncaught(e: Throwable) {
        Log.w(NetConfig.XgaU9(), e)
    }

    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        catch = block
        return this
    }

    fun zzS(block: (AndroidScope, Throwable) -> Unit): AndroidScope = catch { block(this, it) }

    fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        finally = block
        return this
    }

    fun cancel(cause: CancellationException? = null) {
        (this as CoroutineScope).cancel(cause)
    }
}
