package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The app's event bus: every post reaches the subscribers currently listening for that event's
 * type; nothing is kept for later subscribers.
 */
class EventBus private constructor() {
    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) = subject.onNext(event)

    fun <T : Any> toObservable(type: Class<T>): Observable<T> = subject.ofType(type)

    companion object {
        private val default = EventBus()

        @JvmStatic
        fun getDefault(): EventBus = default

        @JvmStatic
        fun getInstance(): EventBus = default
    }
}
