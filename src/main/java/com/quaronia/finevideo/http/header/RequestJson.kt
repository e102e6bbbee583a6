package com.quaronia.finevideo.http.header

import com.blankj.utilcode.util.Utils

/**
 * The body posted to the server: the request header and the request bean.
 */
class RequestJson<T>(val data: T) {
    /**
     * Created with each body, so the header carries the login state at the time the request is
     * built.
     */
    val header: RequestHeader = RequestHeader.create(Utils.getApp())
}
