/*
 * Bundles the banner list and the FaceIcon list of one home response. Two responses are equal only
 * when both lists match element by element in the same order.
 */
package com.quaronia.finevideo.module.main.play_ways.bean

import androidx.annotation.Keep

@Keep
data class HomeResponse(
    /** 首页轮播 */
    val bannerList: List<Banner>,
    /** 首页功能列表 */
    val faceIconList: List<FaceIcon>
){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeResponse) return false

        if (bannerList != other.bannerList) return false
        if (faceIconList != other.faceIconList) return false

        return true
    }

    /**
     * Starts from the banner list's hash and folds in the icon list's hash with multiplier 31.
     */
    override fun hashCode(): Int {
        var result = bannerList.hashCode()
        result = 31 * result + faceIconList.hashCode()
        return result
    }
}
