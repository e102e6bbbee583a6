package com.quaronia.finevideo.module.main.specialeffects.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

/** The banners of one ad position (the special-effect tabs' top banners, the widget's banners). */
@Keep
class SpecialEffectTopBannerRequest(val adPosition: Int) : BaseRequestData()
