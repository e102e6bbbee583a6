/*
 * Provides an abstract base for bottom-sheet dialog fragments that open fully expanded and cannot
 * be dragged or swiped away. onCreateDialog inflates the subclass layout only once, kept in
 * rootView across dialog recreations, calling initView only then and initData every time. It then
 * attaches the view to the sheet and configures the BottomSheetBehavior, which onStart expands and
 * stateCallback keeps expanded. The IBaseView methods forward to the host activity when it is a
 * BaseActivity and otherwise do nothing. onDestroy detaches rootView and notifies the optional
 * DismissListener.
 */
package com.quaronia.finevideo.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.ui.widget.LoadingDialog
import unnamed.IBaseView
import unnamed.Logger
import unnamed.PermissionHelper
import unnamed.UserVipManager

/**
 * 底部弹窗的基类
 */
abstract  class BaseBottomSheetFragment : BottomSheetDialogFragment(), IBaseView {

    /**
     * This survives dialog recreation because onCreateDialog inflates only while it is null.
     * findView and applyPeekHeight require it to be set.
     */
    private var rootView: View? = null

    fun getRootView(): View? = rootView
    /**
     * Assigned in onAttach and used both as the inflation context and by currentActivity.
     */
    var attachedContext: Context? = null
    var sheetDialog: BottomSheetDialog? = null
    var behavior: BottomSheetBehavior<*>? = null
    /**
     * Called from onDestroy, not from dismiss, so it fires only once the fragment is destroyed.
     */
    private var dismissListener: DismissListener? = null
    private var startTime: Long = 0


    interface DismissListener {

        fun dismiss()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()


    fun isShowing(): Boolean {
        return sheetDialog?.isShowing == true
    }

    abstract
    fun getTitle(): String?

    abstract
    fun getSubtitle(): String?

    abstract
    fun getMaxHeight(): Int

    val className: String
        get() = javaClass.name

    fun withDismissListener(dismissListener: DismissListener?): BaseBottomSheetFragment {
        // Returns this so the call can be chained. Passing null removes the listener.
        this.dismissListener = dismissListener
        return this
    }

    override fun showToast(resId: Int) {
        // Ignored when the host is not a BaseActivity or the fragment is detached. The sibling
        // forwarding methods follow the same rule.
        activity?.let {
            if (it is BaseActivity) it.showToastRes(resId)
        }
    }

    override fun hideLoading() {
        activity?.let {
            if (it is BaseActivity) it.dismissLoading()
        }
    }

    override fun currentActivity(): Activity? {
        return if (attachedContext != null && attachedContext is Activity) attachedContext as Activity else null
    }

    override fun showLoading() {
        activity?.let {
            if (it is BaseActivity) it.showDefaultLoading()
        }
    }

    override fun showError(errorMsg: String) {
    }

    override fun showLoading(text: String) {
        activity?.let {
            if (it is BaseActivity) it.showLoadingWithText(text)
        }
    }

    override fun showMessage(text: String?) {
        activity?.let {
            // A null text is dropped rather than shown.
            if (it is BaseActivity && text != null) it.showToast(text)
        }
    }

    override fun showEmpty() {
    }

    override fun showTips(text: String) {
    }

    override fun loadingDialog(): LoadingDialog? {
        return null
    }

    fun initData() {
    }

    fun hide(byBehavior: Boolean) {
        // With true the sheet is made hideable and animated to STATE_HIDDEN, and stateCallback
        // then calls dismiss. With false it is dismissed at once.
        if (byBehavior) {
            behavior?.setHideable(true)
            behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            dismiss()
        }
    }

    override fun onRefresh() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment creates a BottomSheetDialog, which makes this cast hold.
        sheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val maxHeight = getMaxHeight()
        // Inflated only on first creation, so initView runs once per fragment instance while
        // initData runs on every dialog creation.
        if (rootView == null) {
            rootView = View.inflate(attachedContext, getLayoutId(), null)
            initView()
        }
        initData()

