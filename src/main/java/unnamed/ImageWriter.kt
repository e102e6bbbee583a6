package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Writes bitmaps to files (PNG, or JPEG at full quality) and resizes them. */
object ImageWriter {
    @JvmStatic
    @JvmOverloads
    fun saveBitmap(bitmap: Bitmap, path: String, isPng: Boolean = true) {
        File(path).parentFile?.mkdirs()
        FileOutputStream(path).use { out ->
            bitmap.compress(if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, out)
        }
    }

    @JvmStatic
    fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap? = BitmapScaler.scale(bitmap, width, height, true)
}
