/*
 * Shows an agreement prompt that slides in from the bottom. Two text links open the user agreement
 * and the privacy policy. Agree notifies the optional listener, while Cancel does not. Both
 * buttons log a click event and close the popup. Each show logs a display event.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogReadAgreementBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.ActivityEventTracker
import unnamed.AgreementNavigator
import unnamed.ServiceLocator

class ReadAgreementDialog(context: Context, private val listener: AgreeListener?) :
    BasePopupWindow(context) {
    private lateinit var mBinding: DialogReadAgreementBinding

    init {
        // The click listeners below read mBinding, a lateinit that is only assigned in
        // onViewCreated, so they rely on setContentView having created the view by this point; a
        // read before that throws.
        setContentView(createPopupById(R.layout.dialog_read_agreement))
        setOverlayNavigationBar(true)
        mBinding.tvServiceProtocol.setOnClickListener {
            // The navigator is looked up on each tap, and if none is registered the safe call
            // makes the tap do nothing.
            ServiceLocator.getService(AgreementNavigator::class.java)?.openUserAgreement(context)
        }
        mBinding.tvPrivacyProtocol.setOnClickListener {
            ServiceLocator.getService(AgreementNavigator::class.java)?.openPrivacyPolicy(context)
        }
        mBinding.tvAgree.setOnClickListener {
            // The listener is called first, before the click is logged and the popup is dismissed.
            listener?.onAgree()
            ActivityEventTracker.trackLoginPopupClick("登录页隐私协议弹窗","同意")
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener {
            ActivityEventTracker.trackLoginPopupClick("登录页隐私协议弹窗","取消")
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = DialogReadAgreementBinding.bind(contentView)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    /**
     * Logs a display event before each show attempt, then returns the parent's result, which
     * decides whether the show goes ahead.
     */
    override fun onBeforeShow(): Boolean {
        ActivityEventTracker.trackLoginPopupShow("登录页隐私协议弹窗")
        return super.onBeforeShow()
    }

    interface AgreeListener {
        fun onAgree()
    }
}
