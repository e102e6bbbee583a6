/*
 * Holds an optional top banner list and a non-null classify list whose entries may be null.
 */
package com.quaronia.finevideo.module.main.specialeffects.bean

import androidx.annotation.Keep

import com.quaronia.finevideo.http.bean.HomeListInfo

import java.util.ArrayList

@Keep
data class SpecialEffectsResponse(
    val activityList: MutableList<SpecialEffectTopBannerConfig>?,
    val classifyList: ArrayList<HomeListInfo.ClassifyListBean?>
)