        sheetDialog!!.setContentView(rootView!!)
        // After setContentView the parent of rootView is the sheet container.
        // BottomSheetBehavior.from throws IllegalArgumentException if that view has no
        // BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(rootView!!.parent as View)
        // Skipping the collapsed state means hiding goes straight from expanded to hidden.
        behavior!!.skipCollapsed = true
        // Not hideable, so swipe-down cannot hide it; hide(true) makes it hideable and sets
        // STATE_HIDDEN through the behavior instead.
        behavior!!.setHideable(false)

        // stateCallback turns drags back into STATE_EXPANDED and dismisses on STATE_HIDDEN.
        behavior!!.setBottomSheetCallback(stateCallback)
        (rootView!!.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Posted so rootView has been measured first. A layout 600 px tall gets a peek height of
        // 600 px.
        rootView!!.post { applyPeekHeight(this) }
        if (UserVipManager.canShowAd()) {
            // FLAG_SECURE keeps this window out of screenshots and screen recordings while
            // UserVipManager.canShowAd() is true.
            sheetDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        sheetDialog?.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        return sheetDialog as BottomSheetDialog
    }


    override fun onDestroy() {
        super.onDestroy()
        // rootView is detached afterwards because a view can have only one parent, and the
        // retained view must be free for the next setContentView.
        Logger.info("*** onDestroy")

        (rootView!!.parent as ViewGroup).removeView(rootView)
        if (dismissListener != null) {
            dismissListener!!.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // behavior was set in onCreateDialog, which the dialog fragment lifecycle runs before
        // onStart.
        behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        Logger.info("*** onStart")
    }

    override fun onStop() {
        super.onStop()
        Logger.info("*** onStop")
    }

    private val stateCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            Logger.info("*** onStateChanged = $newState")
            // Snapping every drag back to expanded means the user cannot drag the sheet. Only
            // hide(true) reaches STATE_HIDDEN, which then dismisses.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    private fun isBlankOrNull(str: String?): Boolean {
        // The literal string "null" counts as blank alongside null and "".
        return TextUtils.isEmpty(str) || str == "null"
    }

    private fun isNotBlankOrNull(str: String?): Boolean {
        return !TextUtils.isEmpty(str) && str != "null"
    }

    private fun isListEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }

    private fun isListNotEmpty(list: List<*>?): Boolean {
        return list != null && list.isNotEmpty()
    }

    private fun getStringById(@StringRes res: Int): String {
        // This reads AppContext.instance, so it works only in the process where AppContext
        // assigned it.
        return AppContext.instance.getString(res)
    }

    // 申请权限，全部授予或有权限被拒绝时分别回调
    fun requestPermissions(
        permissionList: List<String>,
        usageDescription: String,
        onAllGranted: () -> Unit,//权限授予回调
        onGrantDenied: (List<String>) -> Unit,//权限拒绝回调
        openSettingWhenPermanentlyDenied: Boolean = false
    ) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        // openSettingWhenPermanentlyDenied is passed on as needShowDeniedMsg.
        requireActivity().let { activity ->
            PermissionHelper.requestPermissions(
                activity = activity,
                permissionList = permissionList,
                usageDescription = usageDescription,
                onAllGranted = onAllGranted,
                onGrantDenied = onGrantDenied,
                needShowDeniedMsg = openSettingWhenPermanentlyDenied
            )
        }
    }

    /**
     * 是否允许点击外部取消，子类可重写
     */
    open fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    // 基础View查找方法
    fun <T : View> findView(@IdRes id: Int): T {
        // Usable only after onCreateDialog has inflated rootView. The result is cast to whatever T
        // the caller names.
        return rootView!!.findViewById<T>(id)
    }

    companion object {

        private fun applyPeekHeight(
            bottomSheetFragment: BaseBottomSheetFragment
        ) {
            // The peek height becomes the full measured height of the content, so a peeking sheet
            // shows all of it.
            bottomSheetFragment.behavior!!.peekHeight =
                    bottomSheetFragment.rootView!!.height
        }
    }
}
