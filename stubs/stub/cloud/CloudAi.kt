// Stand-in for the cloud AI services the app calls directly (Tencent Cloud face fusion, face detect,
// portrait segment, change age and swap gender; Volcengine visual effects; Baidu AI style transfer),
// which cannot be reached here. It checks the caller's temporary key (issued by the backend stand-in)
// and, for Tencent Cloud, the TC3-HMAC-SHA256 signature; it answers in the shape the app's clients
// parse, with an image computed from the uploaded one. A video face-fusion job goes submit -> query
// (queued, processing, done) -> result.
package stub.cloud

import com.google.gson.JsonParser
import stub.backend.Backend
import stub.backend.Backend.Companion.obj
import stub.backend.Backend.Companion.str
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlin.math.abs

/**
 * Routes each request by host to one of three provider handlers, or serves a stored result under
 * /result/. The Tencent handler rejects any request that fails tcAuthError before it reads the
 * JSON body. Every result image is a PNG made by running a per-pixel colour function over the
 * decoded upload. Video fusion jobs live in jobs and their finished bytes in results, both keyed
 * by a random UUID. A job finishes only on its third query, and only if it has not been cancelled.
 */
class CloudAi(private val backend: Backend) {

    private class Job(val image: BufferedImage) {
        var queries = 0
        var cancelled = false
    }

    private val jobs = ConcurrentHashMap<String, Job>()
    private val results = ConcurrentHashMap<String, ByteArray>()

    fun handle(host: String, base: String, path: String, query: Map<String, String>,
               headers: Map<String, String>, body: ByteArray): Backend.Reply = when {
        path.startsWith("/result/") -> results[path.substringAfterLast('/')]
            ?.let { Backend.Reply(200, it, "application/octet-stream") } ?: Backend.Reply(404, "")
        host.endsWith("tencentcloudapi.com") -> tencent(host, base, headers, String(body, Charsets.UTF_8))
        host == "visual.volcengineapi.com" -> volc(base, query, headers, form(String(body, Charsets.UTF_8)))
        host == "aip.baidubce.com" -> baidu(query, form(String(body, Charsets.UTF_8)))
        else -> Backend.Reply(404, "")
    }

    // ---- Tencent Cloud API 3.0 ----

