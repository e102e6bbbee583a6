/*
 * Presenter and view contract for a video list. The presenter issues requests, and each view gets
 * HttpResult objects tagged with an integer code from Constants, so a single callback handles
 * every kind of request.
 */
package unnamed

import android.app.Activity
import com.quaronia.finevideo.http.bean.UpdateUserPoint
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult

interface VideoListContract {
    /**
     * Codes that onResult receives to tell which request a result answers; they run from 0 to 12
     * with no repeats.
     */
    companion object Constants {
        const val TYPE_VIDEO_LIST = 0
        const val TYPE_USER_POINT = 1
        const val TYPE_DELETE = 2
        const val TYPE_UPLOAD = 3
        const val TYPE_COLLECT = 4
        const val TYPE_LIKE = 5
        const val TYPE_SHARE = 6
        const val TYPE_REPORT = 7
        const val TYPE_FOLLOW = 8
        const val TYPE_COMMENT = 9
        const val TYPE_DOWNLOAD = 10
        const val TYPE_SEARCH = 11
        const val TYPE_HISTORY = 12
    }

    interface Presenter : IPresenter<View> {
        fun loadVideoList(bean: VideoListRequest)
        fun updateUserPoint(bean: UpdateUserPoint)
        fun refresh()
        fun removeItem(status: String)
        fun loadDetail(channelId: String)
        fun updateStatus(action: String, id: Int)
    }

    interface View : IBaseView {
        override fun showLoading()
        /**
         * type is one of the Constants codes; the payload type is not fixed, so receivers must
         * cast the result according to the code.
         */
        fun onResult(type: Int, result: HttpResult<*>)
    }

    /** A made result's page (picture, emoji or video) as its presenter sees it; results come tagged by code. */
    interface View2 : IBaseView {
        fun onResult(code: Int, data: HttpResult<*>)
        /**
         * The loading and progress hooks default to doing nothing, so an implementer overrides
         * only the ones it needs.
         */
        fun showLoadingView() {}
        fun showProgress() {}
        fun hideProgress() {}
        /**
         * Returns this view when it is an Activity and null otherwise; a view implemented by any
         * other class must override it to supply one.
         */
        fun getActivity(): Activity? = this as? Activity
    }
}
