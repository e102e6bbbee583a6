package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.Utils

/** Picture sizes read without decoding the pixels, and bitmap rescaling. */
object BitmapScaler {
    /** [width, height] of a drawable resource of the app. */
    @JvmStatic
    fun getImageSize(resId: Int): IntArray {
        // With inJustDecodeBounds the decode allocates no pixels and only fills outWidth and
        // outHeight.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeResource(Utils.getApp().resources, resId, options)
        return intArrayOf(options.outWidth, options.outHeight)
    }

    /** [width, height] of a picture file; -1s when it can't be read. */
    @JvmStatic
    fun getImageSize(path: String): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return intArrayOf(options.outWidth, options.outHeight)
    }

    @JvmStatic
    fun scale(bitmap: Bitmap, width: Int, height: Int, filter: Boolean): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, filter)
}
