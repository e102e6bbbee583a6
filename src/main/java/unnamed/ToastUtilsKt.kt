package unnamed

import android.content.Context
import com.blankj.utilcode.util.ToastUtils

fun String.showShortToast(context: Context) {
    ToastUtils.showShort(this)
}

fun showShortResToast(resId: Int, context: Context) {
    ToastUtils.showShort(resId)
}

fun CharSequence.showShortCharSequence(context: Context) {
    ToastUtils.showShort(this)
}

fun String.showLongToast(context: Context) {
    ToastUtils.showLong(this)
}

fun showLongResToast(resId: Int, context: Context) {
    ToastUtils.showLong(resId)
}

fun CharSequence.showLongCharSequence(context: Context) {
    ToastUtils.showLong(this)
}
