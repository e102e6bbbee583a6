package com.quaronia.finevideo.http.header

import java.io.Serializable

/**
 * Base of the request beans posted through RetrofitHelper; a bare instance is a request that
 * carries no fields beyond the request header.
 */
open class BaseRequestData : Serializable
