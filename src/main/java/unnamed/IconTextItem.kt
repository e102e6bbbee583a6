package unnamed

data class IconTextItem(
    val imgResId: Int,
    val primaryTxt: String,
    val subTxt: String
)
