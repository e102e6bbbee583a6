/*
 * Edit types offered on the result page, each with a display name, an option string and an integer
 * type code.
 */
package com.melreria.myx.substitute.playway.bean

enum class MiaoYanXiuPlayWayItemType(
    /**
     * 名字
     */
    val itemName: String,

    val option: String,

    val type: Int
) {
    // 原图
    ORIGIN("原图", "", 0),

    PHOTO_RESTORATION("照片修复", "", 0),

    MASCULINE("变男生", "1", 1),

    FEMININE("变女生", "0", 1),

    FACE_PRETTY("智能变美", "", 3)
}
