package com.quaronia.finevideo.module.main.image_matting.bean

import androidx.annotation.Keep

/**
 * 抠图分类 tab 列表的返回
 */
@Keep
class ImageMattingTabResponse : ArrayList<ImageMattingTabItem>()
