package com.quaronia.business.bean

import com.squareup.moshi.Json

/**
 * 人像分割（SegmentPortraitPic）接口的返回
 */
data class TCSegmentPortraitPicResponse(@Json(name = "Response") val response: TCSegmentPortraitPicChildResponse)
