/*
 * Builds JSON request bodies for Tencent Cloud AI services (portrait transformation, face fusion,
 * face detection, image moderation and portrait segmentation) and sends them as signed POST calls,
 * parsing each reply into a typed response. Each public suspend entry switches to Dispatchers.IO
 * and delegates to a private ...Request function, which mostly hands a service name, action,
 * version, region and body string to signedPost. Before each signed call, a temporary key is
 * fetched through requestBusinessKey. Nothing is cached between calls, so every signed request
 * costs two network round trips. The authorization is computed from that key, the current time and
 * a SignRequestInfo made over the host and the exact body string that is then sent.
 * buildVisualErrorToast and buildExceptionToast turn service error codes or thrown exceptions into
 * AIEffectErrorInfo pairs of user-facing text and log text.
 */
package com.quaronia.business.net

import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.drake.net.exception.HttpResponseException
import com.google.gson.Gson
import com.quaronia.base.R
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.bean.TCSegmentPortraitPicResponse
import com.quaronia.business.bean.TCServiceFTResponse
import com.quaronia.business.bean.TCServiceFuseFaceResponse
import com.quaronia.business.net.bean.AgeInfo
import com.quaronia.business.net.bean.FaceRect
import com.quaronia.business.net.bean.GenderInfo
import com.quaronia.business.net.bean.LogoParam
import com.quaronia.business.net.bean.LogoRect
import com.quaronia.business.net.bean.TCCancelVideoFaceFusionResponse
import com.quaronia.business.net.bean.TCChangeAgePicRequest
import com.quaronia.business.net.bean.TCFuseFaceRequest
import com.quaronia.business.net.bean.TCImageModerationResponse
import com.quaronia.business.net.bean.TCQueryVideoFaceFusionJobResponse
import com.quaronia.business.net.bean.TCSubmitVideoFaceFusionJobResponse
import com.quaronia.business.net.bean.TCSubmitVideoFaceFusionRequest
import com.quaronia.business.net.bean.TCSwapGenderRequest
import com.quaronia.business.net.bean.TCTempKeyBean
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.business.net.bean.detectface.TCDetectFaceAttributesResponse
import com.quaronia.business.net.bean.detectface.TCDetectFaceResponse
import com.quaronia.business.net.sign.SignRequestInfo
import com.quaronia.business.net.sign.TCSignHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import android.util.Base64
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.http.header.RequestJson
import kotlinx.coroutines.coroutineScope
import unnamed.AIEffectErrorInfo
import unnamed.HostSetting
import unnamed.WebUrlBuilder
import java.io.File
import java.net.URL
import kotlin.math.max

/**
 * 腾讯云 网络请求帮助类：构造各接口提交的参数，并发起带签名的请求。
 * post请求的参数body-json参与请求签名
 */
object TCNetHelper {

    /** The message shown when no face is found in the photo. */
    const val NO_FACE_TOAST = "无法检测到人脸，试试其他照片吧~"

    /**
     * 构造 SwapGenderPic 接口提交的参数数据
     */
    fun buildSwapGenderRequest(imgBase64:String, targetGender:Int):String{
        // Only one GenderInfo is sent, and it carries just the target gender with no face
        // rectangle.
        val genderInfos = listOf(GenderInfo(targetGender))
        return Gson().toJson(TCSwapGenderRequest(genderInfos, imgBase64))
    }

    /**
     * 构造 ChangeAgePic 接口提交的参数数据
     */
    fun buildChangeAgeRequest(imgBase64: String, targetAge:Int, faceRect: FaceRect? = null):String {
        // Only one AgeInfo is built, holding just the target age and no face rectangle.
        val ageInfos = listOf(AgeInfo(targetAge))
        return Gson().toJson(TCChangeAgePicRequest(ageInfos, imgBase64))
    }

    /**
     * 对目标图片中每个人脸赋予指定年龄
     */
    fun buildChangeAgeMultiRequest(imgBase64: String, targetAge: Int, faceRectList: List<FaceRect>): String {
        // Each rectangle becomes its own AgeInfo, and all of them share the same target age, so
        // three rectangles give three entries with one age. An empty faceRectList serializes an
        // empty list rather than failing here.
        return Gson().toJson(TCChangeAgePicRequest(faceRectList.map { AgeInfo(targetAge, it) }, imgBase64))
    }

