package unnamed

import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResult

/** What the personal-info presenter reports back to its screens (feedback, profile editing). */
interface PersonEdContract {
    interface PersonEdView {
        fun onSubmitResult(tag: String, result: IHttpResult<*>)
        fun onFailure(msg: String)
        /**
         * Config results come as HttpResult, where the other callbacks take IHttpResult.
         */
        fun onConfigResult(tag: String, type: String, result: HttpResult<*>)
    }

    interface IView {
        fun onRequestResult(requestKey: String, result: IHttpResult<*>)
        fun onConfigLoaded(requestKey: String, configKey: String, result: HttpResult<*>)
    }
}
