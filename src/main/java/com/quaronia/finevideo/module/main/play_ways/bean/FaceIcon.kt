/*
 * Describes one home-screen entry with its ids, image URLs, lock, ad and action codes and an
 * optional redirect payload. Equality and hashing cover every property, so instances compare by
 * content in sets, maps and lists.
 */
package com.quaronia.finevideo.module.main.play_ways.bean

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed when the build is shrunk.
 */
@Keep
data class FaceIcon(
    val actionType: Int,
    val bgUrl: String,
    val bgUrlSmall: String,
    val iconTag: String,
    val id: String,
    val lockType: Int,
    val name: String,
    val specialTopicColor: String,
    val specialTopicDescribe: String,
    val type: Int,
    val needAd: Int,
    val redirectJson: String?,
){

    /**
     * Checks identity first, then compares all twelve properties. The first difference returns
     * false, so the order affects only speed, not the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceIcon) return false

        if (actionType != other.actionType) return false
        if (bgUrl != other.bgUrl) return false
        if (bgUrlSmall != other.bgUrlSmall) return false
        if (iconTag != other.iconTag) return false
        if (id != other.id) return false
        if (lockType != other.lockType) return false
        if (name != other.name) return false
        if (specialTopicColor != other.specialTopicColor) return false
        if (specialTopicDescribe != other.specialTopicDescribe) return false
        if (type != other.type) return false
        if (needAd != other.needAd) return false
        // Two null redirect payloads count as equal, while null against any text does not.
        if (redirectJson != other.redirectJson) return false

        return true
    }

    /**
     * Folds each property, in the same order as equals, as 31 * result + part. Int fields enter as
     * they are, and overflow wraps around without error.
     */
    override fun hashCode(): Int {
        var result = actionType
        result = 31 * result + bgUrl.hashCode()
        result = 31 * result + bgUrlSmall.hashCode()
        result = 31 * result + iconTag.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + lockType
        result = 31 * result + name.hashCode()
        result = 31 * result + specialTopicColor.hashCode()
        result = 31 * result + specialTopicDescribe.hashCode()
        result = 31 * result + type
        result = 31 * result + needAd
        // A null payload adds 0 to the hash.
        result = 31 * result + (redirectJson?.hashCode() ?: 0)
        return result
    }
}
