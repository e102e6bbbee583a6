package com.quaronia.finevideo.module.user.adfocused

import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.HttpCallback

class GetCodeCallback : HttpCallback<HttpResult<LoginResponse>>() {

    override fun onSuccess(result: HttpResult<LoginResponse>) {
        // A successful code request needs no further handling
    }

}
