package com.quaronia.finevideo.base

import unnamed.IBaseView
import unnamed.PresenterManager

/**
 * @description mvp框架的Activity
 */
abstract class BaseMvpActivity : BaseActivity(), IBaseView {

    // Presenter管理器
    private val mPresenterManager: PresenterManager = PresenterManager()

    override fun onError(errorMsg: String) {
        showError(errorMsg);
        logMessage("*** showError = $errorMsg");
    }

    /**
     * Presenters are detached after the activity has run its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenterManager.detachAll()
    }

    /**
     * Presenters bound here are detached only when the activity is destroyed.
     */
    fun <V : IBaseView> attachPresenter(view: V, presenter: BasePresenter<V>) {
        mPresenterManager.bind(view, presenter)
    }

    /** The same binding for a presenter whose view is a result listener rather than an IBaseView. */
    fun <V> addPresenter(view: V, presenter: BasePresenter<V>) = mPresenterManager.bind(view, presenter)
}
