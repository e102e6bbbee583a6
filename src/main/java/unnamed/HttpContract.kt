package unnamed

import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResultSignIn

/** What the list presenters report back to their screens, tagged with the request they answer. */
interface HttpContract {
    interface HttpCallback {
        fun onResult(templateType: String, httpResult: IHttpResult<*>)
    }

    interface HttpResultListener {
        fun onResponse(what: Int, result: IHttpResult<*>)
        fun onRequestFailed(message: String)
        fun onSignInResult(result: IHttpResultSignIn<*>)
    }
}
