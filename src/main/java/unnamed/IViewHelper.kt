package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import com.quaronia.finevideo.mvp.model.bean.AdInfo
import com.quaronia.finevideo.ui.widget.LoadingDialog
import top.zibin.luban.OnCompressListener

/** What a BaseFragment screen offers its callers: navigation, dialogs, loading, toasts, text checks and ads. */
interface IViewHelper {
    fun onDataEmpty()
    fun onLoadComplete()
    fun logMessage(log: String)
    fun setStatusBarMode(mode: Int)
    fun isSwipeEnabled(): Boolean
    fun getHostActivity(): Activity?

    fun startActivityIntent(intent: Intent)
    fun startActivityWithIntent(intent: Intent, finish: Boolean)
    fun startActivityForResultClass(clazz: Class<*>, requestCode: Int)
    fun startActivityAndMaybeFinish(clazz: Class<*>, isFinish: Boolean)
    fun launchActivityForResult(intent: Intent, requestCode: Int)
    fun startActivityClass(clazz: Class<*>)

    fun isNotEmptyText(text: String?): Boolean
    fun isEmptyText(text: String?): Boolean
    fun isEmptyList(list: List<Any?>?): Boolean
    fun isNotEmptyList(list: List<Any?>?): Boolean
    fun getTextContent(textView: TextView): String?
    fun bindText(view: TextView, text: String)

    fun showItemsDialog(items: Array<String>, listener: DialogInterface.OnClickListener?)
    fun showSimpleDialog(message: String?, positiveText: String?, listener: DialogInterface.OnClickListener?)
    fun showConfirmDialog(title: String?, message: String?, listener: DialogInterface.OnClickListener?)
    fun showConfirmDialogWithCancel(
        title: String?, message: String?, confirmListener: DialogInterface.OnClickListener?,
        cancelListener: DialogInterface.OnClickListener?
    )
    fun showMessageDialog(message: String?, listener: DialogInterface.OnClickListener?)
    fun showDialogWithEmptyTitle(
        message: String?, confirmText: String?, confirmListener: DialogInterface.OnClickListener?,
        cancelText: String?, cancelListener: DialogInterface.OnClickListener?
    )
    fun showConfirmCancelDialog(
        message: String?, confirmText: String?, confirmListener: DialogInterface.OnClickListener?,
        cancelListener: DialogInterface.OnClickListener?
    )
    fun showCustomDialog(title: String?, message: String?, confirmText: String?, listener: DialogInterface.OnClickListener?)
    fun showAlertDialog(
        title: String?, message: String?, positiveButtonEventHint: String?,
        onPositiveListener: DialogInterface.OnClickListener?, negativeButtonEventHint: String?,
        onNegativeListener: DialogInterface.OnClickListener?
    )
    fun showListDialog(title: String?, items: Array<String>, listener: DialogInterface.OnClickListener?)
    fun showOptionDialog(optionsResId: Int, listener: DialogInterface.OnClickListener?)
    fun showOptionDialogWithTitle(title: String?, optionsResId: Int, listener: DialogInterface.OnClickListener?)

    fun showMessage(message: String?)
    fun showToast(text: String)
    fun showError(msg: String)
    fun showLoading(msg: String?, canCancel: Boolean)
    fun hideLoading()
    fun dismissLoading()
    fun getLoadingDialog(): LoadingDialog?

    fun compressImage(imgPath: String, listener: OnCompressListener)
    fun showAdDialog(adInfo: AdInfo?, showInfoAd: Boolean, adEntranceType: String?)
    fun showAd(adInfo: AdInfo?, canShowInfo: Boolean)
    fun showAdOnly(info: AdInfo?)
}
