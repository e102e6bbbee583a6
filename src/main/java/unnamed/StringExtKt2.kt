package unnamed

import android.text.TextUtils

import java.util.regex.Pattern

fun CharSequence?.isNotNull(): Boolean {
    return this != null
}

fun CharSequence?.isDigitsOnly(): Boolean {
    if (this == null) {
        return false
    }
    val pattern = Pattern.compile("[0-9]*")
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

fun String?.isNotEmpty(): Boolean {
    if (this == null) {
        return false
    }
    return !TextUtils.isEmpty(this)
}

fun String?.isEmptyOrNull(): Boolean {
    if (this == null) {
        return true
    }
    return TextUtils.isEmpty(this)
}