    /**
     * 腾讯云模板接口，传给服务的准备的参数，参照 [TCFuseFaceRequest]
     * @param mergeInfoList        每一项能够代表换脸的参数信息，见[MergeInfo]
     * @param modelId              模板id
     * @param projectId            项目id
     * @param templateWidthHeightPair 模板的分辨率
     */
    private fun buildFuseFaceRequest(
        mergeInfoList: List<MergeInfo>,
        modelId: String,
        projectId: String,
        templateWidthHeightPair: Pair<Int, Int>,
        addWatermark: Boolean = false
    ): String {
        // The watermark rectangle is derived from the template size only when addWatermark is
        // true. Otherwise logoParam stays null, and the request goes out without logo data.
        val logoParam = when {
            addWatermark -> {
                val templateWidth = templateWidthHeightPair.first
                val templateHeight = templateWidthHeightPair.second
                // Worked example: a 720x1280 template gives width 520 and height 1180. The max
                // calls clamp at zero, so a template narrower than 200 or shorter than 100 yields
                // 0. The default (0 to 0) pair also gives 0 and 0.
                val width = max(templateWidth - 200, 0)
                val height = max(templateHeight - 100, 0)
                val logoRect = LogoRect(95, 194, width, height)
                // The logo content is read from a string resource through the application context.
                // This needs Utils to have been initialised with the app before any watermarked
                // request is built.
                val logoBase64 = Utils.getApp().getString(R.string.watermark_base64)
                LogoParam(logoRect, logoBase64)
            }
            else -> null
        }
        // The leading argument is 1 exactly when a logo was built, so it always agrees with
        // whether logoParam is null.
        return Gson().toJson(TCFuseFaceRequest(if (logoParam != null) 1 else 0, logoParam, mergeInfoList, modelId, projectId))
    }

    /**
     * Keeps the service's code and message in the log text for every error. Only the user-facing
     * text depends on the code.
     */
    fun buildVisualErrorToast(error: TCVisualError, toast: String): AIEffectErrorInfo {
        val errorLog = "code = ${error.code}, msg = ${error.message}"
        // Either of the two no-face codes maps to NO_FACE_TOAST. Any other code, including a null
        // one, falls back to the caller's toast.
        val errorToast = when(error.code) {
            "InvalidParameterValue.NoFaceInPhoto",
            "FailedOperation.DetectNoFace" -> {
                NO_FACE_TOAST
            }
            else -> toast
        }
        return AIEffectErrorInfo(errorToast, errorLog)
    }

    /**
     * An HttpResponseException gets a fixed network message and logs the HTTP status code. Any
     * other throwable keeps the caller's toast and logs its toString().
     */
    fun buildExceptionToast(exception: Throwable, toast: String): AIEffectErrorInfo {
        return if(exception is HttpResponseException)
            AIEffectErrorInfo("网络连接有问题，请检查后重试~", "code = ${exception.response.code}, msg = ${exception.message}")
        else
            AIEffectErrorInfo(toast, exception.toString())
    }

    /**
     * @param mergeInfoList        每一项能够代表换脸的参数信息，见[MergeInfo]
     * @param modelId              模板id
     * @param projectId            项目id
     * @param templateWidthHeightPair 模板的分辨率
     */
    private fun buildVideoFusionRequest(
        mergeInfoList: List<MergeInfo>,
        modelId: String,
        projectId: String,
        templateWidthHeightPair: Pair<Int, Int>,
        addWatermark: Boolean = false
    ): String {
        // The rectangle arithmetic matches buildFuseFaceRequest, so a change to the watermark
        // placement has to be made in both builders.
        val logoParam = when {
            addWatermark -> {
                val templateWidth = templateWidthHeightPair.first
                val templateHeight = templateWidthHeightPair.second
                val width = max(templateWidth - 200, 0)
                val height = max(templateHeight - 100, 0)
                val logoRect = LogoRect(95, 194, width, height)
                val logoBase64 = Utils.getApp().getString(R.string.watermark_base64)
                LogoParam(logoRect, logoBase64)
            }
            else -> null
        }
        // Unlike the image request, no 1/0 flag is passed. Only the possibly null logoParam is
        // sent alongside the merge list and ids.
        return Gson().toJson(TCSubmitVideoFaceFusionRequest(logoParam, mergeInfoList, modelId, projectId))
    }

