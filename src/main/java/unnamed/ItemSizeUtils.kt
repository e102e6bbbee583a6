package unnamed

import com.blankj.utilcode.util.ScreenUtils

object ItemSizeUtils {
    /** The side of one cell of a four-column photo grid. */
    @JvmStatic
    fun getItemSize(): Int = ScreenUtils.getScreenWidth() / 4
}
