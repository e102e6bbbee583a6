package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.quaronia.finevideo.utils.FileUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Compresses one picture (Luban, files over 100 KB) into the cache dir off the main thread; the
 * listener hears onStart at once and onSuccess/onError on the main thread.
 */
object ImageCompressor {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun compress(context: Context, imagePath: String, listener: OnCompressListener) {
        listener.onStart()
        BackgroundExecutor.execute {
            try {
                val file = Luban.with(context).load(imagePath).ignoreBy(100)
                    .setTargetDir(FileUtils.getCacheDirPath()).get().first()
                mainHandler.post { listener.onSuccess(file) }
            } catch (e: Exception) {
                mainHandler.post { listener.onError(e) }
            }
        }
    }
}
