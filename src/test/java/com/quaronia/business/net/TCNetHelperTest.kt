/*
 * Robolectric tests that run TCNetHelper's face requests against the local backend that StandIns
 * starts. Setup runs utilcode's Utils.init, then StandIns.start, then NetHelper.init. The tests
 * cover a fused image coming back at the input's size, a request signed with TCSignHelper being
 * accepted only for the body it was signed over, a video job whose status codes progress on
 * repeated queries, and a flat photo turned into the no-face toast. Each photo is a PNG built in
 * memory and sent as base64.
 */
package com.quaronia.business.net

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.quaronia.base.net.NetHelper
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.sign.SignRequestInfo
import com.quaronia.business.net.sign.TCSignHelper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.StandIns
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TCNetHelperTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandIns.start()
        NetHelper.init(RuntimeEnvironment.getApplication())
    }

    /** A 64x48 photo: a gradient, or one flat colour when [flat]. */
    private fun photo(flat: Boolean = false): String {
        // A gradient pixel has red x*4, green y*5 and blue 90. At (10, 3) that is 40, 15, 90, i.e.
        // 0x280F5A. The maxima, 252 and 235, still fit in one byte each.
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 48) for (x in 0 until 64) image.setRGB(x, y, if (flat) 0x808080 else (x * 4 shl 16) or (y * 5 shl 8) or 90)
        // Encodes the image as PNG and returns it as base64 text, the form the requests take.
        return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    @Test
    fun faceFusionIsSignedWithTheServersTemporaryKeyAndAnswered() = runBlocking {
        // The fused image must decode to the same 64x48 size as the input photo.
        val result = TCNetHelper.requestImageFaceFusionService(listOf(MergeInfo("f101a", photo())), "mt_101", "at_1").response
        assertNull(result.error)
        val fused = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(result.fusedImage)))
        assertEquals(64, fused.width)
        assertEquals(48, fused.height)
    }

    @Test
    fun signatureCoversTheBodyItWasMadeFor() {
        // The temporary key supplies the secretId and secretKey for signing and the token for the
        // X-TC-Token header.
        val key = StandIns.backend.tempKey("AKID")
        val host = "ft.tencentcloudapi.com"
        val signed = """{"Image":"${photo()}","AgeInfos":[{"Age":80}],"RspImgType":"base64"}"""
        // Always signs the `signed` string but posts `body`, so only a body equal to the signed
        // one can pass.
        fun send(body: String): String {
            val now = System.currentTimeMillis()
            val info = SignRequestInfo().apply {
                // Content-Type and Host go into the signature and are sent below with exactly
                // these values.
                signedHeadersList.add("Content-Type" to "application/json; charset=utf-8")
                signedHeadersList.add("Host" to host)
                requestBodyStr = signed
            }
            val request = Request.Builder().url(StandIns.base + "/" + host)
                .header("Authorization", TCSignHelper.buildAuthorization(now, key.secretId, key.secretKey, info, "ft"))
                .header("Host", host).header("X-TC-Action", "ChangeAgePic").header("X-TC-Token", key.token)
                .header("X-TC-Timestamp", (now / 1000).toString())
                .post(body.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
            val reply = OkHttpClient().newCall(request).execute().body!!.string()
            // A reply with no Response.Error maps to "OK", and one with an error returns its code.
            return JsonParser.parseString(reply).asJsonObject.getAsJsonObject("Response")
                .getAsJsonObject("Error")?.get("Code")?.asString ?: "OK"
        }
        assertEquals("OK", send(signed))
        // Turning age 80 into 8 changes the body after signing, so the signature no longer
        // matches.
        assertEquals("AuthFailure.SignatureFailure", send(signed.replace("80", "8")))
    }

    @Test
    fun videoJobGoesFromSubmitThroughQueuedAndProcessingToItsResult() = runBlocking {
        val jobId = TCNetHelper.submitVideoFaceFusionJob(listOf(MergeInfo("f102a", photo())), "mt_102", "at_1").response.jobId!!
        // Three queries of one job must report codes 1, 2 and 7 in turn, and the last must carry a
        // video URL.
        val codes = (1..3).map { TCNetHelper.queryVideoFaceFusionJob(jobId).response }
        assertEquals(listOf(1, 2, 7), codes.map { it.jobStatusCode })
        assertNotNull(codes.last().videoFaceFusionOutput?.videoUrl)
    }

    @Test
    fun photoWithoutFaceComesBackAsTheNoFaceMessage() = runBlocking {
        // The flat grey photo yields DetectNoFace, and buildVisualErrorToast maps that code to its
        // own message instead of the fallback passed in.
        val error = TCNetHelper.detectFaceAttributes(photo(flat = true)).response.error!!
        assertEquals("FailedOperation.DetectNoFace", error.code)
        assertEquals("无法检测到人脸，试试其他照片吧~", TCNetHelper.buildVisualErrorToast(error, "转换失败").toastMsg)
    }
}
