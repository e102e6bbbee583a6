/*
 * A mutable holder that callers fill and TCSignHelper.buildAuthorization reads; the helper sorts
 * both lists itself.
 */
package com.quaronia.business.net.sign

/**
 * 参与腾讯云 TC3-HMAC-SHA256 签名的请求内容：查询参数、参与签名的请求头与请求体
 */
class SignRequestInfo {
    var queryList: ArrayList<Pair<String, String>> = arrayListOf()
    var signedHeadersList: ArrayList<Pair<String, String>> = arrayListOf()
    var requestBodyStr: String = ""
}
