package unnamed

import android.os.Build

import com.blankj.utilcode.util.Utils
import com.quaronia.finevideo.AppContext

import java.util.Locale
import java.util.UUID

object DeviceInfo3 {
    fun getDeviceId(): String {
        return UUID(
            (StringDecoder.decode(
                "",
                ""
            ) + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                    Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                    Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                    Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
                    Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
                    Build.TAGS.length % 10 + Build.TYPE.length % 10 +
                    Build.USER.length % 10)
                .hashCode().toLong(),
            getChannelName().ifEmpty {
                StringDecoder.decode("", "")
            }.hashCode().toLong()
        ).toString().replace(StringDecoder.decode("", ""), "")
    }

    fun getScreenSize(): String {
        val width = AppContext.instance.resources?.displayMetrics?.widthPixels?.let { width ->
            if (width <= 0) 0 else width
        } ?: 0
        val height = AppContext.instance.resources?.displayMetrics?.heightPixels?.let { height ->
            if (height <= 0) 0 else height
        } ?: 0
        return String.format(StringDecoder.decode("", ""), width, height)
    }

    fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    fun getVersionCode(): Int {
        return 1010
    }

    fun getPlatform(): String {
        return String.format(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    fun getChannelName(): String {
        return DeviceInfo2.getDeviceUniqueId(Utils.getApp())
    }

    fun getLanguage2(): String {
        return Locale.getDefault().language
    }

    fun getBrand(): String {
        return Build.BRAND
    }

    fun getModel(): String {
        return Build.MODEL
    }
}
