/*
 * Gives every screen fragment a common base: it inflates the layout named by layoutId, runs
 * initView once the superclass's gxP hook has run, and reports later re-showings through
 * onResumeVisible. Most IViewHelper calls (toasts, loading, list dialogs, ads, text helpers) are
 * handed to the host through mActivity, and they do nothing when the host is not a BaseActivity.
 * Alert dialogs are built here instead, and mAlertDialog is shared so that only one is open at a
 * time. ImmersionBar is set up in U3D when isImmersionEnabled() returns true, and released in
 * onDestroy.
 */
package com.quaronia.finevideo.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.AdInfo
import com.quaronia.finevideo.ui.widget.LoadingDialog
import me.yokeyword.fragmentation.SupportFragment
import top.zibin.luban.OnCompressListener
import unnamed.DensityUtils
import unnamed.IViewHelper
import unnamed.UserVipManager

abstract class BaseFragment : SupportFragment(), IViewHelper {

    // 布局填充的根视图
    var mRootView: View? = null

    /**
     * Starts true and is set false only after initView has run in gxP, so onHiddenChanged cannot
     * fire onResumeVisible before the view is initialised.
     */
    private var mIsFirstLoad = true

    override fun onDataEmpty() {

    }

    override fun onLoadComplete() {

    }

    protected abstract val pageTitle: String?

    protected abstract val pageSubtitle: String?

    protected abstract val layoutId: Int

    private fun getClassName(): String = this.javaClass.name

    protected abstract fun initView(savedInstanceState: Bundle?)

    override fun logMessage(log: String) {
        (mActivity as? BaseActivity)?.logMsg(log)
    }

    override fun startActivityIntent(intent: Intent) {
        mActivity?.startActivity(intent)
    }

    /**
     * Activity对象
     */
    var mActivity: Activity? = null

    override fun startActivityWithIntent(intent: Intent, finish: Boolean) {
        mActivity?.startActivity(intent)
        // The new activity is started first, and the host is finished only when finish is true;
        // with finish false this behaves like startActivityIntent.
        if (finish && mActivity != null) mActivity?.finish()
    }

    override fun startActivityForResultClass(clazz: Class<*>, requestCode: Int) {
        if (mActivity != null) mActivity?.startActivityForResult(Intent(mActivity, clazz), requestCode)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity; every later mActivity call depends on this value.
        mActivity = context as Activity
    }

    fun <T : View> findViewById2(@IdRes id: Int): T {
        // Only valid after onCreateView has set mRootView; calling it earlier throws a
        // NullPointerException from the !! operator. T is inferred by the caller, so a wrong type
        // fails at the assignment site.
        return mRootView!!.findViewById(id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(layoutId, container, false)
        return mRootView
    }

    override fun setStatusBarMode(mode: Int) {
        (mActivity as? BaseActivity)?.setStatusBarMode(mode)
    }

    /**
     * Order matters: the superclass handling comes first, then the subclass's initView, then the
     * first-load flag is cleared.
     */
    override fun gxP(savedInstanceState: Bundle?) {
        super.gxP(savedInstanceState)

        initView(savedInstanceState)

        mIsFirstLoad = false
    }

    open fun onResumeVisible() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fires only when the fragment becomes visible again after its first initialisation;
        // hiding it, or any change before gxP has run, is ignored.
        if (!mIsFirstLoad && !hidden) {
            onResumeVisible()
        }
    }

    override fun isSwipeEnabled(): Boolean {
        // Falls back to false both when the fragment is not attached and when the host is not a
        // BaseActivity.
        var swipeEnabled = false
        if (mActivity != null) {
            swipeEnabled = if (mActivity is BaseActivity) {
                (mActivity as BaseActivity).isSwipeEnabled()
            } else {
                false
            }
        }
        return swipeEnabled
    }

    private var mLastClickTime: Long = 0

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ImmersionBar instance tied to this fragment, which initImmersionBar
        // created.
        ImmersionBar.with(this).destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    fun getStringRes(@StringRes resId: Int): String {
        // Reads through the application instance rather than mActivity, so it still works while
        // the fragment is detached.
        return AppContext.instance.getString(resId)
    }

