/*
 * Forwards the evaluation list from a successful reply to VipVM's evaluationData.
 */
package com.quaronia.finevideo.vm

import com.quaronia.finevideo.http.bean.VipSubscribeEvaluationItem
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.HttpCallback

class EvaluationCallback(private val vm: VipVM) :
    HttpCallback<HttpResult<List<VipSubscribeEvaluationItem>>>() {
    override fun onSuccess(data: HttpResult<List<VipSubscribeEvaluationItem>>) {
        val list = data.data
        // A null list and an empty list both become emptyList(), so observers always get a
        // non-null list.
        if (list == null || list.isEmpty()) {
            vm.evaluationData.postValue(emptyList())
        } else {
            vm.evaluationData.postValue(list)
        }
    }
}
