package com.quaronia.finevideo.module.user.vip.ui

internal class PaymentAgreementAutoCheck(
    private val dialog: VipSubscribePlanDialog
) : () -> Unit {
    override fun invoke() {
        dialog.binding.cbPaymentAgreement.isChecked = true
        dialog.purchaseFromAd()
    }
}
