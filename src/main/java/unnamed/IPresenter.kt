package unnamed

/** Marks the presenter side of a screen contract whose view is V. */
interface IPresenter<V>
