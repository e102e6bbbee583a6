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
        i(zzS(R.layout.dialog_new_user_cash_rule))
        M(true)
        DKJ3k(true)
        O(true)
    }

    override fun gxP(contentView: View) {
        super.gxP(contentView)
        binding = DialogNewUserCashRuleBinding.bind(contentView)
        binding.ivBtnKnown.setOnClickListener {
            KX7()
        }
    }


    override fun WKV(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }


    override fun VBF(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

}
