package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ComputeMainObservable<T> : ObservableBase<T>(
    Schedulers.computation(), AndroidSchedulers.mainThread()
)
