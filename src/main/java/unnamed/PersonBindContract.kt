package unnamed

import com.quaronia.finevideo.mvp.model.bean.IHttpResult

/** What PersonEdPresenter reports back to the settings screen: the version check and account binding. */
interface PersonBindContract {
    /**
     * Extends IBaseView, so implementers also take its base view calls.
     */
    interface View : IBaseView {
        fun onBindMessage(msg: String)
        fun onBindDone()
        fun onRequestSuccess(biz: String, iHttpResult: IHttpResult<*>)
    }
}
