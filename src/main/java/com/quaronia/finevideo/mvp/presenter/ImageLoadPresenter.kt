/*
 * Queries the media store for images on a background executor, groups them into folders and posts
 * the list back to the main thread. There, the attached view and any permission view set through
 * initActivity both get the same list with code 1. loadFolders is static, so it can be called
 * without a presenter, but it blocks on the query, so callers keep it off the main thread. The
 * first folder holds every image; the rest follow, one per album, in the order albums are first
 * met.
 */
package com.quaronia.finevideo.mvp.presenter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.blankj.utilcode.util.Utils
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.LocalFolder
import java.io.File
import unnamed.BackgroundExecutor
import unnamed.ImageLoadContract

/**
 * Reads the device's pictures from the media store, newest first, into folders (all pictures first, then one per
 * album) and hands them to the screen as result 1, on the main thread.
 */
class ImageLoadPresenter : BasePresenter<ImageLoadContract.View>() {
    private var permissionView: ImageLoadContract.CompatActivityPermission? = null
    /**
     * Results are posted to the main looper, since the query runs on a background thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun initActivity(view: ImageLoadContract.CompatActivityPermission) {
        permissionView = view
    }

    /** With the camera entry, the all-pictures folder starts with an item of type LocalFile.TYPE_CAMERA. */
    fun loadImages(withCamera: Boolean) {
        BackgroundExecutor.execute {
            val folders = loadFolders(Utils.getApp(), withCamera)
            mainHandler.post {
                view?.onResult(1, folders)
                // Receives the same list as the view; it is null unless initActivity was called
                // first.
                permissionView?.onPermissionSucceed(1, folders)
            }
        }
    }

    companion object {
        @JvmStatic
        fun loadFolders(context: Context, withCamera: Boolean): ArrayList<LocalFolder> {
            val all = LocalFolder(context.getString(R.string.folder_all_pictures))
            if (withCamera) all.localFiles.add(LocalFile().apply { type = LocalFile.TYPE_CAMERA })
            // LinkedHashMap keeps albums in first-seen order, so with the newest-first query the
            // album of the newest image comes first.
            val albums = LinkedHashMap<String, LocalFolder>()
            val projection = arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // A row whose path is null is skipped.
                    val path = cursor.getString(0) ?: continue
                    val size = cursor.getLong(1)
                    // Empty records and files that no longer exist on disk are left out of every
                    // folder.
                    if (size <= 0 || !File(path).exists()) continue
                    // DATE_MODIFIED is in seconds; multiplying by 1000 gives milliseconds, so 5
                    // becomes 5000.
                    val file = LocalFile(path, size, cursor.getLong(2) * 1000)
                    all.localFiles.add(file)
                    // A null bucket name falls back to the parent directory's name, or to empty if
                    // there is no parent.
                    val album = cursor.getString(3) ?: File(path).parentFile?.name.orEmpty()
                    // The first image met for an album becomes its cover, which, given the sort
                    // order, is its newest image.
                    albums.getOrPut(album) { LocalFolder(album).apply { cover = path } }.localFiles.add(file)
                }
            }
            // Entries without a path are skipped, so when there are no images the cover is null.
            all.cover = all.localFiles.firstOrNull { it.path != null }?.path
            return arrayListOf(all).apply { addAll(albums.values) }
        }
    }
}