    /**
     * Builds the signing input shared by cancelVideoFaceFusionJob and signedPost. It holds an
     * empty query list, two signed headers and the body string.
     */
    private fun buildSignRequestInfo(host: String, requestBodyJson: String): SignRequestInfo {
        val signRequestInfo = SignRequestInfo()
        // The query list is empty because every caller sends its parameters in the JSON body, not
        // in the URL.
        signRequestInfo.queryList = arrayListOf()
        signRequestInfo.signedHeadersList.apply {
            // 参与签名的 header 参数
            add(HeaderNames.HEADER_CONTENT_TYPE to "application/json; charset=utf-8")
            // The signed content type and host values are the same strings the callers pass with
            // HEADER_CONTENT_TYPE and HEADER_HOST. Changing one side only would make the signed
            // values differ from the sent ones.
            add(HeaderNames.HEADER_HOST to host)
        }
        // The signed body must be the same string that is later sent, which is why callers
        // serialize the JSON once and pass that one value to both places.
        signRequestInfo.requestBodyStr = requestBodyJson
        return signRequestInfo
    }

    /**
     * 取消视频换脸任务
     * @param jobId  视频任务 ID
     */
    suspend fun cancelVideoFaceFusionJob(jobId: String): TCCancelVideoFaceFusionResponse = withContext(Dispatchers.IO) {
        // The temporary key is fetched before the request is built, and a failure here ends the
        // call before anything is sent to the face fusion host.
        val keyBean = requestBusinessKey()
        // The body is serialized once and reused for both the signature and the request body, so
        // the two cannot drift apart.
        val requestBodyJson = Gson().toJson(mapOf("JobId" to jobId))
        Post<TCCancelVideoFaceFusionResponse>(HostSetting.map("https://facefusion.tencentcloudapi.com")) {
            // One timestamp, taken inside the request block, feeds both buildAuthorization and the
            // seconds value given with HEADER_TIMESTAMP, so the signature and the header always
            // agree.
            val timestamp = System.currentTimeMillis()
            // 添加请求头
            S1y(
                HeaderNames.HEADER_AUTHORIZATION,
                TCSignHelper.buildAuthorization(
                    timestamp, keyBean.tmpSecretId,
                    keyBean.tmpSecretKey,
                    buildSignRequestInfo(
                        "facefusion.tencentcloudapi.com",
                        requestBodyJson
                    ),
                    "facefusion"
                )
            )
            S1y(
                HeaderNames.HEADER_CONTENT_TYPE,
                "application/json; charset=utf-8"
            )
            S1y(HeaderNames.HEADER_ACTION, ActionNames.ACTION_CANCEL_VIDEO_FACE_FUSION_JOB)
            S1y(HeaderNames.HEADER_HOST, "facefusion.tencentcloudapi.com")
            S1y(HeaderNames.HEADER_VERSION, ApiConstants.VERSION_2018_12_01)
            // Milliseconds are turned into whole seconds by integer division. For example,
            // 12345678 ms becomes "12345".
            S1y(HeaderNames.HEADER_TIMESTAMP, (timestamp/1000).toString())// UTC 时间戳，单位为秒
            S1y(HeaderNames.HEADER_REGION, ApiConstants.DEFAULT_REGION) // 请求的地域信息
            // The token comes from the same key bean whose secret id and key signed the request,
            // so all three must come from a single requestBusinessKey result.
            S1y(HeaderNames.HEADER_TOKEN, keyBean.token) // 临时密钥对应的 Token
            // 设置请求类型
            c("application/json; charset=utf-8".toMediaType())
            a(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
        }.await()
    }

    /**
     * 人脸检测
     * @param base64      图片的base64编码
     * @param maxFaceNum  最多检测的人脸数
     */
    suspend fun detectFace(base64: String, maxFaceNum: Int = 1): TCDetectFaceResponse = withContext(Dispatchers.IO) {
        // Runs detectFaceRequest on the IO dispatcher. With the default maxFaceNum of 1, at most
        // one face is asked for.
        detectFaceRequest(base64, maxFaceNum)
    }

    /**
     * 在协程中请求人脸性别互换服务
     */
    suspend fun requestSwapGender(
        action:String,
        version: String = ApiConstants.VERSION_2020_03_04,
        region: String = ApiConstants.DEFAULT_REGION,
        requestBodyJson: String
    ): TCServiceFTResponse = withContext(Dispatchers.IO) {
        // Sends the caller's prebuilt JSON unchanged to the "ft" service. Building it with
        // buildSwapGenderRequest is the caller's job.
        requestSwapGenderRequest(requestBodyJson, action, version, region)
    }

    /**
     * 在协程中请求图片换脸服务
     * @param mergeInfoList   每一项能够代表换脸的参数信息，见[MergeInfo]
     * @param modelId
     * @param projectId
     * @param templateWidthHeightPair
     * @param addWatermark
     */
    suspend fun requestImageFaceFusionService(
        mergeInfoList: List<MergeInfo>,
        modelId: String,
        projectId: String,
        templateWidthHeightPair: Pair<Int, Int> = (0 to 0),
        addWatermark: Boolean = false
    ): TCServiceFuseFaceResponse = withContext(Dispatchers.IO) {
        // The default (0 to 0) template size only matters when addWatermark is true, in which case
        // it clamps the logo rectangle to 0 by 0.
        requestImageFaceFusionServiceRequest(mergeInfoList, modelId, projectId, templateWidthHeightPair, addWatermark)
    }

    /**
     * 在协程中提交视频换脸任务
     */
    suspend fun submitVideoFaceFusionJob(
        mergeInfoList: List<MergeInfo>,
        modelId: String,
        projectId: String,
        templateWidthHeightPair: Pair<Int, Int> = (0 to 0),
        addWatermark: Boolean = false
    ): TCSubmitVideoFaceFusionJobResponse = withContext(Dispatchers.IO) {
        // Uses the 2022-09-27 version, and its body comes from buildVideoFusionRequest rather than
        // the image builder.
        submitVideoFaceFusionJobRequest(mergeInfoList, modelId, projectId, templateWidthHeightPair, addWatermark)
    }

    /**
     * 使用协程的方式请求临时密钥
     */
    private suspend fun requestBusinessKey(): TCTempKeyBean = withContext(Dispatchers.IO) {
        // Called at the start of every signed request, so each call fetches a new key instead of
        // reusing one.
        requestBusinessKeyRequest()
    }

    /**
     * 人脸属性识别服务，接口操作类似 [detectFace]，会返回多个属性
     * @param base64      图片的base64编码
     * @param maxFaceNum  最多检测的人脸数
     */
    suspend fun detectFaceAttributes(base64: String, maxFaceNum: Int = 1): TCDetectFaceAttributesResponse = withContext(Dispatchers.IO) {
        // The body matches detectFace's except that NeedFaceAttributes is not sent, and the result
        // is parsed into TCDetectFaceAttributesResponse.
        detectFaceAttributesRequest(base64, maxFaceNum)
    }

    /**
     * 检测图片是否合规
     * @param image64 需要检测的图片的base64编码
     */
    suspend fun detectImageModeration(image64: String): TCImageModerationResponse = withContext(Dispatchers.IO) {
        // The image goes out under the FileContent field, not Image, to the "ims" service.
        detectImageModerationRequest(image64)
    }

    /**
     * 人像抠图服务
     * @param image64 图片的base64编码
     */
    suspend fun detectSegmentPortraitPic(image64: String): TCSegmentPortraitPicResponse = withContext(Dispatchers.IO) {
        detectSegmentPortraitPicRequest(image64)
    }

    /**
     * @param action         接口名称 [ActionNames]
     * @param version        接口版本号
     * @param region         访问服务的地域
     * @param requestBodyJson      请求服务端的Json参数
     */
    suspend fun requestFTService(
        action: String,
        version: String = ApiConstants.VERSION_2020_03_04,
        region: String = ApiConstants.DEFAULT_REGION,
        requestBodyJson: String
    ): TCServiceFTResponse = withContext(Dispatchers.IO) {
        // Shares its implementation with requestSwapGender. Both send the caller's JSON to the
        // "ft" service with the given action, version and region.
        requestFTServiceRequest(requestBodyJson, action, version, region)
    }

    /**
     * 通过该接口查询视频换脸任务的处理结果
     * @param jobId  视频任务 ID
     */
    suspend fun queryVideoFaceFusionJob(jobId: String): TCQueryVideoFaceFusionJobResponse = withContext(Dispatchers.IO) {
        // Uses the same 2022-09-27 version as the submit call and sends only the JobId in the
        // body.
        queryVideoFaceFusionJobRequest(jobId)
    }

    /**
     * 用图片构造 ChangeAgePic 接口提交的参数
     * @param path      图片（http 地址、文件路径或 base64）
     * @param targetAge 目标年龄
     */
    fun buildRequestBody(path: String, targetAge: Int): String =
        buildChangeAgeRequest(encodeImage(path, Base64.NO_WRAP), targetAge)

    /**
     * 把图片（http 地址、文件路径或 base64）按 [flags]（android.util.Base64 的标志）编码为 base64
     */
    fun encodeImage(image: String, flags: Int): String {
        val bytes = when {
            // The input is classified in order: an http or https prefix downloads the bytes, an
            // existing regular file is read from disk, and anything else is treated as base64 and
            // decoded. The result is then re-encoded with the caller's flags, so even base64 input
            // is normalised to those flags. Input that is none of these makes Base64.decode throw
            // IllegalArgumentException.
            image.startsWith("http://") || image.startsWith("https://") -> URL(image).readBytes()
            File(image).isFile -> File(image).readBytes()
            else -> Base64.decode(image, Base64.DEFAULT)
        }
        return Base64.encodeToString(bytes, flags)
    }

    /**
     * 人像变换（ft）接口的请求，如 ChangeAgePic
     * @param action  接口名称 [ActionNames]
     * @param body    请求服务端的Json参数
     */
    suspend fun postRequest(
        action: String,
        version: String = ApiConstants.VERSION_2020_03_04,
        region: String = ApiConstants.DEFAULT_REGION,
        body: String
    ): TCServiceFTResponse = signedPost("ft", action, version, region, body)

    /**
     * Asks for face attributes as well (NeedFaceAttributes set to 1), and caps detection at
     * maxFaceNum.
     */
    private suspend fun detectFaceRequest(base64: String, maxFaceNum: Int): TCDetectFaceResponse =
        signedPost("iai", ActionNames.ACTION_DETECT_FACE, ApiConstants.VERSION_2020_03_03, ApiConstants.DEFAULT_REGION,
            Gson().toJson(mapOf(ParamNames.PARAM_IMAGE to base64, "MaxFaceNum" to maxFaceNum, "NeedFaceAttributes" to 1)))

    private suspend fun detectFaceAttributesRequest(base64: String, maxFaceNum: Int): TCDetectFaceAttributesResponse =
        signedPost("iai", ActionNames.ACTION_DETECT_FACE_ATTRIBUTES, ApiConstants.VERSION_2020_03_03, ApiConstants.DEFAULT_REGION,
            Gson().toJson(mapOf(ParamNames.PARAM_IMAGE to base64, "MaxFaceNum" to maxFaceNum)))

    private suspend fun detectImageModerationRequest(image64: String): TCImageModerationResponse =
        signedPost("ims", ActionNames.ACTION_IMAGE_MODERATION, ApiConstants.VERSION_2020_12_29, ApiConstants.DEFAULT_REGION,
            Gson().toJson(mapOf("FileContent" to image64)))

    /**
     * RspImgType "base64" asks the segmentation result to come back as base64 within the JSON
     * response.
     */
    private suspend fun detectSegmentPortraitPicRequest(image64: String): TCSegmentPortraitPicResponse =
        signedPost("bda", ActionNames.ACTION_SEGMENT_PORTRAIT_PIC, ApiConstants.VERSION_2020_03_24, ApiConstants.DEFAULT_REGION,
            Gson().toJson(mapOf(ParamNames.PARAM_IMAGE to image64, "RspImgType" to "base64")))

    private suspend fun requestSwapGenderRequest(requestBodyJson: String, action: String, version: String, region: String): TCServiceFTResponse =
        signedPost("ft", action, version, region, requestBodyJson)

    private suspend fun requestFTServiceRequest(requestBodyJson: String, action: String, version: String, region: String): TCServiceFTResponse =
        signedPost("ft", action, version, region, requestBodyJson)

    /**
     * The body is built from the merge list, with the watermark applied only if addWatermark is
     * set, and then signed for the facefusion host using version 2018-12-01.
     */
    private suspend fun requestImageFaceFusionServiceRequest(
        mergeInfoList: List<MergeInfo>, modelId: String, projectId: String,
        templateWidthHeightPair: Pair<Int, Int>, addWatermark: Boolean
    ): TCServiceFuseFaceResponse = signedPost(
        "facefusion", ActionNames.ACTION_FUSE_FACE, ApiConstants.VERSION_2018_12_01, ApiConstants.DEFAULT_REGION,
        buildFuseFaceRequest(mergeInfoList, modelId, projectId, templateWidthHeightPair, addWatermark)
    )

    private suspend fun submitVideoFaceFusionJobRequest(
        mergeInfoList: List<MergeInfo>, modelId: String, projectId: String,
        templateWidthHeightPair: Pair<Int, Int>, addWatermark: Boolean
    ): TCSubmitVideoFaceFusionJobResponse = signedPost(
        "facefusion", ActionNames.ACTION_SUBMIT_VIDEO_FACE_FUSION_JOB, ApiConstants.VERSION_2022_09_27, ApiConstants.DEFAULT_REGION,
        buildVideoFusionRequest(mergeInfoList, modelId, projectId, templateWidthHeightPair, addWatermark)
    )

    private suspend fun queryVideoFaceFusionJobRequest(jobId: String): TCQueryVideoFaceFusionJobResponse =
        signedPost("facefusion", ActionNames.ACTION_QUERY_VIDEO_FACE_FUSION_JOB, ApiConstants.VERSION_2022_09_27,
            ApiConstants.DEFAULT_REGION, Gson().toJson(mapOf("JobId" to jobId)))

    /**
     * 临时密钥由服务端下发
     */
    private suspend fun requestBusinessKeyRequest(): TCTempKeyBean = coroutineScope {
        // The key request body is RequestJson wrapping a default BaseRequestData. It carries no
        // Tencent Cloud signature or X-TC headers.
        val json = Gson().toJson(RequestJson(BaseRequestData()))
        // The key endpoint URL comes from RetrofitHelper.buildUrl applied to
        // WebUrlBuilder.tencentSts, and the reply is parsed straight into TCTempKeyBean.
        Post<TCTempKeyBean>(RetrofitHelper.buildUrl(WebUrlBuilder.tencentSts)) {
            c("application/json; charset=utf-8".toMediaType())
            a(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
        }.await()
    }

    /**
     * 向 [service].tencentcloudapi.com 发起带签名的 POST 请求，做法同 [cancelVideoFaceFusionJob]
     */
    private suspend inline fun <reified T> signedPost(
        service: String,
        action: String,
        version: String,
        region: String,
        requestBodyJson: String
    ): T = withContext(Dispatchers.IO) {
        // The key is fetched first, inside the IO context, and its secret id, secret key and token
        // are all used below.
        val keyBean = requestBusinessKey()
        // The host is derived from the service name, so "iai" targets iai.tencentcloudapi.com. The
        // same service string is also passed to buildAuthorization, so both must name the same
        // product.
        val host = "$service.tencentcloudapi.com"
        // Being inline with a reified T lets Post<T> know the concrete response class for each
        // caller, such as TCDetectFaceResponse.
        Post<T>(HostSetting.map("https://$host")) {
            val timestamp = System.currentTimeMillis()
            // The authorization is computed over the same host and body string that go out below,
            // using the timestamp taken just above.
            S1y(
                HeaderNames.HEADER_AUTHORIZATION,
                TCSignHelper.buildAuthorization(
                    timestamp, keyBean.tmpSecretId, keyBean.tmpSecretKey,
                    buildSignRequestInfo(host, requestBodyJson), service
                )
            )
            S1y(HeaderNames.HEADER_CONTENT_TYPE, "application/json; charset=utf-8")
            S1y(HeaderNames.HEADER_ACTION, action)
            S1y(HeaderNames.HEADER_HOST, host)
            S1y(HeaderNames.HEADER_VERSION, version)
            // Seconds, not milliseconds, are sent here, while buildAuthorization receives the raw
            // millisecond value.
            S1y(HeaderNames.HEADER_TIMESTAMP, (timestamp / 1000).toString())
            S1y(HeaderNames.HEADER_REGION, region)
            S1y(HeaderNames.HEADER_TOKEN, keyBean.token)
            c("application/json; charset=utf-8".toMediaType())
            // The body is requestBodyJson byte for byte, the same string given to
            // buildSignRequestInfo.
            a(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
        }.await()
    }

    /**
     * 请求头名称
     */
    object HeaderNames {
        /**
         * 签名信息
         */
        const val HEADER_AUTHORIZATION = "Authorization"
        /**
         * Carries the token from the temporary key. It belongs with the secret id and key that
         * signed the same request.
         */
        const val HEADER_TOKEN = "X-TC-Token"
        const val HEADER_HOST = "Host" // 腾讯的服务器地址
        const val HEADER_CONTENT_TYPE = "Content-Type"
        const val HEADER_ACTION = "X-TC-Action" // 调用不同功能的方法名
        const val HEADER_VERSION = "X-TC-Version" // 服务版本号
        const val HEADER_TIMESTAMP = "X-TC-Timestamp" // 发起请求时的 UNIX 时间戳（单位：秒）
        const val HEADER_REGION = "X-TC-Region" // 访问服务的区域
    }

    /**
     * Field name used for the image in the detection and segmentation bodies. Moderation uses
     * FileContent instead.
     */
    object ParamNames {
        const val PARAM_IMAGE = "Image"
    }

    object ActionNames {
        /**
         * 图片换脸
         */
        const val ACTION_FUSE_FACE = "FuseFace"
        /**
         * 提交视频换脸任务
         */
        const val ACTION_SUBMIT_VIDEO_FACE_FUSION_JOB = "SubmitVideoFaceFusionJob"

        /**
         * 取消视频换脸
         */
        const val ACTION_CANCEL_VIDEO_FACE_FUSION_JOB = "CancelVideoFaceFusionJob"

        /**
         * 提交多人视频换脸任务
         */
        const val ACTION_SUBMIT_VIDEO_MULTI_FACE_FUSION_JOB = "SubmitVideoMultiFaceFusionJob"

        /**
         * 查询视频换脸任务。
         */
        const val ACTION_QUERY_VIDEO_FACE_FUSION_JOB = "QueryVideoFaceFusionJob"

        /**
         * 人像分割
         */
        const val ACTION_SEGMENT_PORTRAIT_PIC = "SegmentPortraitPic"

        /**
         * 图片审核
         */
        const val ACTION_IMAGE_MODERATION = "ImageModeration"

        /**
         * 人脸属性识别服务
         */
        const val ACTION_DETECT_FACE_ATTRIBUTES = "DetectFaceAttributes"

        /**
         * 换龄接口
         */
        const val ACTION_CHANGE_AGE_PIC = "ChangeAgePic"

        /**
         * 人脸检测
         */
        const val ACTION_DETECT_FACE = "DetectFace"

        /**
         * 人脸性别互换服务
         */
        const val ACTION_SWAP_GENDER_PIC = "SwapGenderPic"
    }

    /**
     * 请求版本号及地域
     */
    object ApiConstants {
        /**
         * Default region used by every signed call in this object unless a caller passes another
         * region to the ft entry points.
         */
        const val DEFAULT_REGION = "ap-guangzhou"
        /**
         * 接口版本号
         */
        const val VERSION_2018_12_01 = "2018-12-01"
        /**
         * Used by both face detection actions on the "iai" service.
         */
        const val VERSION_2020_03_03 = "2020-03-03"
        const val VERSION_2020_03_04 = "2020-03-04"
        const val VERSION_2020_03_24 = "2020-03-24"
        const val VERSION_2020_12_29 = "2020-12-29"
        /**
         * Used by the submit and query video fusion actions. The cancel call uses 2018-12-01.
         */
        const val VERSION_2022_09_27 = "2022-09-27"
    }

    /**
     * 异常返回时，响应中的错误编码符号
     */
    object ErrorCodes {
        /**
         * Error code string for a rejected call when the request rate limit is exceeded.
         */
        const val REQUEST_LIMIT_EXCEEDED = "RequestLimitExceeded"
    }
}
