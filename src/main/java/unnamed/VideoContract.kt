/*
 * Groups the presenter and view interfaces of one screen: the view receives each HttpResult tagged
 * with a type string.
 */
package unnamed

import com.quaronia.finevideo.mvp.model.bean.HttpResult

class VideoContract {
    interface ResultPresenter : IPresenter<ResultView> {
        fun getAll()
        fun setLoading(loading: Boolean)
    }

    interface ResultView : IBaseView {
        fun showResult(type: String, result: HttpResult<*>)
    }
}