    private fun tencent(host: String, base: String, headers: Map<String, String>, body: String): Backend.Reply {
        val action = headers["x-tc-action"].orEmpty()
        tcAuthError(host, headers, body)?.let { return tcError(it.first, it.second) }
        val req = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
            ?: return tcError("InvalidParameter", "body is not JSON")
        val image = { b64: String -> decode(b64) }
        return when (action) {
            "FuseFace" -> {
                val face = req.getAsJsonArray("MergeInfos")?.map { it.asJsonObject.str("Image") }?.firstOrNull { it.isNotEmpty() }
                val img = face?.let(image) ?: return tcError("FailedOperation.DetectNoFace", "no face to merge")
                tcOk("FusedImage" to encode(transform(img) { r, g, b, _, _ -> sepia(r, g, b) }))
            }
            "SubmitVideoFaceFusionJob" -> {
                val face = req.getAsJsonArray("MergeInfos")?.map { it.asJsonObject.str("Image") }?.firstOrNull { it.isNotEmpty() }
                val img = face?.let(image) ?: return tcError("FailedOperation.DetectNoFace", "no face to merge")
                val jobId = UUID.randomUUID().toString()
                jobs[jobId] = Job(img)
                tcOk("JobId" to jobId, "EstimatedProcessTime" to 3)
            }
            "QueryVideoFaceFusionJob" -> {
                val jobId = req.str("JobId")
                val job = jobs[jobId] ?: return tcError("InvalidParameterValue.JobIdNotExist", "no job $jobId")
                val code = when {
                    job.cancelled -> 5
                    // The status advances with the number of queries, not with elapsed time as in
                    // the real service. A cancelled job reports 5 on every later query, even after
                    // it has finished.
                    ++job.queries == 1 -> 1
                    job.queries == 2 -> 2
                    else -> 7
                }
                // The finished job holds a PNG still image rather than the video the real service
                // returns at VideoURL, so VideoMD5 is the hash of that PNG.
                if (code == 7) results[jobId] = transform(job.image) { r, g, b, _, _ -> sepia(r, g, b) }
                tcOk("JobStatusCode" to code, "JobStatus" to listOf("", "排队中", "处理中", "", "", "处理失败", "", "处理完成")[code],
                    "VideoFaceFusionOutput" to if (code != 7) null else obj(
                        "VideoURL" to "$base/result/$jobId", "VideoMD5" to md5(results[jobId]!!)))
            }
            "CancelVideoFaceFusionJob" -> {
                val job = jobs[req.str("JobId")] ?: return tcError("InvalidParameterValue.JobIdNotExist", "no such job")
                job.cancelled = true
                tcOk()
            }
            "ChangeAgePic" -> {
                val age = req.getAsJsonArray("AgeInfos")?.firstOrNull()?.asJsonObject?.get("Age")?.asInt ?: 30
                val img = image(req.str("Image")) ?: return tcError("InvalidParameterValue.ImageDecodeFailed", "bad image")
                // Younger is lighter, older greyer and darker.
                tcOk("ResultImage" to encode(transform(img) { r, g, b, _, _ ->
                    val grey = (r + g + b) / 3
                    val k = age.coerceIn(1, 100) / 100f
                    val mix = { c: Int -> ((c * (1 - k) + grey * k) * (1.3f - 0.6f * k)).toInt() }
                    rgb(mix(r), mix(g), mix(b))
                }))
            }
            "SwapGenderPic" -> {
                val img = image(req.str("Image")) ?: return tcError("InvalidParameterValue.ImageDecodeFailed", "bad image")
                tcOk("ResultImage" to encode(transform(img) { r, g, b, _, _ -> rgb(b, g, r) }))
            }
            "SegmentPortraitPic" -> {
                val img = image(req.str("Image")) ?: return tcError("InvalidParameterValue.ImageDecodeFailed", "bad image")
                val inside = { x: Int, y: Int, w: Int, h: Int ->
                    val dx = (x - w / 2.0) / (w * 0.4); val dy = (y - h / 2.0) / (h * 0.45); dx * dx + dy * dy <= 1
                }
                tcOk("ResultImage" to encode(transform(img, true) { r, g, b, x, y -> if (inside(x, y, img.width, img.height)) rgb(r, g, b) else 0 }),
                    "ResultMask" to encode(transform(img) { _, _, _, x, y -> if (inside(x, y, img.width, img.height)) 0xFFFFFF else 0 }))
            }
            "DetectFace", "DetectFaceAttributes" -> {
                val img = image(req.str("Image")) ?: return tcError("InvalidParameterValue.ImageDecodeFailed", "bad image")
                val pixels = (0 until img.height step 4).flatMap { y -> (0 until img.width step 4).map { x -> img.getRGB(x, y) and 0xFFFFFF } }
                val grey = pixels.map { ((it shr 16) + (it shr 8 and 0xFF) + (it and 0xFF)) / 3 }
                val mean = grey.average()
                // A flat image has nothing that could be a face.
                if (grey.map { abs(it - mean) }.average() < 4) return tcError("FailedOperation.DetectNoFace", "no face in photo")
                val red = pixels.map { it shr 16 }.average()
                // The real service locates faces, but this stub always reports exactly one face
                // filling the middle half of the image. Its gender and age come from the average
                // red level and the average brightness.
                val rect = obj("X" to img.width / 4, "Y" to img.height / 4, "Width" to img.width / 2, "Height" to img.height / 2)
                val attrs = obj("Gender" to (red / 2.55).toInt(), "Age" to (100 - mean / 2.55).toInt().coerceIn(1, 99),
                    "Expression" to 50, "Glass" to false)
                val face = if (action == "DetectFace") rect.deepCopy().apply { add("FaceAttributesInfo", attrs) }
                else obj("FaceRect" to rect, "FaceAttributesInfo" to attrs)
                tcOk("ImageWidth" to img.width, "ImageHeight" to img.height,
                    "FaceInfos" to com.google.gson.JsonArray().apply { add(face) })
            }
            "ImageModeration" -> {
                image(req.str("FileContent").ifEmpty { req.str("Image") }) ?: return tcError("InvalidParameterValue.ImageDecodeFailed", "bad image")
                // Every image that decodes passes moderation, whereas the real service judges its
                // content.
                tcOk("Suggestion" to "Pass", "Label" to "Normal", "Score" to 0)
            }
            else -> tcError("InvalidAction", "action $action is not served here")
        }
    }

