/*
 * Each style transfer runs two POSTs in sequence on the IO dispatcher: one to the app server for
 * an access token, then a form post of the image to the Baidu endpoint with that token in the
 * query; the token is fetched again on every call and never cached.
 */
package com.quaronia.business.net

import android.util.Base64
import com.drake.net.Post
import com.google.gson.Gson
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.http.header.RequestJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.HostSetting
import unnamed.WebUrlBuilder
import java.net.URLEncoder

/**
 * 百度 AI 图像风格转换：用服务端下发的 access token 提交图片
 */
object BDNetHelper {

    /** 服务端下发的 access token */
    data class AccessToken(val accessToken: String = "")

    /** 风格转换的返回：成功时 image 为结果图 base64，失败时为错误码与信息 */
    data class StyleTransResponse(
        val image: String? = null,
        val error_code: Int? = null,
        val error_msg: String? = null,
        val log_id: Long? = null
    )

    /**
     * @param imagePath 图片（http 地址、文件路径或 base64）
     * @param option    风格，如 cartoon、pencil
     */
    suspend fun requestStyleTransfer(imagePath: String, option: String): StyleTransResponse = withContext(Dispatchers.IO) {
        /**
         * The token request body is the app's standard JSON envelope; await suspends until the
         * reply has been read into AccessToken.
         */
        val token = Post<AccessToken>(RetrofitHelper.buildUrl(WebUrlBuilder.baiduAccessToken)) {
            a(Gson().toJson(RequestJson(BaseRequestData())).toRequestBody("application/json; charset=utf-8".toMediaType()))
        }.await()
        /**
         * NO_WRAP keeps the base64 on one line, so no line breaks get into the form value.
         */
        val image = TCNetHelper.encodeImage(imagePath, Base64.NO_WRAP)
        /**
         * URLEncoder escapes the +, / and = that base64 uses, e.g. "a+b=" becomes "a%2Bb%3D", so
         * the form reader gets them back literally.
         */
        val form = "image=" + URLEncoder.encode(image, "UTF-8") + "&option=" + URLEncoder.encode(option, "UTF-8")
        Post<StyleTransResponse>(
            HostSetting.map("https://aip.baidubce.com/rest/2.0/image-process/v1/style_trans?access_token=" + token.accessToken)
        ) {
            c("application/x-www-form-urlencoded".toMediaType())
            a(form.toRequestBody("application/x-www-form-urlencoded".toMediaType()))
        }.await()
    }
}
