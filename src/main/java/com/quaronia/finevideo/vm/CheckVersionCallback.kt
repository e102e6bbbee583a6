/*
 * Receives the update-check reply and passes it to VipVM, which gets nothing unless the reply
 * marks an update as available.
 */
package com.quaronia.finevideo.vm

import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.HttpCallback
import unnamed.StringUtils2

class CheckVersionCallback(private val vm: VipVM) :
    HttpCallback<HttpResult<CheckVersionResponse>>() {
    override fun onSuccess(data: HttpResult<CheckVersionResponse>) {
        val d = data.data
        val config = d.config
        // All three fields must be non-empty, so a partial config is dropped and configData
        // observers never see it.
        if (d.isUpdateFlag && config != null
            && StringUtils2.isNotEmpty(config.downUrl)
            && StringUtils2.isNotEmpty(config.versionName)
            && StringUtils2.isNotEmpty(config.size)
        ) {
            vm.config = config
            vm.configData.postValue(config)
        }
    }

}
