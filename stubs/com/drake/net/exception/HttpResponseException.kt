// Stand-in for drake Net 3.x (not served by the registry): thrown for a response whose HTTP status is
// not 2xx; the response is left unread so its body can be inspected.
package com.drake.net.exception

import okhttp3.Response

class HttpResponseException(val response: Response, message: String? = null) : Exception(message)
