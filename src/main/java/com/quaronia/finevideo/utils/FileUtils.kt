package com.quaronia.finevideo.utils

import android.content.Context
import android.graphics.Bitmap
import com.quaronia.util.NiceFileUtils
import java.io.File

/**
 * The app's file helpers under the names the screens call; the directories and file work are
 * NiceFileUtils'. Album copies go to DCIM/FineVideo, caches to the external cache dir, the rest
 * under the app's external files dir.
 */
object FileUtils {
    /**
     * The three root getters return the same path; likewise each alias group below calls one
     * NiceFileUtils method.
     */
    @JvmStatic fun getRootPath(): String = NiceFileUtils.getAppExternalDir()
    @JvmStatic fun getBaseDir(): String = NiceFileUtils.getAppExternalDir()
    @JvmStatic fun getDir(): String = NiceFileUtils.getAppExternalDir()

    @JvmStatic fun getCachePath(): String = NiceFileUtils.getCacheDirPath()
    @JvmStatic fun getCacheDirPath(): String = NiceFileUtils.getCacheDirPath()
    @JvmStatic fun cacheDirPath(): String = NiceFileUtils.getCacheDirPath()
    @JvmStatic fun getCacheDir(): String = NiceFileUtils.getCacheDirPath()

    /** The cache dir with a trailing separator, so a file name can be appended directly. */
    @JvmStatic fun getAppCacheDir(): String = NiceFileUtils.getCacheDirPath() + File.separator

    @JvmStatic fun getPlayCacheDir(): String = NiceFileUtils.getPlayingCacheDir()
    @JvmStatic fun videoCacheDir(): String = NiceFileUtils.getPlayingCacheDir()

    /**
     * The public album folder; the four names are interchangeable.
     */
    @JvmStatic fun getSaveDir(): String = NiceFileUtils.getPublicAppDcimDir()
    @JvmStatic fun saveDirPath(): String = NiceFileUtils.getPublicAppDcimDir()
    @JvmStatic fun getSaveDirPath(): String = NiceFileUtils.getPublicAppDcimDir()
    @JvmStatic fun getFineVideoDir(): String = NiceFileUtils.getPublicAppDcimDir()

    /** A new album file path: DCIM/FineVideo/FineVideo_<millis><suffix>, its folder created. */
    @JvmStatic fun generateFileName(suffix: String): String {
        // Called only so the album folder exists before the path is made; its result is unused.
        NiceFileUtils.getPublicAppDcimDir()
        return NiceFileUtils.createVideoFilePath(suffix)
    }

    @JvmStatic fun getDownloadDir(): String = NiceFileUtils.getDownloadDir()

    /** The download folder's name, relative to the app's external files dir. */
    @JvmStatic fun downloadDirectory(): String = NiceFileUtils.getDownloadDirName()

    @JvmStatic fun getApkPath(versionName: String): String = NiceFileUtils.getApkFilePath(versionName)
    @JvmStatic fun installApk(context: Context?, filePath: String?) = NiceFileUtils.installApk(context, filePath)

    @JvmStatic fun ensureDir(path: String) = NiceFileUtils.makeDir(path)
    /**
     * A blank path such as " " gives null here, while exists and deleteFile only turn away null
     * and empty.
     */
    @JvmStatic fun getFileByPath(path: String?): File? = if (path.isNullOrBlank()) null else File(path)
    /**
     * Null or empty returns false without reaching NiceFileUtils.
     */
    @JvmStatic fun exists(path: String?): Boolean = !path.isNullOrEmpty() && NiceFileUtils.isFileExists(path)
    @JvmStatic fun fileExists(path: String?): Boolean = exists(path)
    @JvmStatic fun isFileExists(path: String?): Boolean = exists(path)

    /** An existing, non-empty regular file. */
    @JvmStatic fun isValidFile(path: String?): Boolean =
        !path.isNullOrEmpty() && File(path).let { it.isFile && it.length() > 0 }

    @JvmStatic fun copyFile(src: File?, destPath: String?): Boolean = NiceFileUtils.copyFile(src, destPath)
    /**
     * Null or empty deletes nothing and gives false.
     */
    @JvmStatic fun deleteFile(path: String?): Boolean = !path.isNullOrEmpty() && NiceFileUtils.deleteFile(path)
    /**
     * Same call as deleteFolder, a recursive delete.
     */
    @JvmStatic fun clearDir(path: String) = NiceFileUtils.deleteDirRecursively(path)
    @JvmStatic fun deleteFolder(path: String) = NiceFileUtils.deleteDirRecursively(path)
    @JvmStatic fun getFolderSize(dir: File?): Long = NiceFileUtils.getDirSize(dir)
    @JvmStatic fun formatSize(size: Long): String = NiceFileUtils.formatFileSize(size)
    @JvmStatic fun saveBitmap(bitmap: Bitmap, path: String) = NiceFileUtils.saveBitmap(bitmap, path)
}
