package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserCashRuleBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.AnimationFactory
import unnamed.SlideConfig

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
        return AnimationFactory.instance.withSlide(SlideConfig.SLIDE_IN)
            .build()
    }


    override fun VBF(): Animation {
        return AnimationFactory.instance.withSlide(SlideConfig.SLIDE_OUT)
            .build()
    }

}
