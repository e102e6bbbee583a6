// Stand-in for drake Net 3.x (not served by the registry): the request that a Get/Post block builds,
// under the member names the app calls (S1y header, c content type, a body, JUOC download file,
// ZZV progress listener, G3NX download through a temporary file), and its execution on OkHttp.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.exception.HttpResponseException
import com.drake.net.interfaces.ProgressListener
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

class BaseRequest(private val method: String, private val url: String) {
    private val builder = Request.Builder()
    private var mediaType: MediaType? = null
    private var body: RequestBody? = null
    private var downloadDir: File? = null
    private var downloadFile: File? = null
    private var downloadTempFile = false
    private val progressListeners = ArrayList<ProgressListener>()

    /** Sets a header (a null value removes it). */
    fun S1y(name: String, value: String?) {
        if (value == null) builder.removeHeader(name) else builder.header(name, value)
    }

    /** Sets the content type of the body. */
    fun c(mediaType: MediaType?) {
        this.mediaType = mediaType
        if (mediaType != null) builder.header("Content-Type", mediaType.toString())
    }

    /** Sets the request body. */
    fun a(body: RequestBody?) {
        this.body = body
    }

    /** A downloaded File goes into this directory, named after the URL's last path segment. */
    fun setDownloadDir(dir: String) {
        downloadDir = File(dir)
    }

    /** A downloaded File is written to exactly this path. */
    fun JUOC(path: String) {
        downloadFile = File(path)
    }

    /** Adds a listener for download progress. */
    fun ZZV(listener: ProgressListener) {
        progressListeners += listener
    }

    /** Downloads into a temporary file first and renames it when complete. */
    fun G3NX() {
        downloadTempFile = true
    }

    fun newCall(): okhttp3.Call {
        NetConfig.requestInterceptor?.interceptor(this)
        val requestBody = body ?: if (method == "GET") null else ByteArray(0).toRequestBody(mediaType)
        return NetConfig.okHttpClient.newCall(builder.url(url).method(method, requestBody).build())
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> convert(type: Class<T>, response: Response): T {
        if (!response.isSuccessful) {
            throw HttpResponseException(response, "${response.code} ${response.message}")
        }
        return when (type) {
            Response::class.java -> response as T
            String::class.java -> response.body!!.string() as T
            ByteArray::class.java -> response.body!!.bytes() as T
            File::class.java -> response.use { download(it) } as T
            else -> response.use {
                val converter = NetConfig.converter
                    ?: throw IllegalStateException("no converter set for ${type.name} (NetConfig.PPC)")
                converter.onConvert(type, it) as T
            }
        }
    }

    private fun download(response: Response): File {
        val target = downloadFile ?: File(
            downloadDir ?: File(System.getProperty("java.io.tmpdir") ?: "."),
            response.request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
        )
        target.parentFile?.mkdirs()
        val out = if (downloadTempFile) File(target.path + ".net-download") else target
        val body = response.body!!
        val total = body.contentLength()
        var done = 0L
        var lastPercent = -1
        body.byteStream().use { input ->
            out.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    done += n
                    val progress = Progress(done, total)
                    if (progress.Ryr() != lastPercent) {
                        lastPercent = progress.Ryr()
                        // Listeners hear of each percent change, not of Net's timed interval. With
                        // an unknown length the percent stays 0, so they are called only once.
                        progressListeners.forEach { it.hJy6Z(progress) }
                    }
                }
            }
        }
        if (out != target && !out.renameTo(target)) {
            target.delete()
            if (!out.renameTo(target)) throw IOException("cannot move $out to $target")
        }
        return target
    }
}
