package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField
import kotlinx.coroutines.TimeoutCancellationException

class TimeoutCoroutine<U, in T : U>(
    @JvmField public val timeMillis: Long,
    uCont: Continuation<U>
) : ScopeCoroutine<T>(uCont.context, uCont), Runnable {
    override fun run() {
        cancelCoroutine(TimeoutCancellationException(timeMillis, this))
    }

    override fun nameString(): String = super.nameString() + "(timeMillis=$timeMillis)"
}
