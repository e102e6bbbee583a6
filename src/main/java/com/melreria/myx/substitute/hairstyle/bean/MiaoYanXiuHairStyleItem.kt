/*
 * Holds one hair style's display name, two ids and cover URL, and is serializable.
 */
package com.melreria.myx.substitute.hairstyle.bean

import java.io.Serializable

data class MiaoYanXiuHairStyleItem(
    val name: String,
    val modelId: String,
    val faceId: String,
    val coverUrl: String,
    ): Serializable
