package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

public interface CancellableContinuation<in T> : Resumable<T> {
    /**
     * Returns `true` when this [CancellableContinuation] is active.
     */
    public val isActive: Boolean

    /**
     * Returns `true` when this [CancellableContinuation] has completed.
     */
    public val isCompleted: Boolean

    /**
     * Returns `true` if this continuation was [cancelled][cancel].
     */
    public val isCancelled: Boolean

    /**
     * Tries to resume this continuation with a given value and returns a token,
     * or `null` if it could not be resumed.
     *
     * The [idempotent] parameter is an optional marker (default `null`).
     */
    @InternalCoroutinesApi public fun tryResume(value: T, idempotent: Any? = null): Any?

    /**
     * Tries to resume this continuation with a given exception and returns a token,
     * or `null` if it could not be resumed.
     */
    @InternalCoroutinesApi public fun tryResumeWithException(exception: Throwable): Any?

    /**
     * Tries to resume this continuation with a given value and the specified [onCancellation] handler.
     * Returns a token, or `null` if it could not be resumed.
     */
    @InternalCoroutinesApi public fun tryResumeWithCancellation(
        value: T, idempotent: Any?,
        onCancellation: Function1<Throwable, Unit>?
    ): Any?

    /**
     * Completes the resumption for the given [token] returned by [tryResume] or [tryResumeWithException].
     */
    @InternalCoroutinesApi public fun completeResume(token: Any)

    /**
     * Sets up the cancellation support of this continuation.
     */
    @InternalCoroutinesApi public fun setUpCancellation()

    /**
     * Resumes this continuation with a given [value] on this dispatcher.
     */
    @ExperimentalCoroutinesApi public fun CoroutineDispatcher.resumeUndispatched(value: T)

    /**
     * Resumes this continuation with a given [value] and the specified [onCancellation] handler.
     */
    @ExperimentalCoroutinesApi public fun resumeWithCancellation(
        value: T,
        onCancellation: Function1<Throwable, Unit>?
    )

    /**
     * Resumes this continuation with a given [exception] on the given [dispatcher].
     */
    @ExperimentalCoroutinesApi public fun dispatchResumeWithException(dispatcher: CoroutineDispatcher, exception: Throwable)

    /**
     * Cancels the continuation with an optional [cause].
     * Returns `true` if this continuation was cancelled as a result of this invocation.
     */
    public fun cancel(cause: Throwable? = null): Boolean

    /**
     * Registers a [handler] to be invoked on cancellation of this continuation.
     */
    public fun invokeOnCancellation(handler: Function1<Throwable, Unit>)
}
