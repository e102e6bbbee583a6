package com.quaronia.business.net.bean

/**
 * 服务端下发的腾讯云临时密钥
 */
data class TCTempKeyBean(
    val tmpSecretId: String = "",
    val tmpSecretKey: String = "",
    val token: String = ""
)
