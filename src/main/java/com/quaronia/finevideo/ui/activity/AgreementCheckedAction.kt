package com.quaronia.finevideo.ui.activity

internal class AgreementCheckedAction(private val activity: VipActivity) : () -> Unit {
    override fun invoke() {
        checkAgreementAndPurchase()
    }

    private fun checkAgreementAndPurchase() {
        activity.activityBinding.cbPaymentAgreement.isChecked = true
        activity.onPurchaseRequested()
    }
}
