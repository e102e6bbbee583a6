/*
 * Builds and creates the app's storage locations and wraps common file operations for an Android
 * app, using the Utils.getApp() application context. Most directory getters start from
 * getAppExternalDir or getCacheDirPath, add one of the private folder names, create the folder
 * when needed and return its absolute path, so callers can write into it at once. The remaining
 * methods read, copy, delete, size and list files, convert between paths and Uris, and start
 * package installation. The object holds no mutable state: each call reads the file system afresh,
 * and many calls block on disk I/O.
 */
package com.quaronia.util

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.StrictMode
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import androidx.annotation.WorkerThread
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.text.DecimalFormat
import unnamed.AppBuildInfo

@Suppress("unused")
object NiceFileUtils {

    /**
     * Result of createDirWithStatus: SUCCESS when mkdir created the folder, EXITS when the path
     * already existed as a file or folder, and ERROR when mkdir returned false.
     */
    enum class PathStatus {
        SUCCESS, EXITS, ERROR
    }

    /**
     * Used as the fallback folder under the external storage root, as the DCIM subfolder, and as
     * the prefix of generated video names and downloaded APK names.
     */
    private val appDirName = "FineVideo"

    private val playingCacheDirName = "playingCache"

    private val imagesDirName = "images"

    private val videoClipDirName = "videoClip"

    private val faceDirName = "face"

    private val musicDirName = "music"

    private val downloadDirName = "download"

    private val convertOutputDirName = "convertOutput"

    private val iconDirName = "icon"

    private val popupDirName = "popup"

    /**
     * This is a file name, not a folder name; getAdLaunchFilePath joins it to the images folder.
     */
    private val adLaunchName = "FV_ADIMG_LAUNCH"

    private val templateDirName = "template"

    private val logDirName = "log"

    private val outputDirName = "output"

    private val fontDirName = "font"

    /**
     * 保存图片的文件夹名
     */
    private val imageMaterialDirName = "imageMaterial"

    /** 是否有可用的扩展卡 */
    val isSecondaryStorageAvailable: Boolean
        get() = System.getenv().containsKey("SECONDARY_STORAGE")

    /** 第二扩展卡路径 */
    val secondaryStoragePath: String
        get() = System.getenv()["SECONDARY_STORAGE"].toString()

