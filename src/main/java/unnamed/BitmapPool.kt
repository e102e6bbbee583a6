package unnamed

import android.graphics.Bitmap

/** Hands out bitmaps for drawing and frees them once the caller is done. */
object BitmapPool {
    @JvmStatic
    fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    @JvmStatic
    fun recycle(bitmap: Bitmap?) {
        // Null and already recycled bitmaps are skipped, so a second recycle is harmless.
        if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
    }
}
