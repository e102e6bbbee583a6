/*
 * Every public call goes through request, which first fetches a fresh key pair from the app
 * server, then form-posts the action's parameters to the visual host with headers and an
 * Authorization value from sign. Nothing is cached, so each effect costs two round trips.
 */
package com.quaronia.business.net

import android.util.Base64
import com.drake.net.Post
import com.drake.net.exception.HttpResponseException
import com.google.gson.Gson
import com.quaronia.business.bean.VolcEngineSingleResponse
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.http.header.RequestJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AIEffectErrorInfo
import unnamed.HostSetting
import unnamed.WebUrlBuilder
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 火山引擎视觉接口：用服务端下发的密钥对请求签名（HMAC-SHA256），提交 base64 图片，返回结果图
 */
object VolcNetHelper {

    private const val HOST = "visual.volcengineapi.com"
    private const val VERSION = "2020-08-26"
    private const val REGION = "cn-north-1"
    private const val SERVICE = "cv"
    private const val FORM = "application/x-www-form-urlencoded"

    /** 服务端下发的访问密钥 */
    data class VolcAuth(val accessKeyId: String = "", val secretAccessKey: String = "")

    /** 日漫风等卡通效果，[cartoonType] 为风格 */
    suspend fun requestCartoon(cartoonType: String, imageBase64: String): VolcEngineSingleResponse =
        request("JPCartoon", "image_base64" to imageBase64, "cartoon_type" to cartoonType)

    /** 照片修复 */
    suspend fun convertImage(imageBase64: String): VolcEngineSingleResponse =
        request("EnhancePhoto", "image_base64" to imageBase64)

    /** 智能变美 */
    suspend fun convertImageEffect(imageBase64: String): VolcEngineSingleResponse = facePretty(imageBase64)

    /** 人像美颜 */
    suspend fun facePretty(imageBase64: String): VolcEngineSingleResponse =
        request("FacePretty", "image_base64" to imageBase64)

    /** 照片风格转换 */
    suspend fun convertPortrait(imageBase64: String): VolcEngineSingleResponse =
        request("ConvertPhoto", "image_base64" to imageBase64)

    /** 图片动起来：[imagePath] 为图片（http 地址、文件路径或 base64），结果为视频地址 */
    suspend fun requestImageAnimation(imagePath: String, mode: Int): VolcEngineSingleResponse = request(
        "ImageAnimation",
        "image_base64" to TCNetHelper.encodeImage(imagePath, Base64.NO_WRAP),
        "mode" to mode.toString()
    )

    /**
     * An error that carries an HTTP response gets a fixed network message, with the status code
     * and message as the second value; any other error keeps the caller's toast and its toString.
     */
    fun buildNetErrorToast(error: Throwable, toast: String): AIEffectErrorInfo =
        if (error is HttpResponseException)
            AIEffectErrorInfo("网络连接有问题，请检查后重试~", "code = ${error.response.code}, msg = ${error.message}")
        else
            AIEffectErrorInfo(toast, error.toString())

    private suspend fun request(action: String, vararg params: Pair<String, String>): VolcEngineSingleResponse =
        withContext(Dispatchers.IO) {
            val auth = Post<VolcAuth>(RetrofitHelper.buildUrl(WebUrlBuilder.volcanoAuth)) {
                a(Gson().toJson(RequestJson(BaseRequestData())).toRequestBody("application/json; charset=utf-8".toMediaType()))
            }.await()
            /**
             * Action and Version go into the URL and the signed query unescaped, so both must stay
             * free of characters that would need escaping.
             */
            val query = "Action=$action&Version=$VERSION"
            /**
             * Only values are URL-encoded, e.g. "a+b" becomes "a%2Bb"; keys are used as written.
             */
            val body = params.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
            Post<VolcEngineSingleResponse>(HostSetting.map("https://$HOST/?$query")) {
                // One Date feeds both x-date and the short date, so the two agree even across a
                // UTC midnight.
                val now = Date()
                val xDate = utc("yyyyMMdd'T'HHmmss'Z'", now)
                // The hash covers the exact body string sent below; changing the body after this
                // line breaks the signature.
                val bodyHash = sha256Hex(body)
                // Names are lowercase and already in alphabetical order; sign does not sort, and
                // this same list both goes to S1y and is signed.
                val headers = listOf("content-type" to FORM, "host" to HOST, "x-content-sha256" to bodyHash, "x-date" to xDate)
                headers.forEach { S1y(it.first, it.second) }
                S1y("Authorization", sign(auth, query, headers, bodyHash, xDate, utc("yyyyMMdd", now)))
                c(FORM.toMediaType())
                a(body.toRequestBody(FORM.toMediaType()))
            }.await()
        }

    /**
     * Builds the canonical request, hashes it into the string to sign, and derives the key by
     * chaining HMACs over the short date, region, service and "request".
     */
    private fun sign(
        auth: VolcAuth, query: String, headers: List<Pair<String, String>>,
        bodyHash: String, xDate: String, shortDate: String
    ): String {
        val signedHeaders = headers.joinToString(";") { it.first }
        // Each header line ends in a newline, so the extra one leaves a blank line before the
        // signed header names.
        val canonical = "POST\n/\n$query\n" + headers.joinToString("") { it.first + ":" + it.second + "\n" } +
            "\n$signedHeaders\n$bodyHash"
        val scope = "$shortDate/$REGION/$SERVICE/request"
        val stringToSign = "HMAC-SHA256\n$xDate\n$scope\n" + sha256Hex(canonical)
        var key = hmac(auth.secretAccessKey.toByteArray(), shortDate)
        for (part in listOf(REGION, SERVICE, "request")) key = hmac(key, part)
        // Each byte becomes two lowercase hex digits, e.g. -1 gives ff and 10 gives 0a.
        val signature = hmac(key, stringToSign).joinToString("") { "%02x".format(it) }
        return "HMAC-SHA256 Credential=${auth.accessKeyId}/$scope, SignedHeaders=$signedHeaders, Signature=$signature"
    }

    /**
     * A fresh formatter per call, as SimpleDateFormat holds mutable state; the long pattern yields
     * an 8-digit date, T, a 6-digit time and Z.
     */
    private fun utc(pattern: String, date: Date) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /**
     * Kotlin's toByteArray uses UTF-8, the same encoding the form body is sent in, so the hash
     * matches the bytes sent.
     */
    private fun sha256Hex(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun hmac(key: ByteArray, message: String): ByteArray =
        Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); doFinal(message.toByteArray()) }
}
