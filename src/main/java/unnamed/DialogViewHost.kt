/*
 * Declares the contract a screen host implements so callers can reach the current Activity, launch
 * and finish screens, show toasts, dialogs and a loading indicator, compress images, hand off ad
 * data and run small text and list checks, without depending on a concrete screen class. Several
 * operations come as overload families that each add a parameter, such as navigateTo, handleAd and
 * showMessageDialog, so callers pick the shortest form that fits.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import com.quaronia.finevideo.mvp.model.bean.AdInfo
import com.quaronia.finevideo.ui.widget.LoadingDialog
import top.zibin.luban.OnCompressListener

interface DialogViewHost {

    /**
     * The result is nullable, so callers must handle the case where no Activity is returned.
     */
    fun getActivity(): Activity?

    fun showToast(message: String?)

    fun startActivity(intent: Intent)

    fun startActivityForResult(intent: Intent, requestCode: Int)

    fun finishActivity()

    fun navigateTo(destination: Class<*>)

    fun navigateTo(destination: Class<*>, isFinishCurrent: Boolean)

    fun navigateForResult(destination: Class<*>, requestCode: Int)

    fun showLoadingDialog()

    fun hideLoadingDialog()

    fun showMessage(message: String)

    fun showToast(messageId: Int)

    fun showError(message: String)

    fun showWarning(message: String)

    fun showAlertDialog(title: String?, message: String?, listener: DialogInterface.OnClickListener?)

    /**
     * Callers can query this before touching UI, such as from a delayed callback.
     */
    fun isActive(): Boolean

    /**
     * The result arrives through the Luban OnCompressListener callbacks rather than a return
     * value, so callers continue their work inside the listener.
     */
    fun compressImage(filePath: String, listener: OnCompressListener)

    fun startActivity(intent: Intent, isFinishCurrent: Boolean)

    fun clearDialogs()

    fun showTwoButtonDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeListener: DialogInterface.OnClickListener?
    )

    /**
     * The paired empty and not-empty checks accept null, so callers can pass text or lists that
     * may be missing.
     */
    fun isTextEmpty(text: String?): Boolean

    fun isTextNotEmpty(text: String?): Boolean

    fun isListEmpty(list: List<*>?): Boolean

    fun isListNotEmpty(list: List<*>?): Boolean

    fun showLoadingDialog(message: String?, cancelable: Boolean)

    fun handleAd(adInfo: AdInfo?)

    fun handleAd(adInfo: AdInfo?, force: Boolean)

    /**
     * This is the widest ad overload; the shorter handleAd forms take the same AdInfo, which may
     * be null, with fewer options.
     */
    fun handleAd(adInfo: AdInfo?, force: Boolean, source: String?)

    fun showTipDialog(title: String?, message: String?, listener: DialogInterface.OnClickListener?)

    fun showItemsDialog(itemsArray: Array<String>, listener: DialogInterface.OnClickListener?)

    fun showItemsDialog(title: String?, itemsArray: Array<String>, listener: DialogInterface.OnClickListener?)

    fun setText(view: TextView, text: String)

    fun getText(view: TextView): String?

    fun showMessageDialog(messageId: Int, listener: DialogInterface.OnClickListener?)

    fun showMessageDialog(message: String?, listener: DialogInterface.OnClickListener?)

    fun showMessageDialog(message: String?, type: Int, listener: DialogInterface.OnClickListener?)

    fun showConfirmDialog(
        title: String?,
        message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    )

    fun showConfirmDialog(
        title: String?,
        message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeListener: DialogInterface.OnClickListener?
    )

    fun showChoiceDialog(
        title: String?,
        message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    )

    fun showSingleButtonDialog(
        title: String?,
        message: String?,
        buttonText: String?,
        listener: DialogInterface.OnClickListener?
    )

    /**
     * The result is nullable, so callers must null-check the returned LoadingDialog before using
     * it.
     */
    fun getLoadingDialog(): LoadingDialog?


}