    override fun isNotEmptyText(text: String?): Boolean {
        (mActivity as? BaseActivity)?.isValidText(text)
        // The returned value comes only from this line: null, "" and the literal "null" count as
        // empty, while "  " counts as non-empty because TextUtils.isEmpty checks only the length.
        return TextUtils.isEmpty(text).not() && text != "null"
    }

    override fun isEmptyText(text: String?): Boolean {
        (mActivity as? BaseActivity)?.isEmptyText(text)
        // This is the exact negation of isNotEmptyText, so "null" and "" both return true.
        return TextUtils.isEmpty(text) || text == "null"
    }

    override fun isEmptyList(list: List<Any?>?): Boolean {
        (mActivity as? BaseActivity)?.isListEmpty(list)
        return list == null || list.isEmpty()
    }

    override fun isNotEmptyList(list: List<Any?>?): Boolean {
        (mActivity as? BaseActivity)?.isNotEmptyList(list)
        // Same result as !isEmptyList(list): null or size 0 gives false.
        return list != null && list.size > 0
    }

    override fun getTextContent(textView: TextView): String? {
        // Returns null whenever the host is not a BaseActivity.
        return (mActivity as? BaseActivity)?.getTextStr(textView)
    }

    override fun bindText(view: TextView, text: String) {
        (mActivity as? BaseActivity)?.setTextIfValid(view, text)
    }

    /**
     * 沉浸式状态栏
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.black).statusBarDarkFont(true, 0.2f).transparentStatusBar().keyboardEnable(true).init()
    }


    /**
     * 是否可以实现沉浸式，默认为true
     */
    open fun isImmersionEnabled(): Boolean {
        return true
    }

    override fun startActivityAndMaybeFinish(clazz: Class<*>, isFinish: Boolean) {
        mActivity?.startActivity(Intent(mActivity, clazz))
        if (isFinish && mActivity != null) mActivity?.finish()
    }

    override fun U3D() {
        super.U3D()
        // Immersion is set up only when a subclass keeps isImmersionEnabled() returning true;
        // overriding initImmersionBar changes the styling.
        if (isImmersionEnabled()) {
            initImmersionBar()
        }
    }

    /**
     * Holds the last dialog created by the three alert builders below, so each new one can dismiss
     * the one still showing.
     */
    private var mAlertDialog: AlertDialog? = null

    override fun showItemsDialog(items: Array<String>, listener: DialogInterface.OnClickListener?) {
        showListDialog(null, items, listener)
    }

    fun showNonCancelableDialog(title: String?, message: String?, positiveText: String?, plOnPositiveClickListener: DialogInterface.OnClickListener?) {
        // requireActivity() throws IllegalStateException if the fragment is not attached; the
        // check then skips dialogs for a host that is closing.
        if (requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }

        // Only one alert stays on screen, because a dialog that is still showing is dismissed
        // before its replacement is built.
        val previousDialog: Dialog? = mAlertDialog
        if (previousDialog?.isShowing == true) {
            previousDialog.dismiss()
        }

        val builder = AlertDialog.Builder(requireActivity())
        // A null, empty or "null" title leaves the dialog without a title bar.
        if (isNotEmptyText(title)) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setPositiveButton(positiveText, plOnPositiveClickListener)
        // With cancelable false, the back key and outside touches do not close the dialog; only
        // the button does.
        builder.setCancelable(false)
        mAlertDialog = builder.create()
        val dialog = mAlertDialog
        dialog?.show()
        dialog?.window?.let {
            val layoutParams = it.attributes
            // Width is the screen width minus a 10 dp margin on each side; for example, if
            // getScreenWidth() returns 1080 and dip2px(10f) returns 30, the width is 1080 - 60 =
            // 1020 px.
            layoutParams?.width = DensityUtils.getScreenWidth() - DensityUtils.dip2px(10f) * 2
            layoutParams?.gravity = Gravity.CENTER
            if (UserVipManager.instance.canShowAd()) {
                // This keeps the existing window flags and adds FLAG_SECURE, like the addFlags
                // call in showAlertDialog.
                layoutParams?.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_SECURE
            }
            it.attributes = layoutParams
        }
    }

