// Stand-in for drake Net 3.x (not served by the registry): the scope of network work; errors that no
// catch block takes go to NetConfig's error handler.
package com.drake.net.scope

import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class NetCoroutineScope(dispatcher: CoroutineDispatcher = Dispatchers.Main) : AndroidScope(dispatcher) {
    override fun onUncaught(e: Throwable) {
        NetConfig.errorHandler?.onError(e) ?: super.onUncaught(e)
    }
}