    /** sd卡是否正确挂载 */
    fun isSdcardMounted(): Boolean {
        // A read-only mount reports a different state, so it returns false.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    fun getVideoClipDir(): String {
        // Built on getCacheDirPath rather than getAppExternalDir, so clips go into the cache tree.
        val file = File(getCacheDirPath() + File.separator + getVideoClipDirName())
        // The folder is created only when the path is not already a directory. The result of
        // mkdirs is not checked, so the path is returned even if creation did not happen. The same
        // pattern repeats in the other directory getters.
        if (!file.isDirectory || !file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun createVideoFilePath(fileSuffix: String): String {
        // Example: suffix ".mp4" gives <external root>/DCIM/FineVideo/FineVideo_<current
        // millis>.mp4. getDcimAppDirPath already ends with a separator, so none is added here.
        // This call does not create the folder; getPublicAppDcimDir creates a folder of the same
        // name under the public DCIM directory.
        return getDcimAppDirPath() + appDirName + "_" + System.currentTimeMillis() + fileSuffix
    }

    /** 获取设备的图片存放目录 */
    fun getImageDir(): String {
        // Resolves to exactly the same folder as getAppImageDir: a folder under getAppExternalDir,
        // not a device-wide location.
        val file = File(getAppExternalDir() + File.separator + getImagesDirName())
        if (!file.isDirectory || !file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /** 获取APP目录下的图片存放目录 */
    fun getAppImageDir(): String {
        val file = File(getAppExternalDir() + File.separator + getImagesDirName())
        if (!file.isDirectory || !file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /** 获取图标存放目录 */
    fun getIconDir(): String {
        val file = File(getAppExternalDir() + File.separator + getIconDirName())
        if (!file.isDirectory || !file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun getAudioFilePath(audioFileName: String): String {
        val audioDir = File(getAppExternalDir() + File.separator + getMusicDirName())
        if (!audioDir.isDirectory || !audioDir.exists()) {
            audioDir.mkdirs()
        }
        // Only the music folder is created; the returned file path itself is neither created nor
        // checked.
        return audioDir.absolutePath + File.separator + audioFileName
    }


    fun getImageMaterialSubDir(templateName: String): String {
        val imageSubDir = File(getImageMaterialDir() + File.separator + templateName)
        if (!imageSubDir.isDirectory || !imageSubDir.exists()) {
            imageSubDir.mkdirs()
        }
        // Goes through getImageMaterialDir, so both levels are created. The trailing separator
        // lets callers append a file name directly.
        return imageSubDir.absolutePath + File.separator
    }

    fun getImageMaterialDir(): String {
        val imageDir = File(getAppExternalDir() + File.separator + getImageMaterialDirName())
        if (!imageDir.isDirectory || !imageDir.exists()) {
            imageDir.mkdirs()
        }
        return imageDir.absolutePath
    }

    fun getFontFilePath(fontFileName: String): String {
        val fontDir = File(getAppExternalDir() + File.separator + getFontDirName())
        if (!fontDir.isDirectory || !fontDir.exists()) {
            fontDir.mkdirs()
        }
        return fontDir.absolutePath + File.separator + fontFileName
    }

    fun getTemplateDir(): String {
        val templateDir = File(getAppExternalDir() + File.separator + getTemplateDirName())
        if (!templateDir.isDirectory || !templateDir.exists()) {
            templateDir.mkdirs()
        }
        return templateDir.absolutePath
    }

    /** 获取模板目录下的子目录, 以分隔符结尾 */
    fun getTemplateSubDir(templateName: String): String {
        // getTemplateDir creates the parent first. Example: template name "a" gives <app
        // dir>/template/a/, ready for a file name to be appended.
        val templateSubDir = File(getTemplateDir() + File.separator + templateName)
        if (!templateSubDir.isDirectory || !templateSubDir.exists()) {
            templateSubDir.mkdirs()
        }
        return templateSubDir.absolutePath + File.separator
    }

    /** 获取相册路径 */
    @Suppress("DEPRECATION")
    fun getCameraDir(): String {
        // Only builds the string and creates nothing. getFileNameFromUri appends a bare file name
        // to it and depends on the trailing separator.
        return Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator
    }

    /** 获取输出文件存放目录 */
    fun getOutputDir(): String {
        val outputDir = File(getAppExternalDir() + File.separator + getOutputDirName())
        if (!outputDir.isDirectory || !outputDir.exists()) {
            outputDir.mkdirs()
        }
        return outputDir.absolutePath
    }

    /** 获取设备的APP存放文件夹路径 */
    @Suppress("DEPRECATION")
    fun getAppExternalDir(): String {
        // The app-specific external files folder can be null when shared storage is unavailable.
        // In that case the code falls back to a FineVideo folder at the external storage root.
        val appFilesDir = Utils.getApp().getExternalFilesDir(null)
        if (appFilesDir != null && (!appFilesDir.isDirectory || !appFilesDir.exists())) {
            appFilesDir.mkdirs()
        }
        // Existence is checked again after mkdirs, so a folder that could not be created also
        // leads to the fallback.
        return if (appFilesDir != null && appFilesDir.exists()) {
            appFilesDir.absolutePath
        } else {
            File(Environment.getExternalStorageDirectory(), getAppDirName()).also {
                if (!it.isDirectory || !it.exists()) {
                    it.mkdirs()
                }
            }.absolutePath
        }
    }

    @Suppress("DEPRECATION")
    fun getPublicAppDcimDir(): String {
        // Unlike getDcimAppDirPath, this resolves the public DCIM directory, creates the app
        // folder inside it and returns the path without a trailing separator.
        return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + appDirName).also {
            if (!it.isDirectory || !it.exists()) {
                it.mkdirs()
            }
        }.absolutePath
    }

    @Suppress("DEPRECATION")
    fun getDcimAppDirPath(): String {
        // Pure string building with a trailing separator. Nothing is created, so anything that
        // writes here must make sure the folder exists.
        return Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + File.separator + appDirName + File.separator
    }

    /** 获取设备的缓存文件路径 */
    @Suppress("DEPRECATION")
    fun getCacheDirPath(): String {
        // Uses the same null-then-fallback scheme as getAppExternalDir, but starts from the
        // external cache folder. Both methods fall back to the same FineVideo folder at the
        // storage root.
        val sdFile = Utils.getApp().externalCacheDir
        if (sdFile != null && (!sdFile.isDirectory || !sdFile.exists())) {
            sdFile.mkdirs()
        }

        return if (sdFile != null && sdFile.exists()) {
            sdFile.absolutePath
        } else {
            File(Environment.getExternalStorageDirectory(), getAppDirName()).also {
                if (!it.isDirectory || !it.exists()) {
                    it.mkdirs()
                }
            }.absolutePath
        }
    }

    fun getCacheSubDir(dir: String): String {
        // Uses the internal cache folder, not the external one. It returns the string it built,
        // with a trailing "/", rather than a normalised absolute path. A dir containing "/" gives
        // nested folders, and mkdirs creates all of them.
        val sdDir =
            Utils.getApp().cacheDir.absolutePath + "/" + dir + "/"
        val file = File(sdDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        return sdDir
    }

    /**
     * Builds the same folder as getDownloadFilePath. getDownloadFile and getApkFilePath both go
     * through this method.
     */
    fun getDownloadDir(): String =
        File(getAppExternalDir() + File.separator + getDownloadDirName()).apply {
            if (!this.isDirectory || !this.exists()) {
                this.mkdirs()
            }
        }.absolutePath

    fun getDownloadFile(fileName: String): String = getDownloadDir() + File.separator + fileName

    /** 获取下载目录中的文件路径 */
    fun getDownloadFilePath(fileName: String): String {
        val downloadDir = File(getAppExternalDir() + File.separator + getDownloadDirName())
        if (!downloadDir.isDirectory || !downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath + File.separator + fileName
    }

    /**
     * Example: versionName "2.1" gives <download dir>/FineVideo_2.1.apk, a path that installApk
     * can take.
     */
    fun getApkFilePath(versionName: String): String = getDownloadDir() + File.separator + getAppDirName() + "_" + versionName + ".apk"

    fun getPlayingCacheDir(): String {
        // Built on getCacheDirPath, like getVideoClipDir.
        val file = File(getCacheDirPath() + File.separator + getPlayingCacheDirName())
        if (!file.isDirectory || !file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * 获取当前存储卡的可用空间
     *
     * @return 大小, 单位为 KB; 未挂载时返回 -1
     */
    @Suppress("DEPRECATION")
    fun getSdcardAvailableSize(): Long {
        // Example: a block size of 4096 bytes and 1000 available blocks give 4096 * 1000 / 1024 =
        // 4000 KB. Unmounted storage gives -1 while a StatFs failure gives 0, so callers can tell
        // the two apart. blockSize is converted to Long before multiplying, so the product is
        // computed as a Long.
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            try {
                val statFs = StatFs(Environment.getExternalStorageDirectory().path)
                statFs.blockSize.toLong() * statFs.availableBlocks / 1024
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        } else {
            -1L
        }
    }

    /**
     * 读取字符串
     *
     * @param inSt 文件流
     * @return 文件内容
     */
    fun readStreamToString(inSt: InputStream): String? {
        return try {
            // use closes both the input stream and the buffer stream. toString decodes the bytes
            // with the platform default charset. Any IOException while reading returns null rather
            // than a partial string.
            inSt.use {
                val baos = ByteArrayOutputStream()
                val buf = ByteArray(512)
                baos.use {
                    var len = inSt.read(buf)
                    while (len != -1) {
                        baos.write(buf, 0, len)
                        len = inSt.read(buf)
                    }
                }
                baos.toString()
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * 读取字节数组
     *
     * @param inSt 文件流
     * @return 文件字节数组
     */
    @Throws(IOException::class)
    fun readBytes(inSt: InputStream): ByteArray = inSt.use {
        // Reads one byte per call until -1, then use closes the input. An IOException reaches the
        // caller, and empty input gives an empty array.
        val baos = ByteArrayOutputStream()
        baos.use {
            while (true) {
                val read = inSt.read()
                if (read == -1) {
                    break
                }
                baos.write(read)
            }
        }
        baos.toByteArray()
    }

    /**
     * 复制文件流
     *
     * @param inSt 输入流
     * @param file 文件
     * @return 是否复制成功
     */
    @WorkerThread
    @Throws(IOException::class)
    fun copyStream(inSt: InputStream, file: File): Boolean {
        // The input stream is not closed here; the caller owns it. An existing target file is
        // overwritten. The method either returns true or throws.
        FileOutputStream(file).use { fos ->
            val buf = ByteArray(1024)
            var len = inSt.read(buf)
            while (len > 0) {
                fos.write(buf, 0, len)
                len = inSt.read(buf)
            }
        }
        return true
    }

    /** 以流的方式复制文件 */
    @WorkerThread
    @Throws(IOException::class)
    fun copyFileByStream(src: File, dst: File) {
        // use closes the source stream after copyStream, because copyStream does not close it.
        FileInputStream(src).use {
            copyStream(it, dst)
        }
    }

    fun copyFile(srcFile: File?, destPath: String?): Boolean {
        // Null arguments return false at once, before any file is touched.
        if (srcFile == null || destPath == null) {
            return false
        }
        val destFile = File(destPath)
        // An existing destination is deleted and recreated empty. A failure to create it is only
        // logged, and the FileOutputStream opened below can still create the file.
        if (destFile.exists()) {
            destFile.delete()
        }
        try {
            destFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var inChannel: FileChannel? = null
        var outChannel: FileChannel? = null
        try {
            inChannel = FileInputStream(srcFile).channel
            outChannel = FileOutputStream(destFile).channel
            // Copies the full source size in one transferTo call starting at position 0. A missing
            // source or an I/O error returns false, and by then the destination may already be
            // deleted or empty.
            inChannel!!.transferTo(0, inChannel.size(), outChannel)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        try {
            // Errors while closing are logged, and the copy still counts as a success.
            inChannel!!.close()
            outChannel!!.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件路径
     * @return 文件删除成功返回true，否则返回false
     */
    fun deleteFile(filePath: String): Boolean {
        val sm = SecurityManager()
        var result = false
        if (!TextUtils.isEmpty(filePath)) {
            val file = File(filePath)
            sm.checkDelete(file.toString())
            // Only regular files are deleted. An empty path, a directory or a missing file returns
            // false.
            if (file.isFile) {
                try {
                    file.delete()
                    result = true
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }

    /** 文件存在时将其删除 */
    fun deleteFileIfExists(filePath: String) {
        // Works on files and empty folders. A folder with contents stays, because File.delete
        // removes only empty folders. The result of delete is ignored.
        if (!TextUtils.isEmpty(filePath)) {
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件路径
     * @return 文件删除成功返回true，否则返回false
     */
    fun deleteSingleFile(filePath: String): Boolean {
        val sm = SecurityManager()
        val file = File(filePath)
        sm.checkDelete(filePath)
        // Works like deleteFile but without the empty-path check. True means a regular file was
        // found and delete was called; directories and missing paths give false.
        if (file.isFile) {
            file.delete()
            return true
        }
        return false
    }

    /**
     * 删除空目录
     *
     * @param path 目录路径
     * @return 0: 删除成功; 1: 不可写; 2: 目录不为空; 3: 删除失败
     */
    fun deleteEmptyDir(path: String): Int {
        val file = File(path)
        // The checks run in order, so a folder that is both read-only and non-empty reports 1. A
        // missing path fails canWrite and also reports 1.
        if (!file.canWrite()) {
            return 1
        }
        // list() returns null for something that is not a folder, which skips this check and goes
        // on to delete.
        if (file.list() != null && file.list().isNotEmpty()) {
            return 2
        }
        return if (file.delete()) 0 else 3
    }

    /**
     * 递归删除目录中的子文件
     * @param filePath 被删除目录的文件路径
     */
    fun deleteDirRecursively(filePath: String) {
        // listFilesInDir already goes into every subfolder and returns only files. So this removes
        // every file below filePath, and the folders themselves stay in place.
        val dirInfo = listFilesInDir(filePath)
        if (dirInfo.isEmpty()) {
            return
        }
        for (f in dirInfo) {
            if (f.isDirectory) {
                deleteDirRecursively(f.absolutePath)    //递归删除目录中的子目录下
            } else {
                f.delete()
            }
        }
    }

    /**
     * 获取目录下所有文件
     *
     * @param path 文件目录
     * @return list<File>
     */
    fun listFilesInDir(path: String): List<File> {
        val list: MutableList<File> = ArrayList()
        val sm = SecurityManager()
        val file = File(path)
        sm.checkRead(path)
        // listFiles returns null when the path is not a folder or cannot be read, which gives an
        // empty list. Folders are never added, only their files, gathered depth first. Example:
        // a/x and a/b/y give [x, y].
        val files: Array<File> = file.listFiles() ?: return list
        for (file2 in files) {
            if (file2.isFile) {
                list.add(file2)
                continue
            }
            list.addAll(listFilesInDir(file2.absolutePath))
        }
        return list
    }

    /**
     * 获取目录下所有非隐藏的子目录
     *
     * @param root 目录路径
     * @return 子目录的绝对路径
     */
    fun listSubDirs(root: String): List<String> {
        val list: MutableList<String> = ArrayList()
        val sm = SecurityManager()
        val path = File(root)
        sm.checkRead(root)
        // Lists one level only. Names starting with "." count as hidden and are skipped. A path
        // that is not a folder gives an empty list.
        if (path.isDirectory) {
            val files: Array<File> = path.listFiles()
            for (f in files) {
                if (f.isDirectory && !f.name.startsWith(".")) {
                    list.add(f.absolutePath)
                }
            }
        }
        return list
    }

    /**
     * 获取文件大小
     *
     * @param filePath 文件的绝对路径
     * @return 文件大小
     */
    fun getFileSize(filePath: String): Long {
        val file = File(filePath)
        // A missing file gives 0, the same as an empty file. For a folder this is File.length of
        // the folder entry, not the size of its contents.
        return if (file.exists()) file.length() else 0L
    }


    /**
     * 是否存在某个文件或文件夹
     *
     * @param path 文件或文件夹路径
     * @return `true`: 存在<br></br>`false`: 不存在
     */
    fun isFileExists(path: String): Boolean {
        return File(path).exists()
    }

    /**
     * 重命名文件
     *
     * @param oldName 旧文件路径
     * @param newName 新文件路径
     * @return `true`: 重命名成功<br></br>`false`: 重命名失败
     */
    fun renameFile(oldName: String, newName: String): Boolean {
        // Returns the boolean from File.renameTo unchanged; no copy-and-delete is tried when it
        // fails.
        return File(oldName).renameTo(File(newName))
    }

    /**
     * 读取应用私有目录下的文件内容
     *
     * @param fileName 文件名
     * @return 文件内容
     */
    fun readAppFile(fileName: String): String? {
        return try {
            // Opens a file by name in the app's private files folder, and readStreamToString
            // closes it. A missing file lands in the catch and returns an empty string, while a
            // read error inside readStreamToString returns null.
            val inStream = Utils.getApp().openFileInput(fileName)
            readStreamToString(inStream)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 读取文件的二进制数组
     *
     * @param fileName
     * @param offset
     * @param len 为-1时读取整个文件
     * @return
     */
    fun readFileBytes(fileName: String?, offset: Int, len: Int): ByteArray? {
        if (fileName == null) {
            return null
        }
        val file = File(fileName)
        if (!file.exists()) {
            return null
        }
        // With len -1 the length becomes the whole file size, so only offset 0 passes the range
        // check below. Example: a 100-byte file with offset 0 reads all 100 bytes, but offset 10
        // fails because 10 + 100 > 100.
        val length = if (len == -1) {
            file.length().toInt()
        } else {
            len
        }
        // A negative offset, a zero length or a range past the end returns null before the file is
        // opened. Example: offset 10 and len 20 on a 25-byte file give 30 > 25, so the result is
        // null.
        if (offset < 0) {
            return null
        }
        if (length <= 0) {
            return null
        }
        if (offset + length > file.length().toInt()) {
            return null
        }
        var raf: RandomAccessFile? = null
        var bytes: ByteArray? = null
        try {
            // The file is opened read-only. readFully either fills the whole array or throws.
            raf = RandomAccessFile(fileName, "r")
            bytes = ByteArray(length)
            raf.seek(offset.toLong())
            raf.readFully(bytes)
            raf.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bytes
    }


    /**
     * 创建目录
     *
     * @param path 目录路径
     */
    fun makeDir(path: String) {
        // mkdir creates only the last level, so the parent must already exist. An existing path,
        // file or folder, returns without any change.
        try {
            val file = File(path)
            if (file.exists()) {
                return
            }
            file.mkdir()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 创建目录并返回结果
     *
     * @param newPath 目录路径
     */
    fun createDirWithStatus(newPath: String): PathStatus {
        // Also uses mkdir, so a missing parent gives ERROR.
        val file = File(newPath)
        if (file.exists()) {
            return PathStatus.EXITS
        }
        return if (file.mkdir()) PathStatus.SUCCESS else PathStatus.ERROR
    }

    /**
     * 在/data/data目录下写入文件
     *
     * @param fileName 文件名称, 以[Context.MODE_PRIVATE]模式打开
     * @param content 内容
     */
    fun writeAppFile(fileName: String, content: String?) {
        // A null content writes an empty file.
        var ccontent = content
        if (ccontent == null) {
            ccontent = ""
        }
        try {
            // MODE_PRIVATE replaces any existing content. toByteArray encodes the text as UTF-8.
            // Errors are only logged.
            val fos = Utils.getApp().openFileOutput(fileName, Context.MODE_PRIVATE)

            val bytes = ccontent.toByteArray()
            fos.write(bytes)
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 在SD卡上创建文件
     */
    @Suppress("DEPRECATION")
    fun createExternalDir(dir: String): Boolean {
        if (dir == "") {
            return false
        }
        // dir is added to the storage root without a separator, so it must start with "/"; for
        // example "/abc" gives <root>/abc. Only one level is created, and any non-empty dir
        // returns true whatever mkdir reports.
        val externalPath = Environment.getExternalStorageDirectory().toString() + dir
        val newPath = File(externalPath)
        newPath.mkdir()
        return true
    }

    /**
     * SD卡中是否存在某个文件
     *
     * @param fileName
     * @return
     */
    @Suppress("DEPRECATION")
    fun isExternalFileExists(fileName: String): Boolean {
        if (fileName == "") {
            return false
        }
        // Same joining rule as createExternalDir: fileName must start with "/".
        val externalPath = Environment.getExternalStorageDirectory().toString() + fileName
        val file = File(externalPath)
        return file.exists()
    }

    /**
     * 删除SD卡上的某个文件,指的是sd卡根路径地址下的
     *
     * @param fileName
     * @return
     */
    @Suppress("DEPRECATION")
    fun deleteExternalFile(fileName: String): Boolean {
        val sm = SecurityManager()
        var result = false
        if (fileName == "") {
            return result
        }
        val externalPath = Environment.getExternalStorageDirectory()
        // fileName is joined to the storage root without a separator, so it must start with "/".
        val file = File("$externalPath$fileName")
        sm.checkDelete(file.toString())
        if (file.isDirectory) {
            val files = file.list()
            try {
                for (i in files.indices) {
                    // Each child is removed with its contents. File.delete on a directory succeeds
                    // only when it is empty.
                    File(file.toString() + "/" + files[i]).deleteRecursively()
                }
                // The result reflects only the deletion of the folder itself. If a child could not
                // be removed, the folder is not empty and this gives false.
                result = file.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (file.isFile) {
            // Paths that are neither a folder nor a file, such as missing ones, leave the result
            // false.
            result = file.delete()
        }
        return result
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param dir dir
     * @return size
     */
    fun getDirSize(dir: File?): Long {
        // Null input or a path that is not a folder gives 0.
        if (null == dir) {
            return 0
        }
        if (!dir.isDirectory) {
            return 0
        }
        var dirSize: Long = 0
        val files: Array<File> = dir.listFiles()
        for (file2 in files) {
            if (file2.isFile) {
                // Each folder entry adds its own File.length as well as its contents, so the total
                // can be more than the sum of file sizes. Example: files of 100 and 200 bytes plus
                // a subfolder holding a 50-byte file give 350 plus the subfolder's own length.
                dirSize += file2.length()
            } else if (file2.isDirectory) {
                dirSize += file2.length()
                dirSize += getDirSize(file2) // 递归调用继续统计
            }
        }
        return dirSize
    }


    // 转换文件大小
    fun formatFileSize(fileS: Long): String {
        // Sizes are scaled by powers of 1024 and printed with two decimals. Example: 5 gives
        // 5.00B, 1536 gives 1.50K and 3221225472 gives 3.00G. Zero or a negative size gives "0M".
        val df = DecimalFormat("#.00")
        val wrongSize = "0M"
        if (fileS <= 0L) {
            return wrongSize
        }
        val fileSizeString = if (fileS < 1024) {
            df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            df.format(fileS.toDouble() / 1024) + "K"
        } else if (fileS < 1073741824) {
            df.format(fileS.toDouble() / 1048576) + "M"
        } else {
            df.format(fileS.toDouble() / 1073741824) + "G"
        }
        return fileSizeString
    }

    /**
     * 把Uri转换成文件路径
     *
     * @param contentUri uri
     * @return 文件路径
     */
    fun getPathFromUri(contentUri: Uri): String {
        var cursor: Cursor? = null
        try {
            // Reads the DATA column of the first row. A Uri with no rows makes getString throw,
            // and a null cursor throws at the !! check. The finally block closes the cursor on
            // every path.
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            cursor = Utils.getApp().contentResolver.query(contentUri, projection, null, null, null)
            val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            val path: String = cursor.getString(columnIndex)
            return path
        } finally {
            cursor?.close()
        }
    }

    /**
     * 把文件路径转换成Uri
     *
     * @param filePath
     * @return
     */
    fun getUriFromPath(filePath: String?): Uri? {
        if (filePath.isNullOrEmpty()) {
            return null
        }
        return if (Build.VERSION.SDK_INT < 26) {
            Uri.parse("file://$filePath")
        } else if (Build.VERSION.SDK_INT >= 26) {
            if (Build.VERSION.SDK_INT < 24) {
                Uri.fromFile(File(filePath))
            } else {
                getFileUri(File(filePath))
            }
        } else {
            Uri.parse("file://$filePath")
        }
    }


    fun getFileUri(shareFile: File): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                StrictMode::class.java.getDeclaredMethod("disableDeathOnFileUriExposure").invoke(null)
            } catch (e: Exception) {
                Log.e("TAG", Log.getStackTraceString(e))
            }
        }
        return Uri.parse("file://" + shareFile.absolutePath)
    }

    /** 将图片以PNG格式保存到指定路径 */
    @Throws(IOException::class)
    fun saveBitmap(bitmap: Bitmap, path: String) {
        val file = File(path)
        // createNewFile leaves an existing file in place, and FileOutputStream then truncates it.
        // A missing parent folder makes createNewFile throw IOException.
        file.createNewFile()
        val out: FileOutputStream? = try {
            FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            throw e
        }
        // PNG is lossless, so the quality value of 100 does not change the output. Failures while
        // flushing and closing are logged, not thrown.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        try {
            out!!.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            out!!.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /** 从全路径中提取文件名（包含扩展名） */
    fun getFileNameFromPath(absolutePath: String): String {
        // With no separator, lastIndexOf gives -1 and the whole string is returned. Example:
        // "/a/b.mp4" gives "b.mp4", and a path ending in a separator gives "".
        val index = absolutePath.lastIndexOf(File.separator)
        return absolutePath.substring(index + 1, absolutePath.length)
    }

    /**
     * 从链接中提取文件名
     *
     * @param url 链接
     * @return filename 文件名
     */
    fun getFileNameFromUrl(url: String): String? {
        // Everything after the last "/" is kept, query string included: "a/b.apk?v=1" gives
        // "b.apk?v=1". Unlike getFileNameFromPath, a string with no "/" gives null.
        return when (val index = url.lastIndexOf("/")) {
            -1 -> {
                null
            }
            else -> {
                url.substring(index + 1)
            }
        }
    }

    /**
     * 从uri获取文件名
     *
     * @param contentUri uri
     * @return 相册目录下的文件路径
     */
    fun getFileNameFromUri(contentUri: Uri): String {
        // Reads DISPLAY_NAME from the first row and returns it prefixed with the camera folder
        // path, not as a bare name. An empty name gives "", and a null cursor throws at the !!
        // check.
        val c = Utils.getApp().contentResolver.query(contentUri, null, null, null, null)
        val columnIndex = c!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        c.moveToFirst()
        val fileName = c.getString(columnIndex)
        c.close()

        //从根路径下获取文件名
        return if (!TextUtils.isEmpty(fileName)) {
            getCameraDir() + fileName
        } else ""
    }

    /**
     * 统计一个文件夹下的文件数量
     *
     * @param f
     * @return
     */
    fun countFiles(f: File): Long {
        // Counts only files. Each folder entry is counted in files.size and then cancelled by the
        // -1 applied to its recursive total. Example: files a and b plus a subfolder s holding x
        // and y give 3 + (2 - 1) = 4. f must be a readable folder, because listFiles is taken as
        // non-null.
        val files: Array<File> = f.listFiles()
        var count: Long = files.size.toLong()
        for (file in files) {
            if (file.isDirectory) {
                count += countFiles(file) - 1
            }
        }
        return count
    }


    fun installApk(context: Context?, filePath: String?) {
        if (context == null) return
        if (filePath.isNullOrEmpty()) return
        val file = File(filePath)
        // A missing path or a folder returns silently, as do a null context and an empty path.
        if (!file.isFile || !file.exists()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        val type = "application/vnd.android.package-archive"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //AUTHORITY 这里为provider的权限名称
            val uri: Uri = FileProvider.getUriForFile(
                context.applicationContext,
                AppBuildInfo.buildAppConfigComplete() + ".fileprovider", file
            )
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, type)
        } else {
            intent.setDataAndType(Uri.fromFile(file), type)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * The folder names are exposed through getters so that other code can build the same paths as
     * the directory methods here.
     */
    fun getOutputDirName(): String {
        return outputDirName
    }

    fun getDownloadDirName(): String {
        return downloadDirName
    }

    fun getImagesDirName(): String {
        return imagesDirName
    }

    fun getLogDirName(): String {
        return logDirName
    }

    fun getTemplateDirName(): String {
        return templateDirName
    }

    fun getIconDirName(): String {
        return iconDirName
    }

    fun getPopupDirName(): String {
        return popupDirName
    }

    fun getAdLaunchName(): String {
        return adLaunchName
    }

    /**
     * Goes through getImageDir, so the images folder is created, but the file itself is not.
     */
    fun getAdLaunchFilePath(): String{
        return getImageDir() + File.separator + getAdLaunchName()
    }

    fun getMusicDirName(): String {
        return musicDirName
    }

    fun getConvertOutputDirName(): String {
        return convertOutputDirName
    }

    fun getPlayingCacheDirName(): String {
        return playingCacheDirName
    }

    fun getFaceDirName(): String {
        return faceDirName
    }

    fun getVideoClipDirName(): String {
        return videoClipDirName
    }

    fun getImageMaterialDirName(): String {
        return imageMaterialDirName
    }

    fun getFontDirName(): String {
        return fontDirName
    }

    fun getAppDirName(): String {
        return appDirName
    }

    /**
     * The raw external storage root, neither created nor checked. createExternalDir,
     * isExternalFileExists and deleteExternalFile join names onto this same root.
     */
    @Suppress("DEPRECATION")
    fun getSdcardPath(): String {
        return Environment.getExternalStorageDirectory().absolutePath
    }
}
