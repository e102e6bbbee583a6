package unnamed

import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResultSignIn

/** A screen that hears server results by action number, or a message when a request failed. */
interface HttpResultContract {
    interface HttpResultListener {
        fun onHttpResult(action: Int, result: IHttpResult<*>)
        fun onStringResult(content: String)
        fun onSignInResult(result: IHttpResultSignIn<*>)
    }
}
