// Stand-in for drake Net 3.x (not served by the registry; drake ships these in package androidx.lifecycle):
// scopes that run a block and are cancelled when the ViewModel is cleared.
@file:JvmName("NetScopeKt")

package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

fun ViewModel.scopeLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = bindToViewModel(AndroidScope(dispatcher)).launch(block)

fun ViewModel.scopeNetLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope = bindToViewModel(NetCoroutineScope(dispatcher)).apply { launch(block) }

private fun <S : AndroidScope> ViewModel.bindToViewModel(scope: S): S {
    viewModelScope.coroutineContext[Job]?.invokeOnCompletion { scope.cancel() }
    return scope
}
