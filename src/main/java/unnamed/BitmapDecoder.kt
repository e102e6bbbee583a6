package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.max
import kotlin.math.min

/* 按采样率加载图片，并管理待回收的图片 */
object BitmapDecoder {
    @JvmField
    var bitmapPool: ArrayList<Bitmap> = ArrayList()

    /** 读文件计算采样率后解码，节约内存 */
    fun decodeSampled(filepath: String, reqWidth: Float, reqHeight: Float): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        var inputStream: FileInputStream? = null
        var result: Bitmap? = null
        try {
            inputStream = FileInputStream(filepath)
            BitmapFactory.decodeFileDescriptor(inputStream.fd, null, options)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        inputStream?.let {
            try {
                result = BitmapFactory.decodeFileDescriptor(it.fd, null, options)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    it.close()
                } catch (_: IOException) {
                }
            }
        }
        return result
    }

    /** 计算图片采样率 */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Float,
        reqHeight: Float
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
            var totalPixels = (width / inSampleSize * height / inSampleSize).toLong()
            val totalReqPixelsCap = (reqWidth * reqHeight * 2).toLong()
            while (totalPixels > totalReqPixelsCap) {
                inSampleSize *= 2
                totalPixels /= 2
            }
        }
        return inSampleSize
    }

    fun recycleAll() {
        try {
            for (bitmap in bitmapPool) {
                BitmapPool.recycle(bitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bitmapPool.clear()
        }
    }

    fun addToPool(bitmap: Bitmap) {
        if (!bitmap.isRecycled) {
            bitmapPool.add(bitmap)
        }
    }

    fun computeSampleSize(outWidth: Int, outHeight: Int): Int {
        var outWidth = outWidth
        var outHeight = outHeight
        if (outWidth % 2 == 1) {
            outWidth += 1
        }
        if (outHeight % 2 == 1) {
            outHeight += 1
        }
        val longSide = max(outWidth, outHeight)
        val shortSide = min(outWidth, outHeight)
        val scale = shortSide.toFloat() / longSide


        // 宽高比例在0.5625到1之间，按长边分档采样
        return if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                1
            } else if (longSide < 4990) {
                2
            } else if (longSide in 4991..10239) {
                4
            } else {
                val samplerate: Int = longSide / 1280
                if (samplerate == 0) 1 else samplerate
            }
        }
        // 宽高比例在0.5到0.5625之间
        else if (scale <= 0.5625 && scale > 0.5) {
            val samplerate: Int = longSide / 1280
            if (samplerate == 0) 1 else samplerate
        }
        // 其他宽高比例，采样率按比例计算
        else {
            val ceilNum = longSide / (1280.0 / scale)
            Math.ceil(ceilNum).toInt()
        }
    }

    /*自动缩放图片 <li> */
    fun decodeFileResized(path: String, width: Int, height: Int): Bitmap? {
        /*如果文件地址为空或者宽高无效，则直接返回空 <li> */
        if (TextUtils.isEmpty(path) || width <= 0 || height <= 0) {
            return null
        }
        val decodeOptions = BitmapFactory.Options()
        decodeOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, decodeOptions)
        val outWidth = decodeOptions.outWidth
        val outHeight = decodeOptions.outHeight
        val sampleWidth = Math.ceil(outWidth.toDouble() / width.toDouble()).toInt()
        val sampleHeight = Math.ceil(outHeight.toDouble() / height.toDouble()).toInt()
        if (sampleWidth > 1 && sampleHeight > 1) {
            if (sampleWidth > sampleHeight) {
                decodeOptions.inSampleSize = sampleWidth
            } else {
                decodeOptions.inSampleSize = sampleHeight
            }
        }
        decodeOptions.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, decodeOptions)
    }

    /** 按采样率解码本地图片，可选加入待回收列表 */
    fun decodeAndPool(srcPath: String, isAddRecycle: Boolean = true): Bitmap? {
        val bmOptions = BitmapFactory.Options()
        val sampleSize = BitmapScaler.getImageSize(srcPath)
        bmOptions.inSampleSize = computeSampleSize(sampleSize[0], sampleSize[1])
        val f = FileInputStream(File(srcPath))
        val scale: Bitmap? = BitmapFactory.decodeStream(f, null, bmOptions)
        try {
            if (isAddRecycle && scale != null) {
                BitmapDecoder.addToPool(scale)
            }
            f.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return scale
    }
}
