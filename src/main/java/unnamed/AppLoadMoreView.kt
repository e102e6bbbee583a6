package unnamed

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.quaronia.finevideo.R

/** The app's lists' load-more footer: loading, failed (tap to retry) and end states. */
class AppLoadMoreView : LoadMoreView() {
    /**
     * The layout must hold the three view ids below, whose visibility the load-more adapter
     * switches by state.
     */
    override fun getLayoutId(): Int = R.layout.view_app_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_loading

    override fun getLoadFailViewId(): Int = R.id.load_more_fail

    override fun getLoadEndViewId(): Int = R.id.load_more_end
}
