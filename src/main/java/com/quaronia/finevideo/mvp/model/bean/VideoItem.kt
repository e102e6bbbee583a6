/*
 * Data class for one list entry that is both Serializable and a MultiItemEntity, so a multi-type
 * adapter of that library can choose a layout through getItemType. Every constructor parameter has
 * a default, so it can be built with no arguments; extraJsonUrl defaults to an empty string and
 * the rest to null, 0, 0f or false.
 */
package com.quaronia.finevideo.mvp.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 一个模板（或列表中的广告位）；itemType 2 与 7 为广告位
 */
data class VideoItem(
    @JvmField var id: String? = null,
    var coverUrl: String? = null,
    var videoUrl: String? = null,
    var keywords: String? = null,
    var name: String? = null,
    var classId: String? = null,
    var filePath: String? = null,
    @get:JvmName("itemTypeValue") var itemType: Int = 0,
    var ratio: Float = 0f,
    var lockType: Int = 0,
    var coverGifUrl: String? = null,
    var gifWidth: Int = 0,
    var gifHeight: Int = 0,
    @JvmField var redirectUrl: String? = null,
    var configJsonUrl: String? = null,
    var extraJsonUrl: String = "",
    var uiJsonUrl: String? = null,
    var videoId: String? = null,
    var templateId: String? = null,
    var templateType: Int = 0,
    var templateLockType: Int = 0,
    var videoType: Int = 0,
    var visitCount: Int = 0,
    var visitCountStr: String? = null,
    var tempUseNumStr: String? = null,
    var tag: String? = null,
    var tagColor: String? = null,
    var ringAdId: String? = null,
    var memberTag: String? = null,
    var describe: String? = null,
    var latest: Boolean = false
) : Serializable, MultiItemEntity {
    override fun getItemType(): Int = itemType

    /**
     * True only for types 2 and 7; for example itemType 7 gives true and 3 gives false.
     */
    val isAdItemType: Boolean
        get() = itemType == 2 || itemType == 7

    fun getId(): String? = id

    fun getRedirectUrl(): String? = redirectUrl
}
