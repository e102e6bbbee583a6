/*
 * Declares the services a screen offers to the code that drives it. These cover opening other
 * screens, toasts and error messages, a loading dialog, a family of alert and list dialogs, text
 * and list checks, image compression, and callbacks for ad info and sync. Presenters hold it as
 * the view side and call into it, and the implementing screen decides how each call is shown.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import com.quaronia.finevideo.mvp.model.bean.AdInfo
import com.quaronia.finevideo.ui.widget.LoadingDialog
import top.zibin.luban.OnCompressListener

/** What presenters and helpers ask of a BaseActivity screen: navigation, dialogs, loading, toasts, text checks. */
interface BaseView {
    /**
     * The navigation variants differ in whether they take a class or a ready Intent and whether
     * they pass a request code. getActivityInstance may return null, so callers check it before
     * use.
     */
    fun openActivity(activityClass: Class<*>, needFinish: Boolean)
    fun onNavigateIntent(intent: Intent, needFinish: Boolean)
    fun startActivityByClass(activityClass: Class<*>)
    fun startActivityByClassIntent(activityClass: Class<*>, resultCode: Int)
    fun startActivityIntent(intent: Intent)
    fun startActivityForResultIntent(intent: Intent, requestCode: Int)
    fun getActivityInstance(): Activity?

    fun showToast(text: String)
    fun showToastRes(strResId: Int)
    fun onErrorMessage(errorMsg: String)
    fun logMsg(log: String)

    /**
     * The loading calls differ in whether they take text and a cancel flag, and the text may be
     * null. isLoading and getLoadingDialog let callers check the current dialog, which may be
     * absent.
     */
    fun isLoading(): Boolean
    fun showDefaultLoading()
    fun showLoading(text: String?, cancel: Boolean)
    fun showLoadingText(text: String)
    fun showLoadingWithText(loadingText: String?)
    fun dismissLoading()
    fun getLoadingDialog(): LoadingDialog?

    fun showAlertDialog(
        title: String?, message: String?, positiveText: String?, listener: DialogInterface.OnClickListener?,
        negativeText: String?, negativeListener: DialogInterface.OnClickListener?
    )
    /**
     * Every dialog variant accepts null titles, messages, button texts and listeners. The list
     * variants take their items either as a string array or as an Int id.
     */
    fun showDialog(title: String?, message: String?, positiveText: String?, positiveListener: DialogInterface.OnClickListener?)
    fun showConfirmDialog(title: String?, message: String?, positiveListener: DialogInterface.OnClickListener?)
    fun showConfirmMessageDialog(message: String?, positiveListener: DialogInterface.OnClickListener?)
    fun showDialogWithCancel(
        title: String?, message: String?, positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    )
    fun showMessageDialog(message: String?, okText: String?, positiveListener: DialogInterface.OnClickListener?)
    fun showDialogFull(
        message: String?, positiveText: String?, positiveListener: DialogInterface.OnClickListener?,
        negativeText: String?, negativeListener: DialogInterface.OnClickListener?
    )
    fun showCancelDialog(
        message: String?, positiveText: String?, positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    )
    fun showItemsDialog(title: String?, itemsArray: Array<String?>, itemClickListener: DialogInterface.OnClickListener?)
    fun showItemsDialogNoTitle(itemsArray: Array<String?>, itemClickListener: DialogInterface.OnClickListener?)
    fun showListDialog(title: String?, stringId: Int, listener: DialogInterface.OnClickListener?)
    fun showListDialogNoTitle(stringId: Int, listener: DialogInterface.OnClickListener?)

    fun setTextIfValid(textView: TextView, text: String)
    fun getTextStr(textView: TextView): String
    fun isEmptyText(text: String?): Boolean
    fun isValidText(text: String?): Boolean
    fun isListEmpty(list: List<*>?): Boolean
    fun isNotEmptyList(list: List<*>?): Boolean

    /**
     * Compression results come back through the Luban listener rather than as a return value.
     */
    fun compressImage(imagePath: String, compressListener: OnCompressListener)

    fun onAdInfoLoaded(adInfo: AdInfo?)
    fun onAdInfoShow(adInfo: AdInfo?, showAd: Boolean)
    fun onAdInfoShowWithTag(adInfo: AdInfo?, showAd: Boolean, tag: String?)
    fun onSyncComplete()
    fun onCleanup()
}
