/*
 * Extension functions that hash a file's contents with MD5, look up its MIME type from the path's
 * extension, and wrap it as an OkHttp request body. The request body uses the caller's content
 * type if one is given, otherwise the type looked up from the extension.
 */
package unnamed

import android.webkit.MimeTypeMap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ByteString.Companion.toByteString
import okio.source
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest

/**
 * Reads the whole file through the digest stream in 256 KiB chunks, then encodes the digest as
 * base64 or as hex; an IOException is logged and gives null.
 */
fun File.computeMd5(base64: Boolean = false): String? {
    try {
        DigestInputStream(FileInputStream(this), MessageDigest.getInstance("MD5")).use { ins ->
            val buffer = ByteArray(256 * 1024)
            while (ins.read(buffer) > 0) { /* reading updates the digest */
            }
            val bytes: ByteArray = ins.messageDigest.digest()
            return if (base64) bytes.toByteString().base64() else bytes.toByteString().hex()
        }
    } catch (e: IOException) {
        ErrorLogger.log(e)
    }
    return null
}

fun File.guessMediaType(): MediaType? {
    // An extension with no known MIME type, or a type string that does not parse as a media type,
    // gives null.
    val ext = MimeTypeMap.getFileExtensionFromUrl(absolutePath)
    return MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(ext)
        ?.toMediaTypeOrNull()
}

/**
 * writeTo opens a new source on each call and length() is read each time contentLength is called,
 * so the body can be written more than once.
 */
fun File.toRequestBody(contentType: MediaType? = null): RequestBody {
    val resolvedType = contentType ?: guessMediaType()
    return object : RequestBody() {
        override fun contentLength(): Long = length()
        override fun contentType(): MediaType? = resolvedType
        override fun writeTo(sink: BufferedSink) {
            source().use { source -> sink.writeAll(source) }
        }
    }
}
