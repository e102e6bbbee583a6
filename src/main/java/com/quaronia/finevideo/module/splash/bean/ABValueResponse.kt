package com.quaronia.finevideo.module.splash.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class ABValueResponse(
    @Deprecated("此AB废弃, 妙秀不再有新人流程")
    val purchaseCopywriteAbValue: Int,
    val changeHairAbValue: Int,
    @Deprecated("此AB废弃, 妙秀不再有新人流程")
    val newUserVideoAbValue: Int,
    @Deprecated("此AB废弃, 妙秀v110起全量覆盖新流程")
    val aiFaceMaterialMakeProcessAbValue: Int,
    val newUserPurchasePopAbValue: Int,
    val complianceProcessAbValue: Int,
    val vipPurchasePageAbValue: Int,
    val mxHotStartAbValue: Int,
    val mxScreenAdAbValue: Int,
    val mxIndexLayoutAdjustAbValue: Int,
    val newUserPopWindowTextAbValue: Int,
    val indexFunctionAdjustAbValue: Int,
    val newUserUseMaterialAbValue: Int,
    val preMaterialUnlockCenterPageAbValue: Int,
    val cashNewUserActivityAbValue: Int,
    val fullAdAbValue: Int,
    val eid0000465: Int? = 0
) {
    override fun toString(): String {
        return StringDecoder.decode("", "") +
                purchaseCopywriteAbValue +
                StringDecoder.decode("", "") +
                changeHairAbValue +
                StringDecoder.decode("", "") +
                newUserVideoAbValue +
                StringDecoder.decode("", "") +
                aiFaceMaterialMakeProcessAbValue +
                StringDecoder.decode("", "") +
                newUserPurchasePopAbValue +
                StringDecoder.decode("", "") +
                complianceProcessAbValue +
                StringDecoder.decode("", "") +
                vipPurchasePageAbValue +
                StringDecoder.decode("", "") +
                mxHotStartAbValue +
                StringDecoder.decode("", "") +
                mxScreenAdAbValue +
                StringDecoder.decode("", "") +
                mxIndexLayoutAdjustAbValue +
                StringDecoder.decode("", "") +
                newUserPopWindowTextAbValue +
                StringDecoder.decode("", "") +
                indexFunctionAdjustAbValue +
                StringDecoder.decode("", "") +
                newUserUseMaterialAbValue +
                StringDecoder.decode("", "") +
                preMaterialUnlockCenterPageAbValue +
                StringDecoder.decode("", "") +
                cashNewUserActivityAbValue +
                StringDecoder.decode("", "") +
                fullAdAbValue +
                StringDecoder.decode("", "") +
                eid0000465 + ")"
    }
}
