package com.quaronia.finevideo.utils

import android.app.Activity
import android.app.Fragment
import android.content.ContentValues
import android.content.Context
import android.content.CursorLoader
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

import com.quaronia.finevideo.AppContext

import java.io.File

import kotlin.jvm.JvmStatic

import unnamed.StringDecoder

class EasyPhoto {
    private var successCallback: ((File) -> Unit)? = null

    private var intentCallback: ((Intent) -> Unit)? = null
    private var errorCallback: ((Exception) -> Unit)? = null
    private var isCrop = false
    private var outputFile: File? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    private fun buildAppDirPath(activity: Activity): String {
        val basePath = Environment.getExternalStorageDirectory().absolutePath
        return basePath + File.separator + StringDecoder.decode("", "") + activity.packageName + File.separator
    }

    private fun getFileFromUri(uri: Uri): File {
        val context = AppContext.getInstance()
        val proj = arrayOf(StringDecoder.decode("", ""))
        val cursor = CursorLoader(context, uri, proj, null, null, null).loadInBackground()
        cursor?.getColumnIndexOrThrow(StringDecoder.decode("", ""))
        var newFile: File
        if (cursor != null) {
            val columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""))
            cursor.moveToFirst()
            newFile = File(cursor.getString(columnIndex))
        } else {
                val scheme = uri.scheme
                var data = uri.path ?: throw RuntimeException(
                    StringDecoder.decode("",
                        "") + uri + "]")
                if (scheme == StringDecoder.decode("", "")) {
                    val mCr = context.contentResolver
                    val buff = StringBuffer()
                    buff.append(StringDecoder.decode("", ""))
                        .append(StringDecoder.decode("", ""))
                        .append(StringDecoder.decode("", ""))
                        .append("?")
                        .append(StringDecoder.decode("", ""))
                    val cursor = mCr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        arrayOf(StringDecoder.decode("", ""),
                            StringDecoder.decode("","")), buff.toString(),
                        arrayOf(data), null
                    )
                        ?: throw RuntimeException(StringDecoder.decode("", ""))
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        data = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")))
                        cursor.moveToNext()
                    }
                    cursor.close()
                } else if (scheme == StringDecoder.decode("", "")){
                    val cursor = context.contentResolver
                        .query(uri, arrayOf(StringDecoder.decode("", "")), null, null, null)
                        ?: throw RuntimeException(StringDecoder.decode("", ""))
                    if (cursor.moveToFirst()) {
                        data = cursor.getString(cursor
                            .getColumnIndexOrThrow(StringDecoder.decode("", "")))
                    }
                    cursor.close()
                }else{
                    throw IllegalArgumentException(StringDecoder.decode(
                        "",
                        "") + uri)
                }
                newFile = File(data)
            }
        return newFile
    }

    private fun startCrop(file: File, fileTemp: File, activity: Activity) {
        try {
            val intent = Intent(StringDecoder.decode("",
                ""))
            val uri: Uri?
            // 获取图片的URI地址
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = getImageContentUri(activity, file)
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            } else {
                uri = Uri.fromFile(file)
                intent.setDataAndType(uri, StringDecoder.decode("", ""))
            }
            intent.putExtra(StringDecoder.decode("",
                ""), StringDecoder.decode("",
                ""))
            intent.putExtra(StringDecoder.decode("",
                ""), 1)
            intent.putExtra(StringDecoder.decode("",
                ""), 1)
            intent.putExtra(StringDecoder.decode("",
                ""), false)
            intent.putExtra(StringDecoder.decode("",
                ""), Uri.fromFile(fileTemp))
            intent.putExtra(StringDecoder.decode("",
                ""), Bitmap.CompressFormat.JPEG.toString())
            startZoomPhoto(fileTemp, intent, activity)
        } catch (e: Exception) {
            errorCallback?.invoke(e)
        }
    }

    private fun launchTakePhoto(file: File, intent: Intent, activity: Activity) {
        val fragment = PhotoFragment.getInstance(activity)
        fragment
            .launchForResult(intent, PhotoFragment.requestCodeTakePhoto) { requestCode, _ ->
                if (requestCode == PhotoFragment.requestCodeTakePhoto){
                    if (isCrop) {
                        val current = fragment.activity ?: return@launchForResult
                        startCrop(file, outputFile ?: File(createImageFilePath(current)), current)
                    } else {
                        successCallback?.invoke(file)
                    }
                }
            }
    }

    fun setImagePath(imgPath: String?): EasyPhoto {
        if (imgPath.isNullOrEmpty()){
            outputFile = null
        } else{
            outputFile = File(imgPath)
            outputFile!!.parentFile?.mkdirs()
        }
        return this
    }

    /**
     * 获取图片文件在媒体库中的Uri，不存在时插入
     * @param context 上下文对象
     * @param imageFile 传入的图像文件
     * @return 图像Uri，无法获取时为null
     */
    private fun getImageContentUri(context: Context, imageFile: File?): Uri? {
        val filePath = imageFile?.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(StringDecoder.decode("", "")), StringDecoder.decode("", ""),
            arrayOf(filePath), null
        )
        return cursor.use {
            if (cursor != null && cursor.moveToFirst()) {
                val id =
                    cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")).coerceAtLeast(0))
                val baseUri = Uri.parse(StringDecoder.decode("", ""))
                Uri.withAppendedPath(baseUri, "$id")
            } else {
                if (imageFile != null && imageFile.exists()) {
                    val values = ContentValues()
                    values.put(StringDecoder.decode("", ""), filePath)
                    context.contentResolver
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                } else {
                    null
                }
            }
        }
    }

    private fun createImageFilePath(activity: Activity): String {
        val imagesPath = buildAppDirPath(activity) + File.separator + System.currentTimeMillis() + StringDecoder.decode("", "")
        File(imagesPath).parentFile.mkdirs()
        return imagesPath
    }

    fun takePhoto(activity: Activity) {
        val file = if (isCrop) {
            File(createImageFilePath(activity))
        } else {
             outputFile ?: File(createImageFilePath(activity))
        }
        val uri:Uri? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri.fromFile(file)
        }  else {
            val contentValues = ContentValues(1)
            contentValues.put(StringDecoder.decode("", ""), file.absolutePath)
            activity.application.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues)
        }

        val intent = Intent(StringDecoder.decode(
            "",
            ""))
        intent.putExtra(StringDecoder.decode("",
            ""), uri)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            launchTakePhoto(file, intent, activity)
        } else {
            mainHandler.post { launchTakePhoto(file, intent, activity) }
        }

    }


    fun pickPhoto(activity: Activity) {
        val intent = Intent(StringDecoder.decode(
            "",
            ""), null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            StringDecoder.decode("", ""))

        if (Looper.myLooper() == Looper.getMainLooper()) {
            startSelectPhoto(intent, activity)
        } else {
            mainHandler.post { startSelectPhoto(intent, activity) }
        }
    }

    fun openGallery(activity: Activity) {
        val intent = Intent(StringDecoder.decode(
            "",
            ""), null)
        intent.type = StringDecoder.decode("", "")
        intent.putExtra(StringDecoder.decode(
            "",
            ""), arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
        if (Looper.myLooper() == Looper.getMainLooper()) {
            startSelectPhoto(intent, activity)
        } else {
            mainHandler.post { startSelectPhoto(intent, activity) }
        }
    }

    fun setSuccessCallback(callback: (File) -> Unit): EasyPhoto{
        this@EasyPhoto.successCallback = callback
        return this
    }

    private fun startZoomPhoto(file: File, intent: Intent, activity: Activity) {
        PhotoFragment.getInstance(activity).launchForResult(intent, PhotoFragment.requestCodeZoomPhoto){ requestCode, data ->

            if (requestCode == PhotoFragment.requestCodeZoomPhoto && data != null) {
                successCallback?.invoke(file)
            }

        }
    }

    private fun startSelectPhoto(intent: Intent, activity: Activity) {
        val fragment = PhotoFragment.getInstance(activity)
        fragment
            .launchForResult(intent, PhotoFragment.requestCodeSelectPhoto) { requestCode, data ->

                if (requestCode != PhotoFragment.requestCodeSelectPhoto) {
                    return@launchForResult
                }
                if (data != null) {
                    try {
                        val file = getFileFromUri(data.data!!)
                        intentCallback?.invoke(data)
                        if (isCrop) {
                            val current = fragment.activity ?: return@launchForResult
                            startCrop(file, outputFile ?: File(createImageFilePath(current)), current)
                        } else {
                            successCallback?.invoke(file)
                        }
                    } catch (e: Exception) {
                        errorCallback?.invoke(e)
                    }
                }
            }

    }

    fun setCrop(crop: Boolean): EasyPhoto {
        isCrop = crop
        return this
    }

    fun setIntentCallback(callback: (Intent) -> Unit): EasyPhoto{
        this@EasyPhoto.intentCallback = callback
        return this
    }

    fun setErrorCallback(callback: ((Exception) -> Unit)?): EasyPhoto {
        this@EasyPhoto.errorCallback = callback
        return this
    }

    class PhotoFragment: Fragment() {

        private var resultCallback: ((requestCode:Int, data:Intent?) -> Unit)? = null

        fun launchForResult(intent: Intent, requestCode: Int, callback: (Int, Intent?) -> Unit) {
            resultCallback = callback
            startActivityForResult(intent, requestCode)
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            when (resultCode) {
                Activity.RESULT_OK->{
                    resultCallback?.invoke(requestCode, data)
                }
                // 回调到 easyPhoto

            }

        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            retainInstance = true
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        companion object {
            const val requestCodeTakePhoto = 10001
            const val requestCodeSelectPhoto = 10002
            const val requestCodeZoomPhoto = 10003
            private val fragmentTag = StringDecoder.decode(
                "",
                "")

            @JvmStatic
            fun getInstance(activity: Activity): PhotoFragment {
                return (activity.fragmentManager
                    .findFragmentByTag(StringDecoder.decode(
                        "",
                        "")) as PhotoFragment?) ?: PhotoFragment().also {
                    activity.fragmentManager
                        .beginTransaction()
                        .add(it, StringDecoder.decode(
                            "",
                            ""))
                        .commitAllowingStateLoss()
                    activity.fragmentManager.executePendingTransactions()
                }
            }
        }
    }
}
