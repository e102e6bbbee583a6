package unnamed

import io.reactivex.functions.Consumer

/**
 * Receives a parsed server reply from RetrofitHelper. The reply type is read from the subclass's
 * type argument, so callers subclass with a concrete type such as HttpCallback<HttpResult<X>>.
 * Subclasses override onSuccess, or onNext when they want the raw delivery.
 */
abstract class HttpCallback<T> : Consumer<T> {

    override fun accept(t: T) {
        onNext(t)
    }

    open fun onNext(t: T) {
        onSuccess(t)
    }

    open fun onSuccess(t: T) {
    }
}
