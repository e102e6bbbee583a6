package unnamed

import android.content.Context
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * dp2px returns whole pixels, so the Float variants never carry fractions.
 */
fun Int.dpToPxFloat(context: Context): Float {
    return AutoSizeUtils.dp2px(context, toFloat()).toFloat()
}

fun Float.dpToPxInt(context: Context): Int {
    return AutoSizeUtils.dp2px(context, this)
}

fun Float.dpToPxFloat(context: Context): Float {
    return AutoSizeUtils.dp2px(context, this).toFloat()
}

fun Int.dpToPxInt(context: Context): Int {
    return AutoSizeUtils.dp2px(context, toFloat())
}