    /** Checks the temporary key and the TC3-HMAC-SHA256 signature of a request. */
    private fun tcAuthError(host: String, headers: Map<String, String>, body: String): Pair<String, String>? {
        val auth = headers["authorization"] ?: return "AuthFailure.SignatureFailure" to "no Authorization"
        val m = Regex("TC3-HMAC-SHA256 Credential=([^/]+)/(\\d{4}-\\d{2}-\\d{2})/([^/]+)/tc3_request, SignedHeaders=([^,]+), Signature=([0-9a-f]+)")
            .matchEntire(auth) ?: return "AuthFailure.SignatureFailure" to "malformed Authorization"
        val (secretId, date, service, signedHeaders, signature) = m.destructured
        val key = backend.cloudKeys[secretId]?.takeIf { it.secretId == secretId }
            ?: return "AuthFailure.SecretIdNotFound" to "unknown SecretId"
        if (key.expires < System.currentTimeMillis()) return "AuthFailure.TokenFailure" to "key expired"
        if (headers["x-tc-token"] != key.token) return "AuthFailure.TokenFailure" to "token does not match the key"
        val timestamp = headers["x-tc-timestamp"]?.toLongOrNull() ?: return "AuthFailure.SignatureFailure" to "no timestamp"
        if (abs(timestamp - System.currentTimeMillis() / 1000) > 300) return "AuthFailure.SignatureExpire" to "timestamp out of range"
        val canonicalHeaders = signedHeaders.split(';').joinToString("") {
            it + ":" + (if (it == "host") headers["host"] ?: host else headers[it].orEmpty()).trim() + "\n"
        }
        val canonical = "POST\n/\n\n$canonicalHeaders\n$signedHeaders\n" + sha256Hex(body.toByteArray())
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(timestamp * 1000))
        if (day != date) return "AuthFailure.SignatureFailure" to "credential date does not match the timestamp"
        val toSign = "TC3-HMAC-SHA256\n$timestamp\n$date/$service/tc3_request\n" + sha256Hex(canonical.toByteArray())
        var k = hmac("TC3${key.secretKey}".toByteArray(), date)
        k = hmac(hmac(k, service), "tc3_request")
        if (hmac(k, toSign).joinToString("") { "%02x".format(it) } != signature) {
            return "AuthFailure.SignatureFailure" to "signature does not match"
        }
        return null
    }

    private fun tcOk(vararg fields: Pair<String, Any?>) =
        Backend.Reply(200, obj("Response" to obj(*fields, "RequestId" to UUID.randomUUID().toString())).toString())

    private fun tcError(code: String, message: String) = Backend.Reply(200, obj("Response" to obj(
        "Error" to obj("Code" to code, "Message" to message), "RequestId" to UUID.randomUUID().toString())).toString())

    // ---- Volcengine visual API ----

    private fun volc(base: String, query: Map<String, String>, headers: Map<String, String>, form: Map<String, String>): Backend.Reply {
        // Only the access key named in Credential is checked. The request signature, which
        // Volcengine verifies, is never examined here.
        val ak = Regex("Credential=([^/]+)/").find(headers["authorization"].orEmpty())?.groupValues?.get(1)
        if (ak == null || backend.cloudKeys[ak]?.secretId != ak) {
            return Backend.Reply(401, obj("code" to 50400, "message" to "Access Denied").toString())
        }
        val img = decode(form["image_base64"].orEmpty())
            ?: return Backend.Reply(200, obj("code" to 50205, "message" to "Invalid image").toString())
        val action = query["Action"].orEmpty()
        val data = when (action) {
            "ImageAnimation" -> {
                val id = UUID.randomUUID().toString()
                results[id] = transform(img) { r, g, b, x, _ -> if (x % 2 == 0) rgb(r, g, b) else rgb(255 - r, 255 - g, 255 - b) }
                obj("video" to "$base/result/$id")
            }
            // Cartoon-like effects flatten the colours, the others soften them.
            "JPCartoon", "ConvertPhoto" -> obj("image" to encode(transform(img) { r, g, b, _, _ -> rgb(r / 64 * 64, g / 64 * 64, b / 64 * 64) }))
            else -> obj("image" to encode(transform(img) { r, g, b, _, _ -> rgb((r + 255) / 2, (g + 255) / 2, (b + 255) / 2) }))
        }
        return Backend.Reply(200, obj("code" to 10000, "message" to "Success", "data" to data,
            "request_id" to UUID.randomUUID().toString()).toString())
    }

    // ---- Baidu AI image processing ----

    private fun baidu(query: Map<String, String>, form: Map<String, String>): Backend.Reply {
        val token = query["access_token"].orEmpty()
        if (backend.cloudKeys[token]?.token != token) {
            return Backend.Reply(200, obj("error_code" to 110, "error_msg" to "Access token invalid or no longer valid").toString())
        }
        val img = decode(form["image"].orEmpty())
            ?: return Backend.Reply(200, obj("error_code" to 216201, "error_msg" to "image format error").toString())
        val shift = (form["option"].orEmpty().hashCode() and 0x7F)
        return Backend.Reply(200, obj("log_id" to System.nanoTime(), "image" to encode(transform(img) { r, g, b, _, _ ->
            rgb((r + shift) % 256, (g + shift / 2) % 256, b)
        })).toString())
    }

    // ---- images ----

    private fun decode(b64: String): BufferedImage? = runCatching {
        ImageIO.read(ByteArrayInputStream(Base64.getMimeDecoder().decode(b64.replace('-', '+').replace('_', '/'))))
    }.getOrNull()

    private fun transform(img: BufferedImage, alpha: Boolean = false, f: (Int, Int, Int, Int, Int) -> Int): ByteArray {
        val out = BufferedImage(img.width, img.height, if (alpha) BufferedImage.TYPE_INT_ARGB else BufferedImage.TYPE_INT_RGB)
        for (y in 0 until img.height) for (x in 0 until img.width) {
            val p = img.getRGB(x, y)
            val c = f(p shr 16 and 0xFF, p shr 8 and 0xFF, p and 0xFF, x, y)
            out.setRGB(x, y, if (alpha && c != 0) c or (0xFF shl 24) else c)
        }
        return ByteArrayOutputStream().also { ImageIO.write(out, "png", it) }.toByteArray()
    }


    private fun transform(img: BufferedImage, f: (Int, Int, Int, Int, Int) -> Int) = transform(img, false, f)

    private fun sepia(r: Int, g: Int, b: Int) = rgb((r * .393 + g * .769 + b * .189).toInt(), (r * .349 + g * .686 + b * .168).toInt(), (r * .272 + g * .534 + b * .131).toInt())

    private fun rgb(r: Int, g: Int, b: Int) = (r.coerceIn(0, 255) shl 16) or (g.coerceIn(0, 255) shl 8) or b.coerceIn(0, 255)

    private fun encode(png: ByteArray) = Base64.getEncoder().encodeToString(png)

    private fun form(body: String): Map<String, String> = body.split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun sha256Hex(b: ByteArray) = MessageDigest.getInstance("SHA-256").digest(b).joinToString("") { "%02x".format(it) }

    private fun md5(b: ByteArray) = MessageDigest.getInstance("MD5").digest(b).joinToString("") { "%02x".format(it) }

    private fun hmac(key: ByteArray, msg: String): ByteArray =
        Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); doFinal(msg.toByteArray()) }
}
