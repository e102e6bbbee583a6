package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Does the upstream work on the IO scheduler and hands results to the main thread. */
class SchedulerTransformer<T> : ObservableTransformer<T, T> {
    /**
     * Use it with compose(); results land on the main thread, so work done there must be short.
     */
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
