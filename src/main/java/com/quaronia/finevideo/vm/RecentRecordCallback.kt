/*
 * Posts the recent recharge record from a successful reply straight to VipVM's recentRecordData,
 * unchanged and with no checks.
 */
package com.quaronia.finevideo.vm

import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.RecentVipRecordResponse
import unnamed.HttpCallback

class RecentRecordCallback(private val vm: VipVM) :
    HttpCallback<HttpResult<RecentVipRecordResponse>>() {
    override fun onSuccess(data: HttpResult<RecentVipRecordResponse>) {
        vm.recentRecordData.postValue(data.data)
    }
}
