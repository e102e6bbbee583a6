package unnamed

import com.quaronia.finevideo.mvp.model.bean.IHttpResult

/** What the creation presenters ask of their screens. */
interface ViewContract {
    fun goBack()
    fun onTextReceived(text: String)

    interface HttpResultListener {
        fun onResult(resultCode: String, httpResult: IHttpResult<*>)
        fun onLoadFinished(which: String)
    }
}
