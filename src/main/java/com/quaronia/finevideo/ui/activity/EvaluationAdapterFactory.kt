package com.quaronia.finevideo.ui.activity

import com.quaronia.finevideo.module.vip.evaluation.VipSubscribeEvaluationAdapter

private object EvaluationAdapterFactory : () -> VipSubscribeEvaluationAdapter {
    override fun invoke(): VipSubscribeEvaluationAdapter = VipSubscribeEvaluationAdapter()
}
