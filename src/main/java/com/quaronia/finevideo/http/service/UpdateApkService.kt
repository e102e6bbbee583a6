package com.quaronia.finevideo.http.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.blankj.utilcode.util.EncryptUtils
import com.quaronia.base.net.NetHelper
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.utils.FileUtils
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * Downloads the new version's APK to its path in the background, checks it against the server's
 * MD5 when one is given, and hands it to the installer. A download that fails or does not match
 * leaves no file behind.
 */
class UpdateApkService : Service() {

    /**
     * A single thread, so downloads run one at a time in the order they were started.
     */
    private val executor = Executors.newSingleThreadExecutor()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra(EXTRA_URL)
        val path = intent?.getStringExtra(EXTRA_PATH)
        // Without both a URL and a path there is nothing to fetch. Only this start's id is
        // stopped.
        if (url.isNullOrEmpty() || path.isNullOrEmpty()) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val md5 = intent.getStringExtra(EXTRA_MD5)
        executor.execute {
            if (download(url, File(path), md5)) FileUtils.installApk(this, path)
            // stopSelf(startId) stops the service only when no later start is still pending.
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    private fun download(url: String, target: File, md5: String?): Boolean {
        // Writes to a .part file and renames only on success, so the target path never holds a
        // partial or mismatched file.
        val part = File(target.path + ".part")
        // Any network or file error inside counts as failure.
        val ok = runCatching {
            NetHelper.apiClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@use false
                target.parentFile?.mkdirs()
                part.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                // An absent or empty MD5 skips the check. The comparison ignores case.
                md5.isNullOrEmpty() || EncryptUtils.encryptMD5File2String(part).equals(md5, ignoreCase = true)
            }
        }.getOrDefault(false)
        // On a failed download, mismatch or rename, the .part file is removed and nothing is
        // installed.
        if (!ok || !part.renameTo(target)) {
            part.delete()
            return false
        }
        return true
    }

    override fun onDestroy() {
        // Lets a running download finish but accepts no new tasks.
        executor.shutdown()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "downUrl"
        const val EXTRA_MD5 = "apkMd5"
        const val EXTRA_PATH = "apkPath"

        /** The download of the given version, as the update dialog's callers start it. */
        fun intent(context: Context, config: CheckVersionResponse.Config): Intent =
            Intent(context, UpdateApkService::class.java)
                .putExtra(EXTRA_URL, config.downUrl)
                .putExtra(EXTRA_MD5, config.apkMd5)
                .putExtra(EXTRA_PATH, FileUtils.getApkPath(config.versionName.orEmpty()))
    }
}
