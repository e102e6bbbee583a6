package unnamed

import android.os.Build

/** Which phone maker's system this is, from the build's manufacturer. */
object RomDetector {
    /**
     * Read on every call; lowercased so any casing of the maker matches.
     */
    private val maker get() = Build.MANUFACTURER.orEmpty().lowercase()

    @JvmStatic fun isXiaomi(): Boolean = maker == "xiaomi"
    @JvmStatic fun isOppo(): Boolean = maker == "oppo" || maker == "oneplus" || maker == "realme"
    @JvmStatic fun isHuawei(): Boolean = maker == "huawei" || maker == "honor"
}
