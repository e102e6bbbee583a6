package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserCashRuleBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class NewUserCashRuleDialog(context: Context) : BasePopupWindow(context) {
    private lateinit var binding: DialogNewUserCashRuleBinding
    init {
        setContentView(createPopupById(R.layout.dialog_new_user_cash_rule))
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setOverlayNavigationBar(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNewUserCashRuleBinding.bind(contentView)
        binding.ivBtnKnown.setOnClickListener {
            dismiss()
        }
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

}
