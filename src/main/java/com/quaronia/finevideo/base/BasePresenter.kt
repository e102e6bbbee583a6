package com.quaronia.finevideo.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A presenter bound to one view at a time. Requests it starts are added with addDisposable and
 * cancelled when the view detaches, so no result reaches a screen that is gone.
 */
abstract class BasePresenter<V> {
    var view: V? = null
        private set

    private val disposables = CompositeDisposable()

    open fun attachView(view: V) {
        this.view = view
    }

    open fun detachView() {
        // clear rather than dispose, so the presenter can attach to a new view and add requests
        // again.
        disposables.clear()
        view = null
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}
