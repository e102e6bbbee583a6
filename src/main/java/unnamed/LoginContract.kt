package unnamed

import com.quaronia.finevideo.mvp.model.bean.HttpResult

/** What LoginPresenter reports back to a third-party login screen (WeChartBindActivity). */
interface LoginContract {
    interface LoginView : IBaseView {
        fun showLoginTip(resultCode: Int)
        fun onLoginResult(tag: String, result: HttpResult<*>)
    }
}
