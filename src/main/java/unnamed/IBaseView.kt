package unnamed

import android.app.Activity
import com.quaronia.finevideo.ui.widget.LoadingDialog

/** What a presenter may ask of its screen; every call does nothing unless the screen overrides it. */
interface IBaseView {
    fun showLoading() {}
    fun showLoading(text: String) {}
    fun hideLoading() {}
    fun showToast(resId: Int) {}
    fun showMessage(text: String?) {}
    fun showTips(text: String) {}
    fun showEmpty() {}
    fun showError(errorMsg: String) {}
    fun onError(errorMsg: String) {}
    fun onRefresh() {}
    fun currentActivity(): Activity? = null
    fun loadingDialog(): LoadingDialog? = null
    fun logMessage(log: String) = Logger.log(log)
}
