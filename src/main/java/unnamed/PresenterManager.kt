package unnamed

import com.quaronia.finevideo.base.BasePresenter

/** Keeps the presenters a screen bound so that all of them detach together. */
class PresenterManager {
    private val presenters = ArrayList<BasePresenter<*>>()

    fun <V> bind(view: V, presenter: BasePresenter<V>) {
        // Attached before it is stored, so detachAll reaches only attached presenters.
        presenter.attachView(view)
        presenters.add(presenter)
    }

    fun detachAll() {
        presenters.forEach { it.detachView() }
        // Cleared so that a second detachAll detaches nothing twice.
        presenters.clear()
    }
}