    /**
     * Same flow as showNonCancelableDialog, but a negative button is added when negativeText
     * passes isNotEmptyText.
     */
    fun showNonCancelableDialogWithNegative(title: String?, message: String?, positiveText: String?, plOnPositiveClickListener: DialogInterface.OnClickListener?, negativeText: String?, plOnNegativeClickListener: DialogInterface.OnClickListener?) {
        if (requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }

        val previousDialog: Dialog? = mAlertDialog
        if (previousDialog?.isShowing == true) {
            previousDialog.dismiss()
        }

        val builder = AlertDialog.Builder(requireActivity())
        if (isNotEmptyText(title)) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setPositiveButton(positiveText, plOnPositiveClickListener)
        builder.setCancelable(false)
        if (isNotEmptyText(negativeText)) {
            builder.setNegativeButton(negativeText, plOnNegativeClickListener)
        }

        mAlertDialog = builder.create()
        val dialog = mAlertDialog
        dialog?.show()
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams?.width = DensityUtils.getScreenWidth() - DensityUtils.dip2px(10f) * 2
            layoutParams?.gravity = Gravity.CENTER
            if (UserVipManager.instance.canShowAd()) {
                layoutParams?.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_SECURE
            }
            it.attributes = layoutParams
        }
    }


    override fun showAdDialog(adInfo: AdInfo?, showInfoAd: Boolean, adEntranceType: String?) {
        (mActivity as? BaseActivity)?.onAdInfoShowWithTag(adInfo, showInfoAd, adEntranceType)
    }

    /**
     * All of the dialog wrappers below pass through showAlertDialog, so they share its
     * single-dialog rule and its rules for skipping the title and the negative button.
     */
    override fun showSimpleDialog(message: String?, positiveText: String?, listener: DialogInterface.OnClickListener?) {
        showAlertDialog(null, message, positiveText, listener, null, null)
    }

    override fun showConfirmDialog(title: String?, message: String?, listener: DialogInterface.OnClickListener?) {
        showAlertDialog(title, message, getStringRes(R.string.confirm), listener, null, null)
    }

    override fun showConfirmDialogWithCancel(title: String?, message: String?, confirmListener: DialogInterface.OnClickListener?, cancelListener: DialogInterface.OnClickListener?) {

        showAlertDialog(title, message, getStringRes(R.string.confirm), confirmListener, getStringRes(R.string.cancel), cancelListener)
    }

    override fun showMessageDialog(message: String?, listener: DialogInterface.OnClickListener?) {
        showAlertDialog(null, message, getStringRes(R.string.confirm), listener, null, null)
    }

    override fun showDialogWithEmptyTitle(message: String?, confirmText: String?, confirmListener: DialogInterface.OnClickListener?, cancelText: String?, cancelListener: DialogInterface.OnClickListener?) {
        // Passing "" as the title has the same effect as null, because isNotEmptyText rejects it.
        showAlertDialog("", message, confirmText, confirmListener, cancelText, cancelListener)
    }

    override fun showConfirmCancelDialog(message: String?, confirmText: String?, confirmListener: DialogInterface.OnClickListener?, cancelListener: DialogInterface.OnClickListener?) {
        showAlertDialog(null, message, confirmText, confirmListener, getStringRes(R.string.cancel), cancelListener)
    }

    override fun showCustomDialog(title: String?, message: String?, confirmText: String?, listener: DialogInterface.OnClickListener?) {
        showAlertDialog(title, message, confirmText, listener, null, null)
    }


    /**
     * @param title                   标题
     * @param message                 内容
     * @param positiveButtonEventHint 确定事件提示
     * @param onPositiveListener      确定事件
     * @param negativeButtonEventHint 取消事件提示
     * @param onNegativeListener      取消事件
     */
    override fun showAlertDialog(title: String?,
                                 message: String?,
                                 positiveButtonEventHint: String?,
                                 onPositiveListener: DialogInterface.OnClickListener?,
                                 negativeButtonEventHint: String?,
                                 onNegativeListener: DialogInterface.OnClickListener?) {
        // Unlike the non-cancelable variants, this builder keeps the default cancelable setting,
        // so back or an outside touch can close the dialog.
        if (requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }

        val previousDialog: Dialog? = mAlertDialog
        if (previousDialog?.isShowing == true) {
            previousDialog.dismiss()
        }

        val builder = AlertDialog.Builder(requireActivity())
        if (isNotEmptyText(title)) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setPositiveButton(positiveButtonEventHint, onPositiveListener)
        // With a null or empty negative text, only the positive button appears, even if
        // onNegativeListener is given.
        if (isNotEmptyText(negativeButtonEventHint)) {
            builder.setNegativeButton(negativeButtonEventHint, onNegativeListener)
        }
        mAlertDialog = builder.create()
        val dialog = mAlertDialog
        dialog?.show()
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams?.width = DensityUtils.getScreenWidth() - DensityUtils.dip2px(10f) * 2
            layoutParams?.gravity = Gravity.CENTER
            it.attributes = layoutParams
            if (UserVipManager.instance.canShowAd()) {
                // FLAG_SECURE is added to the window flags only when UserVipManager reports
                // canShowAd().
                it.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            it.attributes = layoutParams
        }
    }

    override fun showListDialog(title: String?, items: Array<String>, listener: DialogInterface.OnClickListener?) {
        (mActivity as? BaseActivity)?.showItemsDialog(title, arrayOf<String?>(*items), listener)
    }

    override fun showMessage(message: String?) {
        // A null message shows nothing.
        message?.let { (mActivity as? BaseActivity)?.showToast(it) }
    }

    override fun showToast(text: String) {
        (mActivity as? BaseActivity)?.showToast(text)
    }

    override fun showError(msg: String) {
        (mActivity as? BaseActivity)?.onErrorMessage(msg)
    }

    override fun showLoading(msg: String?, canCancel: Boolean) {
        (mActivity as? BaseActivity)?.showLoading(msg, canCancel)
    }

    /**
     * hideLoading and dismissLoading both end in the host's dismissLoading, so either one closes
     * the loading dialog.
     */
    override fun hideLoading() {
        (mActivity as? BaseActivity)?.dismissLoading()
    }

    override fun dismissLoading() {
        (mActivity as? BaseActivity)?.dismissLoading()
    }

    override fun showOptionDialog(optionsResId: Int, listener: DialogInterface.OnClickListener?) {
        // Same as showOptionDialogWithTitle with no title.
        showOptionDialogWithTitle(null, optionsResId, listener)
    }

    override fun showOptionDialogWithTitle(title: String?, optionsResId: Int, listener: DialogInterface.OnClickListener?) {
        (mActivity as? BaseActivity)?.showListDialog(title, optionsResId, listener)
    }

    override fun getHostActivity(): Activity? {
        return mActivity
    }

    override fun getLoadingDialog(): LoadingDialog? {
        return (mActivity as? BaseActivity)?.getLoadingDialog()
    }

    override fun launchActivityForResult(intent: Intent, requestCode: Int) {
        mActivity?.startActivityForResult(intent, requestCode)
    }

    override fun startActivityClass(clazz: Class<*>) {
        mActivity?.startActivity(Intent(mActivity, clazz))
    }

    override fun compressImage(imgPath: String, listener: OnCompressListener) {
        (mActivity as? BaseActivity)?.compressImage(imgPath, listener)
    }

    override fun showAd(adInfo: AdInfo?, canShowInfo: Boolean) {
        // Passes a null entrance type to the host.
        showAdDialog(adInfo, canShowInfo, null)
    }

    override fun showAdOnly(info: AdInfo?) {
        // Always asks for the info ad to be shown.
        showAd(info, true)
    }


    /**
     * 从fragment启动付费界面。
     */
    fun buyVipActivity(
        fragment: Fragment,
        type: Int,
        guideTip2Str: String?,
        guideTip2Color: Int,
        guideTip3Str: String? = null,
        guideTip3Color: Int = -1,
        guideWord: String? = null
    ) {
        (mActivity as? BaseActivity)?.buyVipActivity(fragment, type, guideTip2Str, guideTip2Color, guideTip3Str, guideTip3Color, guideWord)
    }
}
