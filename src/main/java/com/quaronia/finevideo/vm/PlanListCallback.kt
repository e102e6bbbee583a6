/*
 * Publishes the subscription plan list from a successful reply to VipVM's planData.
 */
package com.quaronia.finevideo.vm

import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanResponse
import unnamed.HttpCallback
import unnamed.Logger2

class PlanListCallback(private val vm: VipVM) :
    HttpCallback<HttpResult<VIPSubscribePlanResponse>>() {
    override fun onSuccess(data: HttpResult<VIPSubscribePlanResponse>) {
        val list = data.data
        // An empty list is only logged as a warning and is not posted, so observers keep the plans
        // they last received.
        if (list.isEmpty()) {
            Logger2.w(VipVM.LOG_TAG, "下发VIP订阅方案列表为空", null)
        } else {
            vm.planData.postValue(list)
        }
    }
}
