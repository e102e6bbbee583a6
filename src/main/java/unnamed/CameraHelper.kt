package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.quaronia.finevideo.AppContext
import java.io.File

object CameraHelper {
    val pictureDir: File?
        /** 获取图片目录  */
        get() {
            val dirPath =
                AppContext.getInstance()
                    .getExternalFilesDir("Picture") ?: return null
            if (!dirPath.exists()) {
                dirPath.mkdirs()
            }
            return dirPath
        }

    /***转换对应provider的路径为uri  */
    fun getFileUri(cameraFile: File): Uri {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                AppContext.getInstance(),
                AppContext.getInstance().packageName + ".fileprovider", cameraFile
            )
        } else {
            Uri.fromFile(cameraFile)
        }
    }

    /** 从activity启动相机拍照  */
    fun startCameraFromActivity(activity: Activity, outputFile: File, requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(outputFile))
        activity.startActivityForResult(intent, requestCode)
    }

    /** 创建预存储的图片地址  */
    fun createImageFile(): File? {
        val dirPath = pictureDir ?: return null
        return File(dirPath, "camera_" + System.currentTimeMillis() + ".png")
    }

    /** 从fragment启动相机拍照  */
    fun startCameraFromFragment(fragment: Fragment, outputFile: File, requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(outputFile))
        fragment.startActivityForResult(intent, requestCode)
    }
}
