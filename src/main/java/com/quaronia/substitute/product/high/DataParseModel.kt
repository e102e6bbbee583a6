/*
 * Loads list data for a tab from a bundled JSON asset and keeps the list of images saved under
 * DCIM/diy. Both live in the companion, so every instance shares them and they outlive any single
 * ViewModel. The first loadData parses the JSON on the IO dispatcher and lists the folder; then
 * it, or any later call, posts true to mListDateResult. ImageSaver crops a view out of a window
 * capture, asks for storage permissions, writes a JPEG and asks the media scanner to index it.
 */
package com.quaronia.substitute.product.high

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaronia.substitute.product.meili.tab3.ListInfoData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataParseModel : ViewModel() {
    val gson: Gson = Gson()

    /**
     * The parse runs asynchronously, so listInfo stays null until the launched job assigns it.
     */
    fun loadData(mContext: Context) {
        if (listInfo == null) {
            initJsonData(mContext)
            loadImagesFromDisk()
        } else {
            // Observers still get the completion signal when the shared data was already parsed.
            getListDateResult().postValue(true)
        }
    }

    /**
     * Gives null when the asset cannot be opened.
     */
    fun openAssetReader(mContext: Context, jsonName: String): InputStreamReader? {
        return try {
            val assetManager = mContext.resources.assets
            val inputStream = assetManager.open(jsonName)
            InputStreamReader(inputStream)
        } catch (e: IOException) {
            null
        }
    }


    companion object ImageSaver {
        // 静态/共享属性
        private var listInfo: ListInfoData? = null
        /**
         * Absolute image paths: the folder listing first, then paths added by addImagePath.
         */
        private var imagePaths = mutableListOf<String>()

        /**
         * Returns true only when compress, flush, close and the scan broadcast all finish without
         * an exception. A repeated title rewrites the same file.
         */
        fun saveBitmap(
            context: Context,
            bitmap: Bitmap,
            title: String
        ): Boolean {
            try {
                val imageFile = getImageFilePath(title)
                val fileOutputStream = FileOutputStream(imageFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)

                fileOutputStream.flush()
                fileOutputStream.close()

                // The bitmap is recycled after writing, so the caller must not draw it again.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }

                // 通知媒体库更新
                val uri = Uri.parse("file://" + imageFile)
                val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                scanIntent.data = uri
                context.sendBroadcast(scanIntent)

                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }


        /**
         * 插入图片到媒体库
         */
        private fun insertImageToMediaStore(
            context: Context,
            sourceImagePath: String
        ): Boolean {
            // Returns false without write permission or with an empty path.
            val permission = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permission != PackageManager.PERMISSION_GRANTED) {
                return false
            }
            if (TextUtils.isEmpty(sourceImagePath)) {
                return false
            }
            val sourceFile = File(sourceImagePath)
            // 设置保存参数到ContentValues中
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.DATA, sourceFile.absolutePath)
            contentValues.put(MediaStore.Images.Media.TITLE, sourceFile.name)
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*")
            contentValues.put(MediaStore.Images.Media.SIZE, sourceFile.length())

            // 插入到媒体库
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val cursor = context.contentResolver.query(
                uri,
                null,
                MediaStore.Images.Media.DATA + "=?",
                arrayOf(sourceFile.absolutePath),
                null
            )
            var result: Uri? = null
            // A row whose DATA already equals this path is updated, and its content URI is built
            // from _ID. Otherwise a new row is inserted.
            if (cursor != null && cursor.moveToFirst()) {
                // 文件已存在，获取id
                val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                cursor.close()
                // 使用content://样式的uri，而不是file://样式的
                context.contentResolver.update(
                    uri,
                    contentValues,
                    MediaStore.Images.Media.DATA + "=?",
                    arrayOf(sourceFile.absolutePath)
                )
                result = ContentUris.withAppendedId(uri, id)
            } else {
                result = context.contentResolver.insert(uri, contentValues)
            }
            return result != null
        }

        /**
         * 保存图片并回调结果
         */
        fun saveBitmapWithPermission(
            context: Context,
            bitmap: Bitmap,
            title: String,
            onSuccess: () -> Unit,
            onFail: () -> Unit
        ) {
            // The outcome arrives later in PermissionSaveCallback. If request throws, neither
            // onSuccess nor onFail runs.
            try {
                PermissionUtils.permission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                    .callback(PermissionSaveCallback(context, bitmap, title, onSuccess, onFail))
                    .request()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 截图
         */
        fun captureView(activity: Activity, view: View): Bitmap {
            // Draws the whole decor view, then crops to the view's on-screen rectangle. Example: a
            // 1080×600 view at (0, 200) yields decor rows 200 to 800, full width.
            val decorView: View = activity.window.decorView
            var bitmap: Bitmap = decorView.drawToBitmap()
            if (bitmap != null) {
                val captureWidth = view.width
                val captureHeight = view.height
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                bitmap =
                    Bitmap.createBitmap(bitmap, location[0], location[1], captureWidth, captureHeight)
            }
            return bitmap
        }

        fun getImageFilePath(title: String): String {
            // Files go to DCIM/diy, which loadImagesFromDisk also lists.
            val dcimPath = PathUtils.getExternalDcimPath() + File.separator + "diy"
            val dcimDir = File(dcimPath)
            dcimDir.mkdirs()
            // Example: title "card" gives <DCIM>/diy/card.jpg. mkdirs creates the folder when it
            // is missing.
            return dcimDir.absolutePath + File.separator + "$title.jpg"
        }

        /**
         * 删除文件
         */
        fun deleteFile(obj: String) {
            // The path is removed from the list before the file is deleted. It must match the
            // stored string exactly to leave the list.
            try {
                imagePaths.remove(obj)
                FileUtils.delete(obj)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 添加图片路径
         */
        fun addImagePath(obj: String) {
            // Duplicate paths are not checked and would be listed twice.
            imagePaths.add(obj)
        }

        /**
         * Bridges the permission result to the caller: granted saves and reports the save result,
         * denied reports failure.
         */
        private class PermissionSaveCallback(
            private val context: Context,
            private val bitmap: Bitmap,
            private val title: String,
            private val onSuccess: () -> Unit,
            private val onFail: () -> Unit
        ) : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                if (ImageSaver.saveBitmap(context, bitmap, title)) {
                    onSuccess()
                } else {
                    onFail()
                }
            }

            override fun onDenied() {
                onFail()
            }
        }
    }

    /**
     * Runs on the calling thread, unlike the JSON parse. Exceptions are printed and leave the list
     * as far as it got.
     */
    private fun loadImagesFromDisk() {
        try {
            val dcimPath = PathUtils.getExternalDcimPath() + File.separator + "diy"
            val dcimDir = File(dcimPath)
            dcimDir.mkdirs()
            val files = FileUtils.listFilesInDir(dcimDir)
            files.forEach { file ->
                imagePaths.add(file.absolutePath)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Per instance, unlike listInfo, so each ViewModel has its own observers.
     */
    private val mListDateResult by lazy { MutableLiveData<Boolean>() }


    /**
     * Call only after mListDateResult has posted true. Before the parse finishes, listInfo is null
     * and !! throws.
     */
    fun getListInfo(): ListInfoData {
        return listInfo!!
    }

    fun getListDateResult(): MutableLiveData<Boolean> {
        return mListDateResult
    }

    /**
     * This returns the shared mutable list itself, so later adds and deletes show through it.
     */
    fun getImagePathList(): List<String> {
        return imagePaths
    }


    /**
     * postValue is used because this runs off the main thread. The cast throws if fromJson returns
     * null.
     */
    private fun initJsonData(mContext: Context) =
        viewModelScope.launch(Dispatchers.IO) {
            listInfo = gson.fromJson(
                openAssetReader(mContext, "meili_tab3_data.json"),
                object : TypeToken<ListInfoData>() {}.type
            ) as ListInfoData
            getListDateResult().postValue(true)
        }

}
