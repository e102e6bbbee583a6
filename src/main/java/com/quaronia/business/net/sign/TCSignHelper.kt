/*
 * buildAuthorization turns a SignRequestInfo into the Authorization value: it normalises and sorts
 * headers and query pairs, hashes the canonical request, and signs that hash with a key chained
 * through the date, the service and tc3_request.
 */
package com.quaronia.business.net.sign

import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 腾讯云 API 3.0 签名（TC3-HMAC-SHA256），生成 Authorization 请求头
 */
object TCSignHelper {

    private const val ALGORITHM = "TC3-HMAC-SHA256"

    /**
     * @param timestamp 请求时间，毫秒；与 X-TC-Timestamp 头（秒）取自同一时刻
     * @param service   服务名，如 facefusion
     */
    fun buildAuthorization(
        timestamp: Long,
        secretId: String,
        secretKey: String,
        info: SignRequestInfo,
        service: String
    ): String {
        // Milliseconds are truncated to whole seconds, e.g. 12_345_999 becomes 12_345, and the
        // date is taken from that same second so both agree.
        val seconds = timestamp / 1000
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(seconds * 1000))
        // Names are lowercased and values trimmed, then sorted by name, so callers may list
        // headers in any order or case, e.g. ("Host", " h ") becomes host:h.
        val headers = info.signedHeadersList
            .map { it.first.lowercase(Locale.US) to it.second.trim() }
            .sortedBy { it.first }
        val signedHeaders = headers.joinToString(";") { it.first }
        // Parts are joined with newlines; the header part already ends in one, leaving a blank
        // line before the signed names. Query pairs are sorted by key, with key and value
        // URL-encoded.
        val canonicalRequest = listOf(
            "POST",
            "/",
            info.queryList.sortedBy { it.first }
                .joinToString("&") { encode(it.first) + "=" + encode(it.second) },
            headers.joinToString("") { it.first + ":" + it.second + "\n" },
            signedHeaders,
            sha256Hex(info.requestBodyStr)
        ).joinToString("\n")
        val credentialScope = "$date/$service/tc3_request"
        val stringToSign = "$ALGORITHM\n$seconds\n$credentialScope\n" + sha256Hex(canonicalRequest)
        // The first HMAC key is the secret prefixed with "TC3"; each later step uses the previous
        // digest as its key.
        val secretDate = hmac(("TC3$secretKey").toByteArray(), date)
        val secretService = hmac(secretDate, service)
        val secretSigning = hmac(secretService, "tc3_request")
        val signature = hmac(secretSigning, stringToSign).toHex()
        return "$ALGORITHM Credential=$secretId/$credentialScope, SignedHeaders=$signedHeaders, Signature=$signature"
    }

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    private fun sha256Hex(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).toHex()

    private fun hmac(key: ByteArray, message: String): ByteArray =
        Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key, "HmacSHA256"))
            doFinal(message.toByteArray())
        }

    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
}
